// Stand-in for AgentWeb's PreAgentWeb (com.just.agentweb), which is not served here: the built AgentWeb before its first URL.
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb mAgentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        mAgentWeb = agentWeb;
    }

    /**
     * ready() does nothing in this stub because the constructor already set up the WebView,
     * whereas AgentWeb finishes its setup on the first call to ready().
     */
    public PreAgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        return mAgentWeb.go(url);
    }
}
