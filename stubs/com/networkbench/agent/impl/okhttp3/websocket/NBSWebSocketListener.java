// Stand-in for the Tingyun APM agent (com.networkbench), not served by a reachable registry: only the members this app calls.
package com.networkbench.agent.impl.okhttp3.websocket;

import okhttp3.WebSocketListener;

/** Base class the agent's plugin gave to the app's OkHttp WebSocketListeners. Behaves exactly as WebSocketListener. */
public abstract class NBSWebSocketListener extends WebSocketListener {
    public NBSWebSocketListener() {
        super();
    }
}
