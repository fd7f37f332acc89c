/*
 * Models the response for a mobile login: a status code, a token and a user type inside
 * LoginMobileData.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class LoginMobileEntity extends BaseResponseEntity {

    private LoginMobileData data;

    public LoginMobileData getData() {
        return data;
    }

    public static class LoginMobileData {

        /**
         * A missing status also reads as 0, the same as success, so this field alone cannot tell
         * the two apart.
         */
        private int loginStatus;  // 登陆状态码 0成功, 1失败, 2注册成功
        private String token;

        public int getLoginStatus() {
            return loginStatus;
        }

        public String getToken() {
            return token;
        }

        public int getUserType() {
            return userType;
        }

        /**
         * Declared after its getter, which Java allows. As an int, an absent value reads as 0, the
         * same as an old app user.
         */
        private int userType; // 用户类型0 app老用户，1 微信新用户，只在未登录时有该字段

    }

}
