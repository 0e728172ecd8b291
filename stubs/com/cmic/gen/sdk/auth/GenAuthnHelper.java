// Stand-in for the China Mobile quick-login SDK (com.cmic.gen.sdk), not served by a reachable registry: only the members this app calls.
package com.cmic.gen.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenLoginPageInListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Quick-login entry point. The operator's authentication service cannot be reached from this build,
 * so getPhoneInfo and loginAuth answer, on the main thread, with a failure result
 * ({"resultCode": {@link #RESULT_SERVICE_UNAVAILABLE}, "desc": ...}) and never with a token; the
 * authorization page never opens, so the page-in listener is not called. getNetworkType reports the
 * operator as unknown ("0").
 */
public class GenAuthnHelper {

    /** resultCode this stand-in reports: the authentication service is not reachable. */
    public static final String RESULT_SERVICE_UNAVAILABLE = "200999";

    private static GenAuthnHelper instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private long overTime;
    private GenLoginPageInListener pageInListener;
    private GenAuthThemeConfig themeConfig;

    private GenAuthnHelper(Context context) {
        this.context = context;
    }

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GenAuthnHelper(context == null ? null : context.getApplicationContext());
        }
        return instance;
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public void setPageInListener(GenLoginPageInListener listener) {
        this.pageInListener = listener;
    }

    public void setAuthThemeConfig(GenAuthThemeConfig config) {
        this.themeConfig = config;
    }

    public GenAuthThemeConfig getAuthThemeConfig() {
        return themeConfig;
    }

    public void getPhoneInfo(String appId, String appKey, GenTokenListener listener) {
        fail(listener);
    }

    public void loginAuth(String appId, String appKey, GenTokenListener listener) {
        fail(listener);
    }

    /** Closes the authorization page; it is never open here. */
    public void quitAuthActivity() {
    }

    /** Operator and network of the SIM: "operatortype" and "networktype", both "0" (unknown) here. */
    public JSONObject getNetworkType(Context context) {
        JSONObject o = new JSONObject();
        try {
            o.put("operatortype", "0");
            o.put("networktype", "0");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    private void fail(final GenTokenListener listener) {
        if (listener == null) {
            return;
        }
        final JSONObject result = new JSONObject();
        try {
            result.put("resultCode", RESULT_SERVICE_UNAVAILABLE);
            result.put("desc", "quick-login service not available");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetTokenComplete(0, result);
            }
        });
    }
}
