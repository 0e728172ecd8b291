/*
 * Signs OkHttp requests and detects token-expiry responses. getSign(signKey, Request) takes the
 * encoded query and the body text. The three-argument getSign merges them into one ordered map,
 * with query keys first. It then hashes the JSON of that map, the comma-joined keys and the salt
 * with MD5. isTokenExpired reads the numeric "code" from the buffered body.
 */
package com.sina.ggt.httpprovider.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.util.IOUtils;
import com.nortevio.logutil.AppLog;
import com.google.common.base.Joiner;
import com.google.gson.GsonBuilder;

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

public class HttpUtilV2 {

    public static void convertHttpParamToMap(LinkedHashMap<String, Object> paramsMap, String httpParams) {
        if (!TextUtils.isEmpty(httpParams)) {
            // The dummy URL prefix lets Uri split the string. "+" becomes "%2B" so a literal plus
            // is not decoded into a space. For a key already in the map, put replaces its value
            // but keeps its position.
            Uri uri = Uri.parse("http://127.0.0.1?" + httpParams.replaceAll("\\+", "%2B"));
            Set<String> paramSet = uri.getQueryParameterNames();
            String paramValue;
            for (String param : paramSet) {
                paramValue = uri.getQueryParameter(param);
                if (TextUtils.isEmpty(paramValue)) {
                    paramValue = "";
                }
                paramsMap.put(param, paramValue);
            }
        }
    }

    /**
     * Writes the body into an in-memory Buffer and decodes it as UTF-8, whatever the content type
     * says.
     */
    public static String getRequestBodyData(RequestBody requestBody) throws IOException {
        BufferedSink bufferedSink;
        bufferedSink = new Buffer();
        requestBody.writeTo(bufferedSink);
        String value = bufferedSink.buffer().readString(StandardCharsets.UTF_8);
        bufferedSink.close();
        return value;
    }

    /**
     * Returns null if the URL is null or if reading or signing throws.
     */
    public static String getSign(String signKey, Request mRequest) {
        try {
            HttpUrl url = mRequest.url();
            if (url == null) {
                return null;
            }
            String queryParams = url.encodedQuery();
            String data = null;
            RequestBody requestBody = mRequest.body();
            if (requestBody != null) {
                data = getRequestBodyData(requestBody);
            }
            return getSign(signKey, queryParams, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    // token验证过期
    public static final int TOKEN_EXPIRED_1101 = -1101;
    public static final int TOKEN_EXPIRED_2000 = -2000;
    public static final int TOKEN_EXPIRED_2101 = -2101;
    public static final int TOKEN_EXPIRED_3007 = -3007;

    // 账号或密码错误，账号未注册
    public static final int UNMATCH_ACCOUNT_PWD = -2105;
    public static final int UNREGISTER_ACCOUNT = -2119;
    // 未购买课程
    public static final int NO_GET_COURSE = -3021;

    /**
     * 判断方法：解析response的body拿到code，判断token是否过期
     */

    public static boolean isTokenExpired(Response response) {
        try {
            BufferedSource source = response.body().source();
            // Loads the whole body into the buffer. Reading from a clone leaves it in place for
            // the caller. The charset is UTF-8 unless the content type names another. A non-JSON
            // body or a missing "code" ends in the catch and returns false.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Charset charset = IOUtils.UTF8;
            MediaType contentType = response.body().contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            String responseBodyString = buffer.clone().readString(charset);
            JSONObject jsonObject = new JSONObject(responseBodyString);
            int code = jsonObject.getInt("code");
            return code == TOKEN_EXPIRED_1101 ||
                    code == TOKEN_EXPIRED_2000 ||
                    code == TOKEN_EXPIRED_2101 ||
                    code == TOKEN_EXPIRED_3007;

        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Returns "" for null or empty input. Masking with 0xff avoids negative values, and single
     * digits are zero-padded, so byte 0x0a gives "0a".
     */
    public static String md5(String lowOfMd5) {
        if (TextUtils.isEmpty(lowOfMd5))
            return "";

        String md5_32 = "";
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(lowOfMd5.getBytes());
            for (byte byte0 : bytes) {
                String temp = Integer.toHexString(byte0 & 0x0ff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                md5_32 += temp;
            }
            return md5_32;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A LinkedHashMap query is used as is and also receives the data entries. Body keys overwrite
     * query keys. An argument that is neither a map nor a String throws, and the method returns
     * null. Example: query "b=2&a=1" with no body signs {"b":"2","a":"1"}b,a followed by the salt.
     */
    public static String getSign(String salt, Object queryParams, Object data) {
        try {
            LinkedHashMap<String, Object> dataMap = new LinkedHashMap<>();
            if (queryParams instanceof LinkedHashMap) {
                dataMap = (LinkedHashMap<String, Object>) queryParams;
            } else if (!TextUtils.isEmpty((String) queryParams)) {
                convertHttpParamToMap(dataMap, (String) queryParams);
            }

            if (data instanceof LinkedHashMap) {
                dataMap.putAll((LinkedHashMap<String, Object>) data);
            } else if (!TextUtils.isEmpty((String) data)) {
                convertHttpParamToMap(dataMap, (String) data);
            }

            String sign;
            String keys = "";
            // 无参数时按空JSON对象签名
            String os = "{}";
            if (!dataMap.isEmpty()) {
                // disableHtmlEscaping keeps "=" and "&" literal. The signature depends on the
                // exact JSON text and key order.
                os = new GsonBuilder().disableHtmlEscaping().create().toJson(dataMap);
                keys = Joiner.on(",").join(dataMap.keySet());
            }
            String signStr = os + keys + salt;
            sign = md5(signStr);
            AppLog.debug("----", "sign: " + sign);
            return sign;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
}
