/*
 * Response envelope whose data carries an int loanPage and a productId string; an unset loanPage
 * reads as 0 and an unset productId as null.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class AuthContactsV2Entity extends BaseResponseEntity {
    private AuthContactsV2Data data;

    public AuthContactsV2Data getData() {
        return data;
    }

    public static class AuthContactsV2Data {
        private int loanPage;
        private String productId;

        public int getLoanPage() {
            return loanPage;
        }

        public String getProductId() {
            return productId;
        }
    }
}
