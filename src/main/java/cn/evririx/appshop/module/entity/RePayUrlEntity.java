/*
 * Holds a response whose data is a single bare string, read through getData.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class RePayUrlEntity extends BaseResponseEntity {
    private String data;

    public String getData() {
        return this.data;
    }
}
