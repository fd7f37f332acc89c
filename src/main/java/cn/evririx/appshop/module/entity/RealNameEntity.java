/*
 * Holds a response whose data wraps one realName string; callers go getData, then getRealName, and
 * either step may return null.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class RealNameEntity extends BaseResponseEntity {
    private RealNameData data;

    public RealNameData getData() {
        return data;
    }

    public static class RealNameData {
        private String realName;

        public String getRealName() {
            return realName;
        }
    }
}
