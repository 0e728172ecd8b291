/*
 * Signs HTTP requests and checks responses for expired-token error codes. getSign(token, request)
 * reads the URL's encoded query and the body text. The three-argument getSign merges both into one
 * insertion-ordered map through convertHttpParamToMap, serializes that map to JSON, appends the
 * comma-joined keys and the token, and returns the lowercase MD5 hex from md5. isTokenExpired
 * peeks at the code field of the response JSON without consuming the body. Failures in the signing
 * path return null rather than throwing.
 */
package com.sina.ggt.httpprovidermeta.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.nortevio.logutil.AppLog;
import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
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
    /**
     * Values of the response JSON's code field that isTokenExpired reports as an expired token.
     */
    public static final int TOKEN_EXPIRED_2101 = -2101;
    public static final int TOKEN_EXPIRED_2000 = -2000;
    public static final int TOKEN_EXPIRED_1101 = -1101;
    public static final int TOKEN_EXPIRED_3007 = -3007;

    public static final int UNMATCH_ACCOUNT_PWD = -2105;
    public static final int UNREGISTER_ACCOUNT = -2119;

    public static final int NO_GET_COURSE = -3021;


    public static String getRequestBodyData(RequestBody requestBody) throws IOException {
        final BufferedSink bufferedSink = new Buffer();
        // Serializes the whole body into an in-memory buffer, which the read below drains. The
        // text is decoded as UTF-8 whatever the body's content type says.
        requestBody.writeTo(bufferedSink);
        String data = bufferedSink.buffer().readString(StandardCharsets.UTF_8);
        bufferedSink.close();
        return data;
    }


    public static void convertHttpParamToMap(LinkedHashMap<String, Object> paramsMap, String raw)
    {
        if(TextUtils.isEmpty(raw))
            return;
        // Uri needs a full URL to parse a query, so a dummy host is prefixed. Plus signs are
        // escaped first because getQueryParameter decodes a bare '+' as a space; with the escape,
        // "a=1+2" yields "1+2".
        Uri uri = Uri.parse("http://127.0.0.1?" + raw.replaceAll("\\+", "%2B"));
        // Names come back unique and in order of first appearance. For a repeated name such as
        // "a=1&a=2", getQueryParameter returns only the first value, "1".
        Set<String> set = uri.getQueryParameterNames();
        Iterator iterator = set.iterator();

        while(iterator.hasNext()) {
            String s = (String)iterator.next();
            String value = uri.getQueryParameter(s);
            // A name with no value, as in "a&b=2", is stored as an empty string, and a key already
            // in paramsMap is overwritten.
            value = TextUtils.isEmpty(value)?"":value;
            paramsMap.put(s, value);
        }
    }

    /**
     * 获取签名
     * @param token token
     * @param request request
     * @return String sign
     */
    public static String getSign(String token, Request request) {
        try {
            HttpUrl httpUrl = request.url();
            if (httpUrl == null) {
                return null;
            }

            // Still percent-encoded; convertHttpParamToMap decodes it while parsing.
            String getParamStr = httpUrl.encodedQuery();

            RequestBody requestBody = request.body();
            String postParamStr = null;
            if (requestBody != null) {
                // The body text is later parsed as a query string, that is, name=value pairs
                // joined by '&'.
                postParamStr = getRequestBodyData(requestBody);
            }
            return getSign(token, getParamStr, postParamStr);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        return null;
    }

    /**
     * 判断返回结果是否与token过期相关
     * @param response   response
     * @return boolean
     */
    public static boolean isTokenExpired(Response response) {
        try {

            boolean isTokenExpiredError = false;
            BufferedSource bufferedSource = response.body().source();
            // Loads the whole body into the source's buffer. Reading a clone below leaves that
            // buffer intact, so the caller can still consume the response afterwards.
            bufferedSource.request(Long.MAX_VALUE);
            Buffer buffer = bufferedSource.buffer();
            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = response.body().contentType();
            if (contentType != null) {
                charset = contentType.charset(StandardCharsets.UTF_8);
            }
            String content = buffer.clone().readString(charset);
            JSONObject jsonObject = new JSONObject(content);
            // A non-JSON body, a missing or non-integer code, or a missing body all throw here and
            // end up as false.
            int stateCode = jsonObject.getInt("code");

            //token 过期的错误码为-1101,-2101,-2000,-3007
            if (stateCode == TOKEN_EXPIRED_1101 || stateCode == TOKEN_EXPIRED_2000 || stateCode == TOKEN_EXPIRED_2101 || stateCode == TOKEN_EXPIRED_3007) {
                isTokenExpiredError = true;
            }

            return isTokenExpiredError;

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * md5运算
     * @param raw    raw
     * @return String
     */
    public static String md5(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input is hashed according
            // to that charset.
            byte[] array = md.digest(raw.getBytes());
            String hash = "";

            for (byte aByte : array) {
                // Masking to 0..255 avoids the sign-extended prefix for negative bytes.
                // Single-digit values are zero-padded, so 0x0a becomes "0a" and a successful
                // result is 32 lowercase hex characters.
                String str = Integer.toHexString(aByte & 0xFF);
                if (str.length() == 1) {
                    str = "0" + str;
                }
                hash += str;
            }
            return hash;

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @return String
     * @param token token
     * @param getParams get请求所带的参数
     * @param postParams post请求的参数
     */
    public static String getSign(String token, Object getParams, Object postParams) {
        try {

            //所有参数（包括get，post）放到同一个map中
            LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();

            //获取url的参数
            if (getParams instanceof LinkedHashMap) {
                // The caller's map is used as is, so the post parameters below are added into that
                // same map.
                paramsMap = (LinkedHashMap<String, Object>) getParams;
            } else {
                // A value that is neither a LinkedHashMap nor a String fails this cast, and the
                // Throwable handler then returns null. A null value counts as empty and is
                // skipped.
                if (!TextUtils.isEmpty((String) getParams))
                {
                    convertHttpParamToMap(paramsMap, (String) getParams);
                }
            }

            //获取body的参数
            if (postParams instanceof LinkedHashMap) {
                // Post parameters are added after the get parameters. A name present in both keeps
                // the post value but stays in its first position.
                paramsMap.putAll((LinkedHashMap<? extends String, ?>) postParams);
            } else {
                if (!TextUtils.isEmpty((String) postParams))
                {
                    convertHttpParamToMap(paramsMap, (String) postParams);
                }
            }

            String paramsStr = "{}";
            String keySet = "";

            // With no parameters, the signed text is just "{}" followed by the token.
            if (!paramsMap.isEmpty()) {
                //不转义< > 等html标签
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                // HTML escaping is disabled so that characters such as < > & = stay literal in the
                // JSON instead of becoming unicode escapes.
                paramsStr = gson.toJson(paramsMap);
                keySet = Joiner.on(",").join(paramsMap.keySet());
            }

            // Key order matters. Get "b=2" and post "a=1" with token "t" sign the text
            // {"b":"2","a":"1"}b,at, while the reverse order produces a different hash.
            String signStr = paramsStr + keySet + token;
            String sign = md5(signStr);
            AppLog.debug("----", "sign: " + sign);
            return sign;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
