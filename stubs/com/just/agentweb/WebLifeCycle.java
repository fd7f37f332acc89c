// Stand-in for AgentWeb's WebLifeCycle (com.just.agentweb), which is not served here: forwards the host's lifecycle to the WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
