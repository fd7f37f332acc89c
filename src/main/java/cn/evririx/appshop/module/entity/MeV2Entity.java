/*
 * Models the response for the profile page. MeData holds amounts, counts, banners, a link, a
 * guide, a recommended product, a fallback product for logged-out users and weather text. Some
 * fields are public and some are private behind getters. Setters exist for the service tip, the
 * fallback product and the weather, so these can be replaced after the data arrives.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class MeV2Entity extends BaseResponseEntity {

    private MeData data;

    public MeData getData() {
        return data;
    }

    public static class MeData {

        private String amount;          // 额度
        /**
         * Starts at 0, so getBankNumber gives 0 rather than null unless the field is set to
         * something else.
         */
        private Integer bankNumber = 0; // 银行卡(张)
        /**
         * Unlike bankNumber, this has no starting value, so it can be null and needs a check
         * before unboxing.
         */
        private Integer couponNumber;   // 优惠券(张)
        private String loanDesc;        // 最长借款期限
        private String serviceTip;      // 客服tip
        /**
         * It is public as well as behind a getter, so it can be replaced directly even though it
         * has no setter.
         */
        public List<HomeV2Entity.Banner> bannerList;    // 轮播图列表
        public String acquaintLinkUrl;
        private DefaultRecommendProduct defaultRecommendProduct;
        private MeV2Entity.WeatherInfo weatherInfo;  // 天气信息(天气功能需要)

        /**
         * These two are public with getters, and nothing else here sets them.
         */
        public HomeV2Entity.BottomGuideVO bottomGuideVO;
        public HomeV2Entity.Product recommendProduct;

        public String getAcquaintLinkUrl() {
            return acquaintLinkUrl;
        }

        public String getAmount() {
            return amount;
        }

        public Integer getBankNumber() {
            return bankNumber;
        }

        public List<HomeV2Entity.Banner> getBannerList() {
            return bannerList;
        }

        public HomeV2Entity.BottomGuideVO getBottomGuideVO() {
            return bottomGuideVO;
        }

        public Integer getCouponNumber() {
            return couponNumber;
        }

        public DefaultRecommendProduct getDefaultRecommendProduct() {
            return defaultRecommendProduct;
        }

        public String getLoanDesc() {
            return loanDesc;
        }

        public HomeV2Entity.Product getRecommendProduct() {
            return recommendProduct;
        }

        public String getServiceTip() {
            return serviceTip;
        }

        public MeV2Entity.WeatherInfo getWeatherInfo() {
            return weatherInfo;
        }

        /**
         * Passing null here makes getDefaultRecommendProduct return null.
         */
        public void setDefaultRecommendProduct(DefaultRecommendProduct defaultRecommendProduct) {
            this.defaultRecommendProduct = defaultRecommendProduct;
        }

        public void setServiceTip(String serviceTip) {
            this.serviceTip = serviceTip;
        }

        /**
         * Replaces the whole WeatherInfo object, while WeatherInfo.setWeatherTip changes the text
         * inside the current object.
         */
        public void setWeatherInfo(MeV2Entity.WeatherInfo weatherInfo) {
            this.weatherInfo = weatherInfo;
        }
    }

    // 未登录热贷信息
    public static class DefaultRecommendProduct {
        /**
         * Each field here has a getter and a setter, so this object can also be built in code
         * rather than only read from a response.
         */
        private String amount;          // 金额
        private String btnTip;          // 按钮上的说明(立即认证)
        private String rateTip;         // 利率说明(0.05%/天)
        private String title;           // icon文案(今日推荐)

        public String getAmount() {
            return amount;
        }

        public String getBtnTip() {
            return btnTip;
        }

        public String getRateTip() {
            return rateTip;
        }

        public String getTitle() {
            return title;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBtnTip(String btnTip) {
            this.btnTip = btnTip;
        }

        public void setRateTip(String rateTip) {
            this.rateTip = rateTip;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Wraps one string, so a WeatherInfo with no tip set returns null from getWeatherTip.
     */
    public static class WeatherInfo {
        private String weatherTip;  //天气预报信息(天气功能需要)

        public String getWeatherTip() {
            return weatherTip;
        }

        public void setWeatherTip(String weatherTip) {
            this.weatherTip = weatherTip;
        }
    }

}
