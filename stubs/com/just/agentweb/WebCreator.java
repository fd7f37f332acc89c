// Stand-in for AgentWeb's WebCreator (com.just.agentweb), which is not served here: gives access to the WebView.
package com.just.agentweb;

import android.webkit.WebView;

/**
 * Only getWebView is declared here, while AgentWeb's WebCreator also offers create and
 * getWebParentLayout.
 */
public interface WebCreator {
    WebView getWebView();
}
