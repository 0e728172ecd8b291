// Stand-in for the Tingyun APM agent (com.networkbench), not served by a reachable registry: only the members this app calls.
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebViewClient;

/** Base class the agent's plugin gave to the app's android.webkit WebViewClients. Behaves exactly as WebViewClient. */
public class NBSWebViewClient extends WebViewClient {
    public NBSWebViewClient() {
        super();
    }
}
