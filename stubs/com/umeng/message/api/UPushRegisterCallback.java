// Stand-in for Umeng's push SDK (com.umeng.message.api), a service that is not rebuilt here: the answer to PushAgent.register.
package com.umeng.message.api;

public interface UPushRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
