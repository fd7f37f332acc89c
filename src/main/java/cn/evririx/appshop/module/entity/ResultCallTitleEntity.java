/*
 * Holds a response whose data carries a set of display texts (top, main, next and product titles
 * and subtitles, a success tip and a default search text). It also carries an AuditResult with a
 * push flag and a product logo and name. Only getters exist, so every value is read exactly as
 * stored.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class ResultCallTitleEntity extends BaseResponseEntity {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * Not assigned anywhere in this class, so it may be null; check it before calling its
         * getters.
         */
        private AuditResult auditResult;
        private String auditResultSuccessTip;
        private String defaultSearchContent;
        private String nextSubTitle;
        private String nextTitle;
        private String productTitle;
        private String subTitle;
        private String title;
        private String topSubTitle;
        private String topTitle;

        public AuditResult getAuditResult() {
            return auditResult;
        }

        public String getAuditResultSuccessTip() {
            return auditResultSuccessTip;
        }

        public String getDefaultSearchContent() {
            return defaultSearchContent;
        }

        public String getNextSubTitle() {
            return nextSubTitle;
        }

        public String getNextTitle() {
            return nextTitle;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getTopSubTitle() {
            return topSubTitle;
        }

        public String getTopTitle() {
            return topTitle;
        }

    }

    public static class AuditResult {
        /**
         * A primitive int, so a missing value reads as 0 and cannot be told apart from an explicit
         * 0; PushApplyData keeps the same name as a nullable Integer.
         */
        private int hasPushSuccess;
        private String productLogo;
        private String productName;

        public int getHasPushSuccess() {
            return hasPushSuccess;
        }

        public String getProductLogo() {
            return productLogo;
        }

        public String getProductName() {
            return productName;
        }
    }
}
