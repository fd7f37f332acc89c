/*
 * Response envelope for the AI service; its data pairs a reply message and an int reply type with
 * recommendations held as a list of string lists.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class AiServerEntity extends BaseResponseEntity {
    private AiServerData data;

    public AiServerData getData() {
        return data;
    }


    public static class ReplyMsg {
        private String replyMsg;
        private int replyType;

        public String getReplyMsg() {
            return replyMsg;
        }

        public int getReplyType() {
            return replyType;
        }
    }
    public static class AiServerData {
        /**
         * Two-level list of strings; the outer list or any inner list may be null when absent.
         */
        private  List<List<String>> recommendList;

        public List<List<String>> getRecommendList() {
            return recommendList;
        }

        private ReplyMsg replyMsg;
        public ReplyMsg getReplyMsg() {
            return replyMsg;
        }


    }
}
