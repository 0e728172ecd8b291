/*
 * Builds and caches Retrofit service proxies for the chart data interfaces, and computes request
 * signatures. The static setters fill secure and callback, which createRetrofit reads only when a
 * getter first builds its service; each proxy is then reused, so later setter calls do not reach
 * services already built. signRequest gathers query and form-body parameters through
 * putQueryParams and readBody, serialises them to JSON and hashes the text with md5.
 */
package api;

import android.net.Uri;
import android.text.TextUtils;

import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;

import adapter.BooleanAdapter;
import adapter.DateTimeAdapter;

import app.chart.data.GatewayConfig;

import httpbuilder.RetrofitBuilder;

import com.lorneza.httpprovider.HttpClients;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

import org.joda.time.DateTime;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Read by createRetrofit and passed to ApiConfig.getDomainUrl; only services built after
     * setSecure see the new value.
     */
    private static boolean secure;
    private static String baseUrl;
    private static GatewayConfig callback;
    /**
     * Lazily created proxies: null until the matching getter first runs, then returned unchanged
     * on every later call.
     */
    private static StockFlowApi stockFlowApi;
    private static QuoteIndicatorApi commonApi;
    private static BullBearApi bullBearApi;
    private static AmbitionIndexApi ambitionIndexApi;
    private static TickDataService indicatorApi;

    /**
     * Shared by every getter's converter; it parses DateTime through DateTimeAdapter and both
     * boxed and primitive booleans through one BooleanAdapter.
     */
    public static Gson gson;

    static {
        BooleanAdapter typeAdapter = new BooleanAdapter();
        gson = new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new DateTimeAdapter())
                .registerTypeAdapter(Boolean.class, typeAdapter) // add type adapter for boolean/Boolean
                .registerTypeAdapter(Boolean.TYPE, typeAdapter) // add type adapter for boolean/Boolean
                .create();
    }


    /**
     * Parses a query string into the map by way of a dummy URL.
     */
    public static void putQueryParams(LinkedHashMap<String, Object> requestParams, String query) {
        if (TextUtils.isEmpty(query)) {
            return;
        }
        // The dummy host lets Uri parse the raw string as a query. Names come back unique and each
        // value is the first decoded occurrence, so "a=1&a=2" stores a="1".
        Uri uri = Uri.parse("http://127.0.0.1?" + query);
        for (String key : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(key);
            // A key without a value is stored as an empty string, never null.
            if (TextUtils.isEmpty(value)) value = "";
            requestParams.put(key, value);
        }
    }

    /**
     * Interceptors are added in this order: the provider's main interceptor, then SignInterceptor
     * with the current callback, then any extra provider interceptors. A null gson falls back to
     * Gson's default converter.
     */
    public static Retrofit createRetrofit(String baseUrl, Gson gson) {
        RetrofitBuilder retrofitBuilder = new RetrofitBuilder()
                .baseUrl(baseUrl)
                .secure(secure)
                .connectTimeout(30)
                .readTimeout(30)
                .addConverterFactory(gson != null ? GsonConverterFactory.create(gson) : GsonConverterFactory.create())
                .addInterceptor(HttpClients.provider.getInterceptor())
                .addInterceptor(new SignInterceptor(callback));
        if (HttpClients.provider.getInterceptors() != null && HttpClients.provider.getInterceptors().size() > 0) {
            for (Interceptor interceptor : HttpClients.provider.getInterceptors()) {
                retrofitBuilder.addInterceptor(interceptor);
            }
        }
        return retrofitBuilder.build();
    }

    public static StockFlowApi getStockFlowApi() {
        if (stockFlowApi != null) {
            return stockFlowApi;
        }
        // The base URL comes from ApiConfig, keyed by the secure flag and the interface's simple
        // name.
        stockFlowApi = createRetrofit(ApiConfig.getDomainUrl(secure, StockFlowApi.class.getSimpleName()), gson)
                .create(StockFlowApi.class);
        return stockFlowApi;
    }

    public static QuoteIndicatorApi getCommonApi() {
        if (commonApi != null) {
            return commonApi;
        }
        commonApi = createRetrofit(ApiConfig.getDomainUrl(secure, QuoteIndicatorApi.class.getSimpleName()), gson)
                .create(QuoteIndicatorApi.class);
        return commonApi;
    }

    public static BullBearApi getBullBearApi() {
        if (bullBearApi != null) {
            return bullBearApi;
        }
        bullBearApi = createRetrofit(ApiConfig.getDomainUrl(secure, BullBearApi.class.getSimpleName()), gson)
                .create(BullBearApi.class);
        return bullBearApi;
    }

    public static AmbitionIndexApi getAmbitionIndexApi() {
        if (ambitionIndexApi != null) {
            return ambitionIndexApi;
        }
        ambitionIndexApi = createRetrofit(ApiConfig.getDomainUrl(secure, AmbitionIndexApi.class.getSimpleName()), gson)
                .create(AmbitionIndexApi.class);
        return ambitionIndexApi;
    }

    public static TickDataService getIndicatorApi() {
        if (indicatorApi != null) {
            return indicatorApi;
        }
        indicatorApi = createRetrofit(ApiConfig.getDomainUrl(secure, TickDataService.class.getSimpleName()), gson).create(TickDataService.class);
        return indicatorApi;
    }

    /**
     * Writes the whole body into a byte buffer through an Okio sink and decodes it as UTF-8, so a
     * form body comes back as text such as "a=1&b=2".
     */
    public static String readBody(RequestBody body) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        BufferedSink sink = Okio.buffer(Okio.sink(baos));
        body.writeTo(sink);
        sink.flush();
        String result = new String(baos.toByteArray(), Charset.forName("utf-8"));
        sink.close();
        return result;
    }

    /**
     * MD5 of the query and body parameters as JSON, their names joined by commas, and the key.
     */
    public static String signRequest(Request request, String signKey) {
        try {
            HttpUrl httpUrl = request.url();
            if (httpUrl == null) {
                return null;
            }
            String query = httpUrl.encodedQuery();
            // Insertion order fixes both the JSON field order and the joined name list, so the
            // signature depends on parameter order.
            LinkedHashMap<String, Object> requestParams = new LinkedHashMap<>();
            if (!TextUtils.isEmpty(query)) {
                putQueryParams(requestParams, query);
            }
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                String body = readBody(requestBody);
                if (!TextUtils.isEmpty(body)) {
                    // Body fields go through the same query parser. A body key that repeats a
                    // query key overwrites its value but keeps the query's position.
                    putQueryParams(requestParams, body);
                }
            }
            // With no parameters, the hashed text is "{}" followed only by the key.
            String requestParamsJson = "{}";
            String requestParamsName = "";
            if (!requestParams.isEmpty()) {
                // HTML escaping is off, so characters such as < and = stay literal in the JSON.
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                requestParamsJson = gson.toJson(requestParams);
                requestParamsName = Joiner.on(",").join(requestParams.keySet());
            }
            // For example, query a=1&b=2 gives the JSON {"a":"1","b":"2"} and the names "a,b", so
            // the digest covers {"a":"1","b":"2"}a,b followed by signKey. Any exception makes the
            // method return null.
            return md5(requestParamsJson + requestParamsName + signKey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static String md5(String str) {
        // Null or empty input returns "" without hashing, and a missing MD5 algorithm also returns
        // "".
        if (TextUtils.isEmpty(str)) return "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            byte[] bytes = md5.digest(str.getBytes());
            String result = "";
            for (byte b : bytes) {
                String temp = Integer.toHexString(b & 0xff);
                // Pads single-digit bytes, so 0x0a becomes "0a" and a successful result is always
                // 32 lowercase hex characters.
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Must be set before the first getter call, because a service is built with the callback
     * current at that time.
     */
    public static void setCallback(GatewayConfig callback) {
        ApiClient.callback = callback;
    }

    public static void setSecure(boolean secure) {
        ApiClient.secure = secure;
    }

    public static void setBaseUrl(String baseUrl) {
        ApiClient.baseUrl = baseUrl;
    }
}
