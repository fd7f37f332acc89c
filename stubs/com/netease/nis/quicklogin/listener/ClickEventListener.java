// Stand-in for the NetEase one-tap login SDK (com.netease.nis.quicklogin), which is not served here: click events of the authorization page.
package com.netease.nis.quicklogin.listener;

public interface ClickEventListener {

    /** viewType: 1 privacy box, 2 login button; code: 1 checked / tapped, 0 unchecked. */
    void onClick(int viewType, int code);
}
