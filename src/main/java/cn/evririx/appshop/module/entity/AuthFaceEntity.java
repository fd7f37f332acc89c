/*
 * Response envelope whose data carries an int loanPage and a productId string; an unset loanPage
 * reads as 0 and an unset productId as null.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class AuthFaceEntity extends BaseResponseEntity {
    private AuthFaceData data;

    public AuthFaceData getData() {
        return data;
    }

    public static class AuthFaceData {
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
