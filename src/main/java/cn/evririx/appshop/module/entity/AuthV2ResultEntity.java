/*
 * Wraps an authentication-result reply: alert and top texts behind getters, a jump target in
 * AuthV2ResultJump, and a block of loan and product fields left public. AuthV2ResultJump reuses
 * HomeV2Entity.Product, so this type depends on that class's shape.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class AuthV2ResultEntity extends BaseResponseEntity {
    private AuthV2ResultData data;

    public AuthV2ResultData getData() {
        return data;
    }

    public static class AuthV2ResultData {
        private String alertDescription;
        private String alertTitle;
        private AuthV2ResultJump authLoanInfoResultVO;

        /**
         * The fields from here down to loanPeriod have no getters and are read directly; the int
         * fields among them read 0 when nothing assigns them.
         */
        public String[] tagList;
        public String loanNumber;
        public String maxAmount;
        public String creditAmount;
        public int countDown;
        public int loanAmountProgress;
        public int loadAmountSurplus;
        public String productId;
        public String maxLoanRate;
        public String timeLimitLoanRate;
        public String linkUrl;
        public String imgUrl;
        public String productName;
        public String loanPeriod;

        private String topDescription;
        /**
         * The getter for this field is named getTopTile, matching the field name as written.
         */
        private String topTile;

        public String getAlertDescription() {
            return alertDescription;
        }

        public String getAlertTitle() {
            return alertTitle;
        }

        public AuthV2ResultJump getAuthLoanInfoResultVO() {
            return authLoanInfoResultVO;
        }

        public String getTopDescription() {
            return topDescription;
        }

        public String getTopTile() {
            return topTile;
        }
    }

    /**
     * Jump target: an int flag, a link, and a product of type HomeV2Entity.Product; isJump reads 0
     * when nothing assigns it.
     */
    public static class AuthV2ResultJump {
        private int isJump;
        private String linkUrl;
        private HomeV2Entity.Product product;

        public int getIsJump() {
            return isJump;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public HomeV2Entity.Product getProduct() {
            return product;
        }
    }
}
