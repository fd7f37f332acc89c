/*
 * Models the response for the loan product page: banners, a recommended product, a bottom guide
 * and one page of products, all in public fields with no accessors.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

/**
 * @describe 借款
 */
public class LoanProductEntity extends BaseResponseEntity {

    private LoanProductData data;

    public LoanProductData getData() {
        return data;
    }

    public static class LoanProductData {
        public List<HomeV2Entity.Banner> bannerList;                // 轮播图列表
        public HomeV2Entity.Product recommendProduct;               // 今日推荐
        public ProductPageVO productPageVO;                         // 分页结果集
        public HomeV2Entity.BottomGuideVO bottomGuideVO;
    }

    /**
     * The paging fields are public ints, so any missing one reads as 0, and list holds only the
     * products of this page.
     */
    public static class ProductPageVO {
        public int total;
        public int pageSize;
        public List<HomeV2Entity.Product> list;
        public int pages;
        public int pageNum;

    }
}
