/*
 * Maps a response carrying display text for a credit-increase page: a title and descriptions, text
 * for the top area and for an alert, and a nested jump result taken from the auth result type.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class H5IncreaseUpEntity extends BaseResponseEntity {

    private H5IncreaseLoanData data;

    public H5IncreaseLoanData getData() {
        return data;
    }

    /**
     * This shares its simple name with the nested type in H5IncreaseLoanEntity but is a separate
     * class with different fields, so qualify it with its outer class to avoid mixing them up.
     */
    public static class H5IncreaseLoanData {

        private String title;
        private String description;
        private String listDescription;
        /**
         * The field is spelled topTile, and its getter uses the same spelling, getTopTile.
         */
        private String topTile;
        private String topDescription;
        private String alertTitle;
        private String alertDescription;
        private AuthV2ResultEntity.AuthV2ResultJump authLoanInfoResultVO;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getListDescription() {
            return listDescription;
        }

        public String getTopTile() {
            return topTile;
        }

        public String getTopDescription() {
            return topDescription;
        }

        public String getAlertTitle() {
            return alertTitle;
        }

        public String getAlertDescription() {
            return alertDescription;
        }

        public AuthV2ResultEntity.AuthV2ResultJump getAuthLoanInfoResultVO() {
            return authLoanInfoResultVO;
        }
    }
}
