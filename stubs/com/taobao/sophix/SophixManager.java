// Stand-in for the Aliyun Sophix hot-fix SDK (com.taobao.sophix), not served by a reachable registry: only the members this app calls.
package com.taobao.sophix;

import android.app.Application;
import android.util.Log;

import com.taobao.sophix.listener.PatchLoadStatusListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Patch manager. Settings are kept as given; the patch server cannot be reached from this build, so
 * no patch is ever downloaded or loaded and the status listener is never called (no load happened).
 */
public class SophixManager {
    private static final String TAG = "SophixManager";
    private static final SophixManager INSTANCE = new SophixManager();

    private Application context;
    private final List<String> tags = new ArrayList<>();
    private String appVersion;
    private String idSecret;
    private String appSecret;
    private String rsaSecret;
    private String aesKey;
    private boolean enableDebug;
    private boolean enableFullLog;
    private PatchLoadStatusListener listener;
    private boolean initialized;

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        this.context = context;
        return this;
    }

    public SophixManager setTags(List<String> tags) {
        this.tags.clear();
        if (tags != null) {
            this.tags.addAll(tags);
        }
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        this.idSecret = idSecret;
        this.appSecret = appSecret;
        this.rsaSecret = rsaSecret;
        return this;
    }

    public SophixManager setAesKey(String aesKey) {
        this.aesKey = aesKey;
        return this;
    }

    public SophixManager setEnableDebug(boolean enableDebug) {
        this.enableDebug = enableDebug;
        return this;
    }

    public SophixManager setEnableFullLog() {
        this.enableFullLog = true;
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    public void initialize() {
        initialized = true;
        if (enableDebug || enableFullLog) {
            Log.i(TAG, "initialize: patch service not available in this build, no patch will be loaded");
        }
    }

    /** Asks the patch server for a newer patch; the server cannot be reached, so nothing happens. */
    public void queryAndLoadNewPatch() {
        if (enableDebug || enableFullLog) {
            Log.i(TAG, "queryAndLoadNewPatch: patch service not available in this build");
        }
    }
}
