/*
 * Callback contract through which AutoLoginManager reports number-prefetch and one-tap token
 * results, each paired with the QuickLogin instance that produced them.
 */
package cn.evririx.appshop.module.user;

import com.netease.nis.quicklogin.QuickLogin;

public interface AutoLoginListener {

    void onGetMobileNumberSuccess(QuickLogin quickLogin,String number, String msg);

    void onGetMobileNumberError(QuickLogin quickLogin,String number, String msg);

    void onGetTokenSuccess(QuickLogin quickLogin,String token, String msg);

    void onGetTokenError(QuickLogin quickLogin,String accessCode, String msg);

}
