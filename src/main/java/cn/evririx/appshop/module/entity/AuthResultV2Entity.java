/*
 * Response envelope whose data holds an int isJump, a link URL and a HomeV2Entity.Product; an
 * unset isJump reads as 0, and the URL and product read as null when absent.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class AuthResultV2Entity extends BaseResponseEntity {
    private AuthResultData data;

    public AuthResultData getData() {
        return data;
    }

    public static class AuthResultData {
        private int isJump;
        private String linkUrl;
        private HomeV2Entity.Product product;

        public int getIsJump() {
            return isJump;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public HomeV2Entity.Product getProduct() {
            return product;
        }
    }
}
