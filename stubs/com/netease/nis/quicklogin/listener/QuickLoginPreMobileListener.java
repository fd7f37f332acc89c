// Stand-in for the NetEase one-tap login SDK (com.netease.nis.quicklogin), which is not served here: result of number prefetch.
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginPreMobileListener {

    public abstract void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    public abstract void onGetMobileNumberError(String YDToken, String msg);
}
