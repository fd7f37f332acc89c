/*
 * Carries the initial mobile check: a flag and the phone number inside InitMobileData, with no
 * setters at either level.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class InitMobileEntity extends BaseResponseEntity {

    private InitMobileData data;

    public InitMobileData getData() {
        return data;
    }

    public static class InitMobileData {
        /**
         * As an int, a missing value reads as 0, which is the same as no.
         */
        private int hasLoadMobile; // 是否存在，0 否，1 是
        private String mobile;      // 用户手机号

        public int getHasLoadMobile() {
            return hasLoadMobile;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
