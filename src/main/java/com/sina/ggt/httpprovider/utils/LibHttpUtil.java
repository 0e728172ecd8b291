/*
 * Detects token-expired responses and computes MD5 hex strings. isTokenExpired buffers the full
 * body without consuming it. It decodes the body with the content type's charset, or UTF-8 if none
 * is given, and compares the JSON "code" with -1101, -2101 and -3007.
 */
package com.sina.ggt.httpprovider.utils;

import android.os.Build;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.MediaType;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

public class LibHttpUtil {
    public static boolean isTokenExpired(Response response) {
        try {
            BufferedSource source = response.body().source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Charset charset = null;
            // Both branches choose UTF-8; StandardCharsets is used only from API 19 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                charset = StandardCharsets.UTF_8;
            } else {
                charset = Charset.forName("UTF-8");
            }
            MediaType contentType = response.body().contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            // The clone leaves the buffered body readable. Any parse failure or missing "code"
            // returns false through the catch.
            String responseBodyString = buffer.clone().readString(charset);
            JSONObject jsonObject = new JSONObject(responseBodyString);
            int code = jsonObject.getInt("code");
            return code == HttpUtilV2.TOKEN_EXPIRED_1101 ||
                    code == HttpUtilV2.TOKEN_EXPIRED_2101 ||
                    code == HttpUtilV2.TOKEN_EXPIRED_3007;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Returns "" for null or empty input and when no MD5 provider is available. Otherwise each
     * byte is masked with 0xff and padded to two digits, so 0x05 becomes "05".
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
}
