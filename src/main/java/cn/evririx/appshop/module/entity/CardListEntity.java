/*
 * Wraps a reply whose data is a list of bank entries, each with an int flag, a code, a name and an
 * icon string.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class CardListEntity extends BaseResponseEntity {
    private List<CardListItem> data;

    public List<CardListItem> getData() {
        return data;
    }

    public static class CardListItem {
        /**
         * An int, not a boolean, so the allowed values are whatever the sender uses; it reads 0
         * when nothing assigns it.
         */
        private int allowBind;
        private String bankCode;
        private String bankName;
        private String icon;

        public int getAllowBind() {
            return allowBind;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getIcon() {
            return icon;
        }
    }
}
