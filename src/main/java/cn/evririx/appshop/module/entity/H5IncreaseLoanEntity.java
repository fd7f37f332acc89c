/*
 * Maps a response whose data describes one loan application hand-off. It holds agreements, the
 * applicant's id card, name and phone, merchant names, link and redirect URLs, product and
 * application ids, and int flags used in deciding the next page. It embeds the Product type from
 * the home response, so that object can be passed on as a Parcelable. Every field is read-only
 * through getters.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class H5IncreaseLoanEntity extends BaseResponseEntity {

    private H5IncreaseLoanData data;

    public H5IncreaseLoanData getData() {
        return data;
    }

    public static class H5IncreaseLoanData {

        private AgreementsEntity agreements;
        private String idCard;
        private String linkUrl;
        private String name;
        private String phone;
        private String merchantName;
        private String merchantAlias;
        private String redirectUrl;
        private String productId;
        /**
         * The boxed Integer fields apiReqType, hasMatchSuccess and isJumpSupplementPage stay null
         * when unset, so unboxing them into an int throws. The primitive fields isJump and
         * jumpPage default to 0 instead.
         */
        private Integer apiReqType;
        private String applyId;
        /**
         * jqbApplyId and jqbProductId are held apart from applyId and productId, and nothing in
         * this class links the two pairs.
         */
        private String jqbApplyId;
        private String jqbProductId;
        private Integer hasMatchSuccess;
        private int isJump;
        private Integer isJumpSupplementPage;
        private int jumpPage;
        private String applyTime;

        /**
         * This is the same Product type the home response uses, so it can be written to a Parcel
         * with the same field order.
         */
        private HomeV2Entity.Product product;
        public AgreementsEntity getAgreements() {
            return agreements;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantAlias() {
            return merchantAlias;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public String getProductId() {
            return productId;
        }

        public Integer getApiReqType() {
            return apiReqType;
        }

        public String getApplyId() {
            return applyId;
        }

        public String getJqbApplyId() {
            return jqbApplyId;
        }

        public String getJqbProductId() {
            return jqbProductId;
        }

        public Integer getHasMatchSuccess() {
            return hasMatchSuccess;
        }

        public int getIsJump() {
            return isJump;
        }

        public Integer getIsJumpSupplementPage() {
            return isJumpSupplementPage;
        }

        public int getJumpPage() {
            return jumpPage;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public HomeV2Entity.Product getProduct() {
            return product;
        }
    }


}
