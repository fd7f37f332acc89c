/*
 * Wraps a reply carrying a mobile number and a user name for card binding; both are private with
 * getters only, so they are filled from outside this code.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class BindCardUserInfoEntity extends BaseResponseEntity {
    private BindCardUserInfoData data;

    public BindCardUserInfoData getData() {
        return data;
    }

    public static class BindCardUserInfoData {
        private String mobile;
        private String userName;

        public String getMobile() {
            return mobile;
        }

        public String getUserName() {
            return userName;
        }
    }
}
