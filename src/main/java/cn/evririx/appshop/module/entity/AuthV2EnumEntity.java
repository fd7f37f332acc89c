/*
 * Wraps a reply mixing option lists, single option groups, display strings, an int and a boolean
 * flag. AuthAssetsItem gives a two-level structure: a labelled value that carries its own list of
 * AuthV2EnumItem choices. The fields are private with no setters, so they are only filled from
 * outside this code.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class AuthV2EnumEntity extends BaseResponseEntity {
    private AuthV2EnumData data;

    public AuthV2EnumData getData() {
        return data;
    }

    public static class AuthV2EnumData {
        /**
         * Each AuthAssetsItem in this list holds its own nested types list, so the list is a list
         * of option groups, not a flat list of options.
         */
        private List<AuthAssetsItem> assets;
        private String auditLoanReward;
        /**
         * Holds a single option group, typed the same as an element of assets, rather than a list.
         */
        private AuthAssetsItem credit;
        private String estimatedAmount;
        private AuthAssetsItem jdIous;
        private String loanReward;
        private String mobileReward;
        private List<AuthV2EnumItem> periodType;
        private String popupsBottom;
        private String popupsContent;
        private String popupsHead;
        /**
         * An int with no initializer, so it reads 0 whenever nothing assigns it.
         */
        private int progressBar;
        private List<AuthV2EnumItem> purposeType;
        /**
         * Returned as the same array through getShuffling, so callers share it.
         */
        private String[] shuffling;
        /**
         * The only field with an initial value: an instance made through the default constructor
         * reports true until something overwrites it.
         */
        private boolean hasShowAuthFields = true;

        public List<AuthAssetsItem> getAssets() {
            return assets;
        }

        public String getAuditLoanReward() {
            return auditLoanReward;
        }

        public AuthAssetsItem getCredit() {
            return credit;
        }

        public String getEstimatedAmount() {
            return estimatedAmount;
        }

        public AuthAssetsItem getJdIous() {
            return jdIous;
        }

        public String getLoanReward() {
            return loanReward;
        }

        public String getMobileReward() {
            return mobileReward;
        }

        public List<AuthV2EnumItem> getPeriodType() {
            return periodType;
        }

        public String getPopupsBottom() {
            return popupsBottom;
        }

        public String getPopupsContent() {
            return popupsContent;
        }

        public String getPopupsHead() {
            return popupsHead;
        }

        public int getProgressBar() {
            return progressBar;
        }

        public List<AuthV2EnumItem> getPurposeType() {
            return purposeType;
        }

        public String[] getShuffling() {
            return shuffling;
        }

        public boolean isHasShowAuthFields() {
            return hasShowAuthFields;
        }
    }

    /**
     * A label and value pair plus a nested list of AuthV2EnumItem, which gives a choice of group
     * followed by a choice inside that group; types is null when nothing sets it.
     */
    public static class AuthAssetsItem {
        private String dictLabel;
        private String dictValue;
        private List<AuthV2EnumItem> types;

        public String getDictLabel() {
            return dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }

        public List<AuthV2EnumItem> getTypes() {
            return types;
        }
    }
}
