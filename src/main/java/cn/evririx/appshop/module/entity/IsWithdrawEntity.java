/*
 * Wraps one boolean payload for the cancellation status, read through isData and false when
 * missing.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class IsWithdrawEntity extends BaseResponseEntity {

    private boolean data;       // 是否注销 false-未注销,true-已注销

    public boolean isData() {
        return data;
    }
}
