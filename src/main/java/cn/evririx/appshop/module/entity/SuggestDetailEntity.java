/*
 * Holds a response whose data describes one submitted item and its reply. On the submitted side it
 * has content, a file path and a creation time; on the reply side it has content, a file path, a
 * time and the replier's name. It also holds a numeric status with its text, and the user's id,
 * name, image and mobile. Only getters exist, and the times stay strings that are not parsed here.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class SuggestDetailEntity extends BaseResponseEntity {
    private SuggestDetailDataVo data;

    public SuggestDetailDataVo getData() {
        return data;
    }

    public static class SuggestDetailDataVo {
        private String content;
        private String createTime;
        private String filePath;
        /**
         * A primitive long, so an unset id reads as 0.
         */
        private long id;
        private String mobile;
        private String replyContent;
        private String replyFilePath;
        private String replyTime;
        private String replyUserName;
        /**
         * Kept as an int next to statusTxt, its paired text; neither one is derived from the other
         * here.
         */
        private int status;
        private String statusTxt;
        private String userId;
        private String userImg;
        private String userName;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFilePath() {
            return filePath;
        }

        public long getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public String getReplyFilePath() {
            return replyFilePath;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public String getReplyUserName() {
            return replyUserName;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusTxt() {
            return statusTxt;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserImg() {
            return userImg;
        }

        public String getUserName() {
            return userName;
        }
    }
}
