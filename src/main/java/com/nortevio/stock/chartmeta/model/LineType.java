/*
 * Enumerates chart line kinds, each with a string code, the minutes between adjacent points and a
 * display name. fromValue maps codes back to kinds, and the static helpers group the kinds.
 */
package com.nortevio.stock.chartmeta.model;

/**
 * 线类型.
 */
public enum LineType {
    preAvg("PREAVG", 1, "集合竞价"),
    avg("AVG", 1, "分时"),
    avg5d("AVG5", 1, "五日"),
    k1m("1m", 1, "1分"),
    k5m("5m", 5, "5分"),
    k15m("15m", 15, "15分"),
    k30m("30m", 30, "30分"),
    k60m("60m", 60, "60分"),
    k120m("120m", 120, "120分"),
    k180m("180m", 180, "180分"),
    k240m("240m", 240, "240分"),
    /**
     * Longer periods use fixed minute counts: a day is 1440, a week 10080, a month 30 days
     * (43200), a quarter 90 days and a year 360 days (518400).
     */
    k1d("1d", 24 * 60, "日K"),
    k1w("1w", 24 * 60 * 7, "周K"),
    k1M("1M", 24 * 60 * 30, "月K"),
    k1S("1S", 24 * 60 * 90, "季K"),
    k1HY("1HY", 24 * 60 * 180, "半年K"),
    k1Y("1Y", 24 * 60 * 360, "年K");

    public int minutesOfAdjacentData;
    public String name;
    public String value;

    LineType(String value, int minutesOfAdjacentData, String name) {
        this.value = value;
        this.minutesOfAdjacentData = minutesOfAdjacentData;
        this.name = name;
    }

    /**
     * Linear scan over the codes; unknown or null input returns null.
     */
    public static LineType fromValue(String value) {
        for (LineType lineType : LineType.values()) {
            if (lineType.value.equals(value)) {
                return lineType;
            }
        }
        return null;
    }

    /**
     * Every kind except avg and avg5d counts, including preAvg and a null argument.
     */
    public static boolean isKlineType(LineType type) {
        if (type != avg && type != avg5d) {
            return true;
        }
        return false;
    }

    /**
     * True for every k kind except k1d; null and the three avg kinds give false.
     */
    public static boolean isMoreLineType(LineType type) {
        if (type == null) return false;
        if (type == k1m ||
                type == k5m ||
                type == k15m ||
                type == k30m ||
                type == k60m ||
        type == k1M ||
                type == k1w ||
                type == k120m ||
                type == k180m ||
                type == k240m ||
                type == k1S ||
                type == k1HY ||
                type == k1Y) {
            return true;
        }
        return false;
    }

    /**
     * 获取悬浮出来的quotedetail的文案
     */
    public String getOverlayText() {
        // Replaces K with 线, so 日K becomes 日线; minute names have no K and stay the same.
        return name.replace("K", "线");
    }

    /**
     * 获取展示的文案
     */
    public String getShowText() {
        return name;
    }

}
