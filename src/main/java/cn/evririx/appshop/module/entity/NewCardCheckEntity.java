/*
 * Models the response that says whether a new card must be verified, as a single int flag.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class NewCardCheckEntity extends BaseResponseEntity {

    private NewCardCheckData data;

    public NewCardCheckData getData() {
        return data;
    }

    public static class NewCardCheckData {
        /**
         * An absent value reads as 0, so verification is not asked for by default.
         */
        private int needVerify;  // 是否需要验证(1是，0否)

        public int getNeedVerify() {
            return needVerify;
        }
    }

}
