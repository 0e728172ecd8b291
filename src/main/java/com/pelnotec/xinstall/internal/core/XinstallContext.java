package com.pelnotec.xinstall.internal.core;

import android.content.Context;

import com.pelnotec.xinstall.internal.net.NetworkClient;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * State the SDK's tasks share: the configuration, the init progress, the server session and the local report
 * log (kept in the app's files dir until it is uploaded).
 */
public final class XinstallContext {

    /** Local log of the records that wait for upload. */
    public final File reportFile;
    /** 1 while a report upload is in flight, else 0. */
    public volatile int reportStatus;
    /** When the last upload succeeded (ms), 0 before the first. */
    public volatile long lastReportTime;

    private final Config config;
    private final InitLatch initLatch = new InitLatch();
    private final InitState initState = new InitState();
    private final SessionManager sessionManager = new SessionManager();

    public XinstallContext(Context context, Config config) {
        this.config = config;
        this.reportFile = new File(new File(context.getFilesDir(), "xinstall"), "report.log");
        NetworkClient.init(context);
    }

    public Config getConfig() {
        return config;
    }

    public InitLatch getInitLatch() {
        return initLatch;
    }

    public InitState getInitState() {
        return initState;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** The server URL of the given API path, under the configured base URL. */
    public String buildUrl(String path) {
        String base = config.baseUrl == null ? "" : config.baseUrl;
        if (base.endsWith("/")) {
            return base + path;
        }
        return base + "/" + path;
    }

    /** Parameters sent with every request: the app key and, once the server has given one, the session. */
    public Map<String, String> getCommonParams() {
        Map<String, String> params = new HashMap<>();
        if (config.appKey != null) {
            params.put("appKey", config.appKey);
        }
        String sessionId = sessionManager.getSessionId();
        if (sessionId != null) {
            params.put("sessionId", sessionId);
        }
        return params;
    }

    /** Takes what the server sends back besides the result: a new xinstall id and/or session id. */
    public void processExtra(JSONObject extra) {
        if (extra == null) {
            return;
        }
        String xinstallId = extra.optString("xinstallId");
        if (!xinstallId.isEmpty()) {
            config.xinstallId = xinstallId;
        }
        String sessionId = extra.optString("sessionId");
        if (!sessionId.isEmpty()) {
            sessionManager.setSessionId(sessionId);
        }
    }

    /** SDK configuration: the server base URL, the app key and this install's id at the server. */
    public static final class Config {
        public final String baseUrl;
        public final String appKey;
        public volatile String xinstallId;

        public Config(String baseUrl, String appKey, String xinstallId) {
            this.baseUrl = baseUrl;
            this.appKey = appKey;
            this.xinstallId = xinstallId;
        }
    }

    /** Opens once the SDK has finished initialising. */
    public static final class InitLatch {
        private final CountDownLatch latch = new CountDownLatch(1);

        /** Waits up to the given seconds; true when init has finished. */
        public boolean await(long seconds) {
            try {
                return latch.await(seconds, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }

        public void countDown() {
            latch.countDown();
        }
    }

    /** Init progress: 0 not started, 1 running, 2 finished, 3 failed. */
    public static final class InitState {
        private volatile int state;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    /** The session the server gave; reset when the server says it is no longer valid. */
    public static final class SessionManager {
        private volatile String sessionId;

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void reset() {
            sessionId = null;
        }
    }
}
