/*
 * Computes an MD5 request signature and checks responses for a set of error codes. The
 * request-level getSign reads the URL's encoded query and the body text (via getRequestBodyData).
 * It hands both to the three-argument getSign, which merges them into one insertion-ordered map,
 * parsing string forms with convertHttpParamToMap. That map is serialised to JSON with Gson,
 * followed by the comma-joined keys and the secret, and the whole string is hashed with md5.
 * isTokenExpired stands apart: it peeks at a response's JSON and reports whether its code is one
 * of three values. All methods are static and share no state.
 */
package com.sina.ggt.httpprovider.utils;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.nortevio.logutil.AppLog;
import com.google.common.base.Joiner;
import com.google.gson.GsonBuilder;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.json.JSONObject;

@NBSInstrumented
public class HttpUtil {

    /**
     * 此方法目的是解析请求参数来生成签名
     */
    public static void convertHttpParamToMap(LinkedHashMap<String, Object> mTempParams, String httpparams) {
        if (TextUtils.isEmpty(httpparams)) {
            return;
        }
        //url仅做构建，并无实际意义，该方法仅适用于解析http请求参数
        String url = "http://127.0.0.1?" + httpparams.replaceAll("\\+", "%2B");

        // Plus signs were turned into %2B above, so Uri's decoding returns a literal plus rather
        // than a space.
        Uri uri = Uri.parse(url);
        // Each name comes back once, so a repeated name contributes only the first value
        // getQueryParameter returns. put overwrites a key already in the map but keeps that key's
        // original position. As a result, a body key that repeats a query key takes the body value
        // at the query key's place.
        Set<String> keys = uri.getQueryParameterNames();
        for (String key : keys) {
            String value = uri.getQueryParameter(key);
            if (TextUtils.isEmpty(value)) {
                value = "";
            }
            mTempParams.put(key, value);
        }
    }

    public static String getRequestBodyData(RequestBody body) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        BufferedSink bufferedSink = Okio.buffer(Okio.sink(baos));
        body.writeTo(bufferedSink);
        // Flushing moves every written byte into baos before it is read.
        bufferedSink.flush();
        String bodyStr = new String(baos.toByteArray(), Charset.forName("utf-8"));
        bufferedSink.close();
        return bodyStr;
    }

    public static String getSign(String secret, Request request) {
        try {
            HttpUrl httpUrl = request.url();
            if (httpUrl == null) {
                return null;
            }

            String httpQuery = httpUrl.encodedQuery();
            RequestBody body = request.body();
            // Any exception, including a failing body write, is caught below and turns into a null
            // signature.
            return getSign(secret, httpQuery, body != null ? getRequestBodyData(body) : null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isTokenExpired(Response response) {
        try {
            BufferedSource source = response.body().source();
            // Requesting Long.MAX_VALUE buffers the whole body, and reading from a clone leaves
            // that buffer intact, so the response body can still be consumed afterwards.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? StandardCharsets.UTF_8 : Charset.forName("UTF-8");
            MediaType mediaType = response.body().contentType();
            if (mediaType != null) {
                charset = mediaType.charset(charset);
            }
            String responseBody = buffer.clone().readString(charset);
            JSONObject jsonObject = new JSONObject(responseBody);
            int code = jsonObject.getInt("code");
            switch (code) {
                case -2101:
                case -1101:
                case -3007:
                    return true;
            }
        } catch (Exception e) {
            // A body that is not JSON, or that lacks an integer code, counts as not expired.
            return false;
        }
        return false;
    }

    public static String md5(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");

            byte[] digest = messageDigest.digest(str.getBytes());
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking turns the signed byte into 0..255; a byte of 0x0a gives "a", padded to
                // "0a", so the digest yields 32 lowercase hex characters.
                int number = b & 0xff;
                String hex = Integer.toHexString(number);
                if (hex.length() == 1) {
                    builder.append("0");
                }
                builder.append(hex);
            }

            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getSign(String secret, Object theQueryParams, Object theBodyParams) {
        try {
            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            if (theQueryParams instanceof LinkedHashMap) {
                // A map argument becomes the working map itself, so body entries are added to the
                // caller's map. A null argument skips both branches. Any other non-String type
                // throws ClassCastException, which ends in a null return.
                params = (LinkedHashMap<String, Object>) theQueryParams;
            } else if (!TextUtils.isEmpty((String) theQueryParams)) {
                convertHttpParamToMap(params, (String) theQueryParams);
            }
            if (theBodyParams instanceof LinkedHashMap) {
                params.putAll((LinkedHashMap<String, Object>) theBodyParams);
            } else if (!TextUtils.isEmpty((String) theBodyParams)) {
                convertHttpParamToMap(params, (String) theBodyParams);
            }


            String keys = "";
            String json = "{}";
            if (!params.isEmpty()) {
                json = new GsonBuilder().disableHtmlEscaping().create().toJson(params);
                keys = Joiner.on(",").join(params.keySet());
            }
            // Example: params a=1 and b=x give {"a":"1","b":"x"} + "a,b" + secret; with no params
            // the string is "{}" followed directly by the secret.
            String signStr = json + keys + secret;
            String sign = HttpUtil.md5(signStr);
            AppLog.debug("----", "sign: " + sign);
            return sign;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
    }

}
