package app.json;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import app.config2.AppInfo;
import app.socket.QuoteSocketManager;
import app.socket.StringCallback;

/**
 * Missing first-party class, written from its callers (app.quote4.QuoteConnectionManager,
 * app.socket.QuoteSocketManager, app.socket.ReconnectHandler,
 * com.soltetec.user.ui.setting.ENVSettingDialog): the quote-socket session settings (auth
 * credentials and auth-failure listeners), the connect/reconnect entry points of the "normal" and
 * "lv2" sockets, and the app restart after an environment switch.
 */
public final class AppLogger {
    /**
     * Sent with the socket auth request (QuoteSocketManager.authenticate) as the app name, app version and
     * token; unset, they are this app's code, its version name and the user's token (empty when logged out).
     */
    public static String phone;
    public static String password;
    public static String token;
    /** When true, no auth request is made while the token is empty. */
    public static boolean tokenRequired;

    public static AuthListener level2AuthListener;
    public static AuthListener normalAuthListener;

    private AppLogger() {
    }

    /** Told when a socket's auth was rejected three times in a row. */
    public interface AuthListener {
        void onAuthFailed(String socketName, String message);
    }

    public static String getPhone() {
        return phone != null ? phone : AppInfo.getAppKeyForSensors();
    }

    public static String getPassword() {
        return password != null ? password : AppInfo.getVersionName();
    }

    public static String getToken() {
        return token != null ? token : AppInfo.getToken();
    }

    public static AuthListener getLevel2AuthListener() {
        return level2AuthListener;
    }

    public static AuthListener getNormalAuthListener() {
        return normalAuthListener;
    }

    /**
     * Connect request for one socket mode ("lv2", anything else = "normal"). The socket starts
     * connecting (forceReconnect: goes through reconnect() unless it is connected already). The
     * callback then gets onResult(mode, state as JSON) so its owner can check again later, or
     * onFailure(mode) when the socket has no host/port yet and nothing could be started.
     * packageName and stackInfo go into the reported state.
     */
    public static void request(Context context, String packageName, String stackInfo,
                               boolean forceReconnect, String mode, StringCallback callback) {
        String modeType = "lv2".equals(mode) ? "lv2" : "normal";
        QuoteSocketManager client = QuoteSocketManager.getInstance(modeType);
        if (client.host == null || client.host.isEmpty() || client.port == 0) {
            if (callback != null) {
                callback.onFailure(modeType);
            }
            return;
        }
        if (!client.isConnected()) {
            if (forceReconnect) {
                client.reconnect();
            } else {
                client.connect();
            }
        }
        if (callback != null) {
            JSONObject state = new JSONObject();
            try {
                state.put("mode", modeType);
                state.put("host", client.host);
                state.put("port", client.port);
                state.put("connected", client.isConnected());
                state.put("forceReconnect", forceReconnect);
                state.put("packageName", packageName);
                state.put("stackInfo", stackInfo);
            } catch (JSONException ignored) {
                // JSONObject.put only throws for non-finite numbers.
            }
            callback.onResult(modeType, state.toString());
        }
    }

    /** Timer-driven reconnect of the socket with this name (ReconnectHandler). */
    public static void reconnect(String socketName) {
        QuoteSocketManager.getInstance(socketName).reconnect();
    }

    /** Relaunches the app's launcher activity in a fresh task (after an environment switch). */
    public static void restartApp(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
