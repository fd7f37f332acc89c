/*
 * Callback pair that reports PushApplyData on success or a message on failure.
 */
package cn.evririx.appshop.module.inte;

import cn.evririx.appshop.module.entity.PushApplyEntity;

public interface PushApplyCallback {
    void onSuccess(PushApplyEntity.PushApplyData data);

    void onFail(String message);
}
