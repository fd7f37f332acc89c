/*
 * Holds a response whose data wraps a list of card items; callers go getData, then getList, then
 * read each item's bank name and bank code.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class NewCardListEntity extends BaseResponseEntity {
    private NewCardListData data;

    public NewCardListData getData() {
        return data;
    }

    public static class NewCardListData {
        public List<CardListItem> list;

        public List<CardListItem> getList() {
            return list;
        }
    }

    public static class CardListItem {
        /**
         * Declared explicitly because the two-argument constructor below would otherwise remove
         * Java's implicit no-argument one.
         */
        public CardListItem(){}
        private String payCardBank;
        private String payBankCode;

        public String getPayBankCode() {
            return payBankCode;
        }

        public String getPayCardBank() {
            return payCardBank;
        }

        public CardListItem(String payCardBank, String payBankCode) {
            this.payCardBank = payCardBank;
            this.payBankCode = payBankCode;
        }
    }
}
