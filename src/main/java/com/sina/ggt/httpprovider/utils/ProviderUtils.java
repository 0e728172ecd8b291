/*
 * Masks 11-digit numbers inside text and parses "yyyy-MM-dd HH:mm:ss" strings into epoch
 * milliseconds; the two helpers work independently.
 */
package com.sina.ggt.httpprovider.utils;

import com.nortevio.logutil.AppLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProviderUtils {
    /**
     * 将字符串中的11位数字中间四位替换为****
     */
    public static String getTrackNickPhoneString(String str) {
        try {
            // Null input and strings shorter than 11 characters are returned unchanged.
            if (str == null || str.length() < 11) {
                return str;
            }
            String regex = "(\\d+)";
            Matcher matcher = Pattern.compile(regex).matcher(str);
            HashMap<String, String> replaceMap = new HashMap<>();
            String phoneNum;
            String newPhoneNum;
            // Masks only digit runs of exactly 11; longer runs are skipped. For example,
            // "x13812345678y" becomes "x138****5678y". The map removes repeated numbers before the
            // replacements run.
            while (matcher.find()) {
                phoneNum = matcher.group();
                if (phoneNum == null || phoneNum.length() != 11) {
                    continue;
                }
                newPhoneNum = phoneNum.substring(0, 3) + "****" + phoneNum.substring(7);
                replaceMap.put(phoneNum, newPhoneNum);
            }
            for (Map.Entry<String, String> pair : replaceMap.entrySet()) {
                str = str.replace(pair.getKey(), pair.getValue());
            }
            return str;
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * Returns -1 for null or unparseable text. A new formatter is built on each call, using the
     * device's default time zone and locale.
     */
    public static long convertLong(String timeString) {
        long timeLong = -1l;
        if (timeString == null) {
            return timeLong;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            timeLong = sdf.parse(timeString).getTime();
            return timeLong;
        } catch (ParseException exception) {
            AppLog.debug(exception.getMessage());
            return timeLong;
        }
    }
}
