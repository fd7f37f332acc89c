/*
 * Models the response for setting a password, whose data holds only a token. Its nested
 * LoginMobileData is a separate type from the one in LoginMobileEntity.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

/**
 * @describe 设置密码 Entity
 */
public class LoginSetPwdEntity extends BaseResponseEntity {

    private LoginMobileData data;

    public LoginMobileData getData() {
        return data;
    }

    public static class LoginMobileData {

        private String token;

        public String getToken() {
            return token;
        }
    }

}
