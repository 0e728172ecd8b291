/*
 * Offers two string helpers: parsing a "yyyy-MM-dd HH:mm:ss" timestamp into epoch milliseconds,
 * and masking eleven-digit numbers inside text.
 */
package com.sina.ggt.httpprovidermeta.utils;

import com.nortevio.logutil.AppLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProviderUtils {

    /**
     * yyyy-MM-dd HH:mm:ss 类型的时间格式转long
     * @param incStartTime 时间字符串
     * @return 毫秒时间戳，解析失败返回-1
     */
    public static long convertLong(String incStartTime) {
        // Each call creates a fresh formatter because SimpleDateFormat is not thread-safe. It
        // parses in the device's default time zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = -1;
        if (incStartTime == null) {
            return time;
        }
        try {
            // parse accepts a matching prefix and ignores trailing text. Text that does not match
            // leaves time at -1.
            time = df.parse(incStartTime).getTime();
        } catch (ParseException e) {
            AppLog.debug(e.getMessage());
        }
        return time;
    }

    public static String getTrackNickPhoneString(String text){
        try {
            // Null, or text shorter than 11 characters, cannot hold a match and is returned
            // unchanged.
            if (text != null && text.length() >= 11) {
                Pattern p = Pattern.compile("(\\d+)");
                Matcher m = p.matcher(text);
                HashMap<String,String> phoneNumbers = new HashMap<>();
                while (m.find()) {
                    String phoneNum = m.group();
                    // Only digit runs of exactly 11 characters are collected; the first three and
                    // last four digits are kept, so "12345678901" becomes "123****8901".
                    if (phoneNum != null && phoneNum.length() == 11){
                        String replace = phoneNum.substring(0, 3)+ "****" + phoneNum.substring(7);
                        // The map collapses repeated numbers so each is handled once, and replace
                        // then masks every occurrence of it.
                        phoneNumbers.put(phoneNum,replace);
                    }
                }

                for(Map.Entry<String, String> kv : phoneNumbers.entrySet()){

                    text = text.replace(kv.getKey(),kv.getValue());

                }
            }

        } catch (Exception e) {

        }

        return text;
    }

}
