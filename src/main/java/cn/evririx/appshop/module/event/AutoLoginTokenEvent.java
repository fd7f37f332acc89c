/*
 * Bundles a QuickLogin instance with the YDToken and access code strings, so they travel together
 * as one event. AutoLoginTransFragment.initMobile reads the two strings from it. All three fields
 * are set only in the constructor.
 */
package cn.evririx.appshop.module.event;

import com.netease.nis.quicklogin.QuickLogin;

public class AutoLoginTokenEvent {

    private QuickLogin quickLogin;

    private String YDToken;

    private String accessCode;

    public AutoLoginTokenEvent(QuickLogin quickLogin, String YDToken, String accessCode) {
        this.quickLogin = quickLogin;
        this.YDToken = YDToken;
        this.accessCode = accessCode;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public QuickLogin getQuickLogin() {
        return quickLogin;
    }

    public String getYDToken() {
        return YDToken;
    }
}
