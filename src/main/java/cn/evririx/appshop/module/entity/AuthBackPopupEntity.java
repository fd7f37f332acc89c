/*
 * Response envelope for a popup that carries heading, body and bottom texts, an integer
 * progressBar value and a reward string, all read-only.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class AuthBackPopupEntity extends BaseResponseEntity {
    private AuthBackPopupData data;

    public AuthBackPopupData getData() {
        return data;
    }

    /**
     * Fields have getters only; progressBar is a primitive int, so an unset value reads as 0
     * rather than null.
     */
    public static class AuthBackPopupData {
        private String popupsBottom;
        private String popupsContent;
        private String popupsHead;
        private int progressBar;
        private String reward;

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

        public String getReward() {
            return reward;
        }
    }
}
