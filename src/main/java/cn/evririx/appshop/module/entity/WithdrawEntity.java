/*
 * Response wrapper whose data field is just one string, exposed by getData.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class WithdrawEntity extends BaseResponseEntity {
    private String data;

    public String getData() {
        return data;
    }
}
