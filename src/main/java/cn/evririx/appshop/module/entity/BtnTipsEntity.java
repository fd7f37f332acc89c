/*
 * Wraps a reply carrying a countdown held as a long and a reward tip string; countDown reads 0
 * when nothing assigns it.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class BtnTipsEntity extends BaseResponseEntity {
    private BtnTipsData data;

    public BtnTipsData getData() {
        return data;
    }

    public static class BtnTipsData {
        private long countDown;
        private String rewardTip;

        public long getCountDown() {
            return countDown;
        }

        public String getRewardTip() {
            return rewardTip;
        }
    }
}
