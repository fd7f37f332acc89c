/*
 * Holds a response whose data combines a default product, a product list, two int display flags
 * and a TestCredit entry with an image, a jump URL and a title. All nested fields are public with
 * no getters, and the flags are 0 if unset.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class ReviewResultEntity extends BaseResponseEntity {
    private ReviewResultData data;

    public ReviewResultData getData() {
        return data;
    }

    public static class ReviewResultData {
        public DefaultProduct defaultProductVO;
        public List<Product> productList;
        public int showAuditProductFlag;
        public int showProductFlag;
        public TestCredit testCredit;
    }

    public static class TestCredit {
        public String imageUrl;
        public String jumpUrl;
        public String title;
    }

    public static class Product {
        public String linkUrl;
        public String loanAmount;
        public String loanCount;
        public String loanPeriod;
        public String loanRate;
        public String logo;
        public String productId;
        public String productName;
        /**
         * Tags here are a String array, while RecommendItemEntity keeps them as a List.
         */
        public String[] productTagList;
    }

    public static class DefaultProduct {
        public String linkUrl;
        public String productId;
        public String productName;
    }
}
