// Stand-in for the Tingyun APM agent (com.networkbench), not served by a reachable registry: only the members this app calls.
package com.networkbench.agent.impl.instrumentation;

import com.tencent.smtt.sdk.WebViewClient;

/** Base class the agent's plugin gave to the app's X5 (com.tencent.smtt) WebViewClients. Behaves exactly as that WebViewClient. */
public class NBSWebViewClientX5 extends WebViewClient {
    public NBSWebViewClientX5() {
        super();
    }
}
