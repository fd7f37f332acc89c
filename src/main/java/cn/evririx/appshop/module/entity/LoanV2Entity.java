/*
 * Models the response for the loan tab. LoanData groups banners, a default product, banner cards,
 * icons, recommendations, a special zone and one page of products. Each group has its own nested
 * class with public fields and no accessors, so callers read and write the fields directly.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

/**
 * @describe 借款 Tab Entity
 */
public class LoanV2Entity extends BaseResponseEntity {

    private LoanData data;

    public LoanData getData() {
        return data;
    }

    public static class LoanData {
        public List<HomeV2Entity.Banner> bannerList;    // 轮播图列表
        public DefaultProductInfoVO defaultProductInfoVO;
        public List<BannerCardList> bannerCardList;
        public List<FastLoanIcon> iconList;
        public List<RecommendList> recommendList;
        public SpecialProductZoneVO specialProductZoneVO;
        public ProductPageVO productPageVO;
    }

    // 轮播卡片
    public static class BannerCardList {
        public String icon;
        /**
         * An int page code, so a missing value reads as 0, and this class holds no mapping from
         * the code to a page.
         */
        public int jumpPage;
        public String rgb;
        public String title;
        public String subTitle;

    }

    // 推荐借款
    public static class RecommendList {
        public String amount;
        public String btnTip;
        public String title;
        public String rateTip;
    }

    // 分页结果集
    public static class ProductPageVO {
        /**
         * Has the same fields as LoanProductEntity.ProductPageVO, but the two are separate types
         * and cannot be swapped. A missing total or pages reads as 0.
         */
        public int total;
        public int pageSize;
        public List<HomeV2Entity.Product> list;
        public int pages;
        public int pageNum;

    }

    public static class BindCardTipVO {
        public String btnTip;
        public String subTitle;
        public String topTitle;
    }

    public static class DefaultProductInfoVO {
        public String amount;
        public String amountTip;
        public String btnTip;
        public String icon;
        public String productName;
        public String rate;
        public String rateTip;
        /**
         * A plain array, so a missing tag list is null rather than empty.
         */
        public String[] tagList;
    }

    public static class FastLoanIcon {
        /**
         * A primitive id, so a missing one reads as 0.
         */
        public int id;
        public String imgUrl;
        public String title;
    }

    public static class SpecialProductZoneVO {
        public String amountTip;
        public String btnTip;
        public String icon;
        /**
         * An int, so a missing code reads as 0, the same as in BannerCardList.
         */
        public int jumpPage;
        public String subTitle;
        public String title;
    }

}
