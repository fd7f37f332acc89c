/*
 * Holds a response whose data carries version info: content text, force-update and gray flags, the
 * latest APK URL and a version string.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class VersionUpdateEntity extends BaseResponseEntity {
    private VersionUpdateData data;

    public VersionUpdateData getData() {
        return data;
    }

    public static class VersionUpdateData {
        private String content;
        /**
         * An Integer that may be null, unlike isGray, which is an int defaulting to 0.
         */
        private Integer forceUpdateFlag;
        private int isGray;
        private String latestApkUrl;
        private String version;

        public String getContent() {
            return content;
        }

        public Integer getForceUpdateFlag() {
            return forceUpdateFlag;
        }

        public int getIsGray() {
            return isGray;
        }

        public String getLatestApkUrl() {
            return latestApkUrl;
        }

        public String getVersion() {
            // A null version becomes "", so callers can compare or split it without a null check.
            return version == null ? "" : version;
        }
    }
}
