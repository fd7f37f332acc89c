/*
 * Wraps one string payload, read through getData, and null when missing.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class LoginEntity extends BaseResponseEntity {

    private String data;

    public String getData() {
        return data;
    }

}
