/*
 * Wraps an auth-step check reply: CheckAuthStepV3Data holds two int codes and an H5AuthInfo record
 * of applicant and tip details. H5AuthInfo is declared at the outer level beside the data class,
 * not inside it, and is reached only through getH5AuthInfo. The fields are private with getters
 * only, so they are filled from outside this code.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class CheckAuthStepV3Entity extends BaseResponseEntity {
    private CheckAuthStepV3Data data;

    public CheckAuthStepV3Data getData() {
        return data;
    }

    public static class CheckAuthStepV3Data {
        private int authStep;
        private int channelAuthType;
        /**
         * Null when nothing sets it, so callers reach H5AuthInfo fields only after checking this
         * reference.
         */
        private H5AuthInfo h5AuthInfo;

        public int getAuthStep() {
            return authStep;
        }

        public int getChannelAuthType() {
            return channelAuthType;
        }

        public H5AuthInfo getH5AuthInfo() {
            return h5AuthInfo;
        }
    }

    /**
     * Flat record of strings plus one int and one string array; isIncreasePassRate is an int and
     * reads 0 when nothing assigns it.
     */
    public static class H5AuthInfo {
        private String applyCity;
        private String applyProvince;
        /**
         * Returned as the same array through getAssetsList, so callers share it.
         */
        private String[] assetsList;
        private String btnTip;
        private String credit;
        private String estimatedAmount;
        private String idCard;
        private int isIncreasePassRate;
        private String jdIous;
        private String realName;

        private String tipPrefix;
        private String tipSuffix;

        public String getApplyCity() {
            return applyCity;
        }

        public String getApplyProvince() {
            return applyProvince;
        }

        public String[] getAssetsList() {
            return assetsList;
        }

        public String getBtnTip() {
            return btnTip;
        }

        public String getCredit() {
            return credit;
        }

        public String getEstimatedAmount() {
            return estimatedAmount;
        }

        public String getIdCard() {
            return idCard;
        }

        public int getIsIncreasePassRate() {
            return isIncreasePassRate;
        }

        public String getJdIous() {
            return jdIous;
        }

        public String getRealName() {
            return realName;
        }

        public String getTipPrefix() {
            return tipPrefix;
        }

        public String getTipSuffix() {
            return tipSuffix;
        }
    }
}
