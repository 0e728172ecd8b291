package com.pelnotec.xinstall.internal.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelnotec.xinstall.internal.model.HttpResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * HTTP access of the XInstall SDK. post() sends a JSON body to the URL the caller gives, with the common params
 * and the timestamp as query parameters, and maps the server's answer {"code", "msg", "extra"} to an HttpResult.
 */
public final class NetworkClient {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();

    private static volatile Context appContext;
    private static volatile boolean retryEnabled = true;

    private NetworkClient() {
    }

    /** Gives the client the application context it needs to look at the connectivity. */
    public static void init(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    /** Whether the device has a connected network; false while no context has been given. */
    public static boolean isNetworkAvailable() {
        Context context = appContext;
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether a request that fails to connect is tried again (OkHttp's retry on connection failure). */
    public static void setRetryEnabled(boolean enabled) {
        retryEnabled = enabled;
    }

    public static HttpResult post(String url, Map<String, String> params, String body, String timestamp) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            return new HttpResult(ResultCode.FAIL, "invalid url: " + url, null);
        }
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        if (timestamp != null) {
            urlBuilder.addQueryParameter("timestamp", timestamp);
        }
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .post(RequestBody.create(body == null ? "" : body, JSON))
                .build();
        OkHttpClient client = CLIENT.newBuilder().retryOnConnectionFailure(retryEnabled).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                return new HttpResult(ResultCode.FAIL, "HTTP " + response.code(), null);
            }
            ResponseBody responseBody = response.body();
            String text = responseBody == null ? "" : responseBody.string();
            JSONObject json = new JSONObject(text);
            String message = json.optString("msg", json.optString("message"));
            return new HttpResult(ResultCode.fromServerCode(json.optInt("code", -1)), message,
                    json.optJSONObject("extra"));
        } catch (IOException e) {
            return new HttpResult(ResultCode.RESPUNCONNECT, e.getMessage(), null);
        } catch (JSONException e) {
            return new HttpResult(ResultCode.FAIL, "bad response: " + e.getMessage(), null);
        }
    }
}
