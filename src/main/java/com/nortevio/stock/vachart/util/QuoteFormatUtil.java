/*
 * Turns quote numbers, timestamps and instrument ids into display text and classifications for the
 * charts. The amount helpers funnel into formatVolume, which scales values into plain, 万 or 亿
 * bands; formatLargeNumber and formatWan band values with their own precision rules.
 * isIndividualStock chains getQuotationType's prefix test with isFundCode's code test. All methods
 * are static and keep no state.
 */
package com.nortevio.stock.vachart.util;

import android.text.TextUtils;

import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QuotationType;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class QuoteFormatUtil {

    /**
     * The minus is prefixed unconditionally to the formatted magnitude, so 0 or NaN yields "-0"
     * followed by the unit.
     */
    public static String formatNegative(double articleNumber, int fixedPoint, String unit) {
        return "-" + formatAmount(Math.abs(articleNumber), fixedPoint, unit);
    }

    public static String formatAmount(double articleNumber, int fixedPoint, String unit) {
        return formatVolume(articleNumber, fixedPoint, unit, true);
    }

    /**
     * Non-positive and NaN values short-circuit to "0". Otherwise a unit of 手 divides by 100
     * first, and values under 10000 print with no decimals whatever fixedPoint is. For example,
     * 123456700 with unit 手 becomes 1234567, which becomes 123.4567 with fixedPoint decimals plus
     * 万, then 手 when addUnit is true.
     */
    public static String formatVolume(double articleNumber, int fixedPoint, String unit, boolean addUnit) {
        StringBuffer formatUnit;
        if (articleNumber <= 0 || Double.isNaN(articleNumber)) {
            String zero = "0";
            if (!addUnit) {
                unit = "";
            }
            return zero + unit;
        } else if ("手".equals(unit)) {
            articleNumber /= 100;
        }
        if (articleNumber < 10000) {
            formatUnit = new StringBuffer(NumberUtils.formatFixed(articleNumber, 0));
        } else if (articleNumber < 100000000) {
            formatUnit = new StringBuffer(NumberUtils.formatFixed(articleNumber / 10000, fixedPoint));
            formatUnit.append("万");
        } else {
            formatUnit = new StringBuffer(NumberUtils.formatFixed(articleNumber / 100000000, fixedPoint));
            formatUnit.append("亿");
        }
        if (addUnit) {
            formatUnit.append(unit);
        }
        return formatUnit.toString();
    }

    public static String formatDate(String dateFromat, long timeStamp) {
        // A new formatter per call means SimpleDateFormat's mutable state is never shared between
        // calls; timeStamp is read as epoch milliseconds.
        SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFromat);
        // Beijing time (GMT+08:00)
        TimeZone tz = TimeZone.getTimeZone(String.format("GMT+%02d:00", 8));
        dateFormatter.setTimeZone(tz);
        Date d = new Date(timeStamp);
        return dateFormatter.format(d);
    }

    /**
     * Bands are chosen on the absolute value but the sign is kept, so -25000 is formatted as -2.5
     * followed by 万. Unlike formatVolume, the plain band honours fixedPoint.
     */
    public static String formatLargeNumber(Float value, int fixedPoint) {
        if (Double.isNaN(value)) {
            return "0";
        }
        if (Math.abs(value) < 10000) {
            return NumberUtils.formatFixed(value, fixedPoint);
        } else if (Math.abs(value) < 100000000) {
            return NumberUtils.formatFixed(value / 10000, fixedPoint) + "万";
        } else {
            return NumberUtils.formatFixed(value / 100000000, fixedPoint) + "亿";
        }
    }

    /**
     * Values above 10000 are divided by 10000 and printed with one decimal plus the pattern's
     * suffix, so 12345 becomes 1.2 with it. Everything else, 10000 included, gets two decimals and
     * no forced integer digit, so 0.5 prints as ".50".
     */
    public static String formatWan(float num) {
        DecimalFormat format = (DecimalFormat) DecimalFormat.getInstance();
        if (num > 10000) {
            num = num / 10000;
            format.applyPattern(".0\u4e07");
        } else {
            format.applyPattern(".00");
        }
        return format.format(num);
    }

    /**
     * Only k1d, k1w and k1M get the date-only pattern; every other type, and null, also shows
     * hours and minutes.
     */
    public static String getDateFormat(LineType lineType) {
        if (LineType.k1d.equals(lineType) || LineType.k1w.equals(lineType) || LineType.k1M.equals(lineType)) {
            return "yyyy-MM-dd";
        }
        return "yyyy-MM-dd HH:mm";
    }

    /**
     * gid is lower-cased first, so the prefix match is case-insensitive, and gid must not be null.
     * Any id without one of the listed prefixes counts as INDIVIDUAL.
     */
    public static QuotationType getQuotationType(String gid) {
        gid = gid.toLowerCase();
        if (gid.startsWith("sh000") ||
                gid.startsWith("sz399") ||
                gid.startsWith("hkindex") ||
                gid.startsWith("hkidx") ||
                gid.startsWith("nasidx") ||
                gid.startsWith("ahzsector")
                ) {
            return QuotationType.INDEX;
        }
        return QuotationType.INDIVIDUAL;
    }

    public static String formatPercentChange(float newVal, float baseVal, int fixedPoint) {
        if (newVal == 0 || baseVal == 0) {
            return "0.00%";
        }
        if (newVal > baseVal) {
            return NumberUtils.formatFixed((newVal - baseVal) / baseVal * 100, fixedPoint) + "%";
        } else {
            return NumberUtils.formatFixed((newVal - baseVal) / baseVal * 100, fixedPoint) + "%";
        }
    }

    /**
     * All five conditions must hold: a non-empty id and code, type 0, an id outside
     * getQuotationType's prefix list, and a code that isFundCode rejects.
     */
    public static boolean isIndividualStock(CategoryInfo categoryInfo) {
        return categoryInfo != null && !TextUtils.isEmpty(categoryInfo.id)
                && !TextUtils.isEmpty(categoryInfo.getCode())
                && categoryInfo.type == 0
                && QuotationType.INDIVIDUAL == getQuotationType(categoryInfo.id)
                && !isFundCode(categoryInfo.getCode());
    }

    public static boolean isFundCode(String code) {
        return code != null && !TextUtils.isEmpty(code)
                && (code.startsWith("200") || code.startsWith("900") || "201872".equals(code));
    }

    /**
     * Case-insensitive match against a fixed list of six ids; null or empty input returns false.
     */
    public static boolean isMajorIndex(String gid) {
        return gid != null && !TextUtils.isEmpty(gid) && ("sh000001".equalsIgnoreCase(gid)
                || "sz399001".equalsIgnoreCase(gid)
                || "sz399006".equalsIgnoreCase(gid)
                || "sz399005".equalsIgnoreCase(gid)
                || "sh000300".equalsIgnoreCase(gid)
                || "sh000016".equalsIgnoreCase(gid));
    }
}
