/*
 * Models the response with the default login text, which holds one string inside
 * LoginDefaultTextData.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

/**
 * @describe 默认提示语 Entity
 */
public class LoginDefaultTextEntity extends BaseResponseEntity {

    private LoginDefaultTextData data;

    public LoginDefaultTextData getData() {
        return data;
    }

    public static class LoginDefaultTextData {

        /**
         * A missing award is null, because nothing here fills in a default, so a null check is
         * needed as well as an empty check.
         */
        private String registerAward;  //注册奖励，空不展示

        public String getRegisterAward() {
            return registerAward;
        }
    }

}
