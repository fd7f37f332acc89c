/*
 * Response envelope holding an estimated amount as a string and hasApply as a boxed Integer.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class AuthChannelPersonInfoV2Entity extends BaseResponseEntity {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String estimateAmount;
        private Integer hasApply;

        public String getEstimateAmount() {
            return estimateAmount;
        }

        /**
         * Boxed, so it may be null; unboxing it to compare as an int would then throw
         * NullPointerException.
         */
        public Integer getHasApply() {
            return hasApply;
        }
    }
}
