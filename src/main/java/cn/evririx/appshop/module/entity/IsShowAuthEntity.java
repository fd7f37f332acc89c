/*
 * Wraps one boolean payload that says whether authentication must be shown, and it is false when
 * missing.
 */
package cn.evririx.appshop.module.entity;

import cn.evririx.appshop.http.BaseResponseEntity;

public class IsShowAuthEntity extends BaseResponseEntity {

    private boolean data;       // false-不需要认证，true-需要认证

    public boolean getData() {
        return data;
    }
}
