// Stand-in for the NetEase one-tap login SDK (com.netease.nis.quicklogin), which is not served here: result of onePass.
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginTokenListener {

    public abstract void onGetTokenSuccess(String YDToken, String accessCode);

    public abstract void onGetTokenError(String YDToken, String msg);

    /** The user left the authorization page without logging in. */
    public void onCancelGetToken() {
    }
}
