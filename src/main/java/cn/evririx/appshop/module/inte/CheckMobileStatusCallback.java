/*
 * Callback pair that reports either a CheckProductData result or a failure message.
 */
package cn.evririx.appshop.module.inte;

import cn.evririx.appshop.module.entity.CheckProductEntity;

public interface CheckMobileStatusCallback {
    void onSuccess(CheckProductEntity.CheckProductData data);

    void onFail(String message);
}
