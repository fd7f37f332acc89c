/*
 * A response type whose payload is a single string, exposed read-only through getData.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class GotoRepayEntity extends BaseResponseEntity {
    private String data;

    public String getData() {
        return data;
    }
}
