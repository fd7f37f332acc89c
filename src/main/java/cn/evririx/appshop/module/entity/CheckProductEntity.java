/*
 * Wraps a reply giving a product id and a link URL, both strings held behind getters.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class CheckProductEntity extends BaseResponseEntity {
    private CheckProductData data;

    public CheckProductData getData() {
        return data;
    }

    public static class CheckProductData {
        private String linkUrl;
        private String productId;

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getProductId() {
            return productId;
        }
    }
}
