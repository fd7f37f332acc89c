/*
 * Holds a response whose wallet data has amount, today's amount, sum withdrawn and withdrawal
 * amount strings, a compareYesterday string, and a banner list that reuses HomeV2Entity.Banner.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

import java.util.List;

public class WalletV2Entity extends BaseResponseEntity {
    private WalletV2Data data;

    public WalletV2Data getData() {
        return data;
    }

    public static class WalletV2Data {
        private String amount;
        private List<HomeV2Entity.Banner> bannerList;
        private String compareYesterday;
        private String sumWithdraw;
        private String toDayAmount;
        /**
         * Defaults to "", so its getter returns null only if null is written in; the other amounts
         * have no default and may be null.
         */
        private String withdrawalAmount = "";

        public String getAmount() {
            return amount;
        }

        public List<HomeV2Entity.Banner> getBannerList() {
            return bannerList;
        }

        public String getCompareYesterday() {
            return compareYesterday;
        }

        public String getSumWithdraw() {
            return sumWithdraw;
        }

        public String getToDayAmount() {
            return toDayAmount;
        }

        public String getWithdrawalAmount() {
            return withdrawalAmount;
        }
    }
}
