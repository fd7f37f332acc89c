// Stand-in for the NetEase one-tap login SDK (com.netease.nis.quicklogin), which is not served here: login-button events of the authorization page.
package com.netease.nis.quicklogin.listener;

import android.widget.TextView;

public interface LoginListener {

    /** Login tapped with the privacy box unchecked; true = handled here (the page shows nothing itself). */
    boolean onDisagreePrivacy(TextView tvPrivacy);
}
