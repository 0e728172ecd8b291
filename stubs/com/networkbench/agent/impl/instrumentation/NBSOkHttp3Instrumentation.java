// Stand-in for the Tingyun APM agent (com.networkbench), not served by a reachable registry: only the members this app calls.
package com.networkbench.agent.impl.instrumentation;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Wrappers the agent's plugin put in place of OkHttp calls: each one does what the wrapped call
 * does ({@code new OkHttpClient()}, {@code builder.build()}, {@code client.newWebSocket(...)}),
 * without adding any monitoring interceptor.
 */
public final class NBSOkHttp3Instrumentation {
    private NBSOkHttp3Instrumentation() {
    }

    public static OkHttpClient init() {
        return new OkHttpClient();
    }

    public static OkHttpClient builderInit(OkHttpClient.Builder builder) {
        return builder.build();
    }

    public static WebSocket newWebSocket(OkHttpClient client, Request request, WebSocketListener listener) {
        return client.newWebSocket(request, listener);
    }
}
