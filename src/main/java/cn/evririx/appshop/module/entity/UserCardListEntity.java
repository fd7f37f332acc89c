/*
 * Holds a response whose data is directly a list of user cards, with no wrapper object as in
 * NewCardListEntity. Each item has a bank code and name, a card number, card type text, an icon
 * and an int id.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class UserCardListEntity extends BaseResponseEntity {
    private List<UserCardListItem> data;

    public List<UserCardListItem> getData() {
        return data;
    }

    public static class UserCardListItem {
        private String bankCode;
        private String bankName;
        private String cardNo;
        private String cardTypeTxt;
        private String icon;
        /**
         * A primitive int, so a missing id reads as 0.
         */
        private int id;

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCardTypeTxt() {
            return cardTypeTxt;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }
    }
}
