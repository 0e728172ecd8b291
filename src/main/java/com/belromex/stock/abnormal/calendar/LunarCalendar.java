package com.belromex.stock.abnormal.calendar;

import android.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * 农历与节气：公历日期对应的农历月日和农历节日，以及当天是否为二十四节气之一。
 * <p>
 * Lunar dates come from ICU's ChineseCalendar. Solar terms are found from the sun's apparent
 * ecliptic longitude (a low-precision solar position, good to a few minutes): a day hosts a term
 * when the longitude crosses a multiple of 15 degrees during that day in China time (UTC+8).
 */
public class LunarCalendar {

    private static final String[] MONTH_NAMES = {
            "正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    /** Terms by sun longitude / 15, starting at 0 degrees (春分). */
    private static final String[] TERMS = {
            "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露",
            "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒", "立春", "雨水", "惊蛰"};
    private static final TimeZone CHINA = TimeZone.getTimeZone("GMT+8");
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * @param month 1-12
     * @return {lunar month, lunar day, lunar holiday}; the month is prefixed 闰 in a leap month and
     * the holiday is "" on ordinary days
     */
    public static String[] getLunar(int year, int month, int day) {
        ChineseCalendar chinese = new ChineseCalendar(android.icu.util.TimeZone.getTimeZone("GMT+8"));
        chinese.setTimeInMillis(dayStartMillis(year, month - 1, day) + DAY_MILLIS / 2);
        int lunarMonth = chinese.get(ChineseCalendar.MONTH) + 1;
        boolean leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        int lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);

        String monthText = (leap ? "闰" : "") + MONTH_NAMES[lunarMonth - 1];
        String holiday = leap ? "" : lunarHoliday(lunarMonth, lunarDay);
        if (holiday.isEmpty() && !leap && lunarMonth == 12) {
            // 除夕 is the last day of the twelfth month, whether it has 29 or 30 days.
            chinese.add(ChineseCalendar.DAY_OF_MONTH, 1);
            if (chinese.get(ChineseCalendar.MONTH) == 0 && chinese.get(ChineseCalendar.DAY_OF_MONTH) == 1) {
                holiday = "除夕";
            }
        }
        return new String[]{monthText, dayText(lunarDay), holiday};
    }

    /**
     * @param month0 0-11
     * @return the solar term falling on that day, or ""
     */
    public static String getTerm(int year, int month0, int day) {
        long start = dayStartMillis(year, month0, day);
        double from = sunLongitude(start);
        double to = sunLongitude(start + DAY_MILLIS);
        int fromIndex = (int) Math.floor(from / 15.0);
        int toIndex = (int) Math.floor(to / 15.0);
        if (to < from) {
            // Crossing 360 -> 0 degrees: 春分.
            toIndex += 24;
        }
        if (toIndex == fromIndex) {
            return "";
        }
        return TERMS[toIndex % 24];
    }

    private static long dayStartMillis(int year, int month0, int day) {
        GregorianCalendar calendar = new GregorianCalendar(CHINA);
        calendar.clear();
        calendar.set(year, month0, day, 0, 0, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Apparent ecliptic longitude of the sun in degrees [0, 360) at the given instant.
     */
    private static double sunLongitude(long millis) {
        double n = millis / (double) DAY_MILLIS + 2440587.5 - 2451545.0;
        double meanLongitude = 280.460 + 0.9856474 * n;
        double meanAnomaly = Math.toRadians(357.528 + 0.9856003 * n);
        double longitude = meanLongitude + 1.915 * Math.sin(meanAnomaly) + 0.020 * Math.sin(2 * meanAnomaly);
        longitude %= 360.0;
        return longitude < 0 ? longitude + 360.0 : longitude;
    }

    private static String dayText(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return DAY_TENS[day / 10] + DAY_UNITS[(day - 1) % 10];
    }

    private static String lunarHoliday(int month, int day) {
        if (month == 1 && day == 1) {
            return "春节";
        } else if (month == 1 && day == 15) {
            return "元宵节";
        } else if (month == 5 && day == 5) {
            return "端午节";
        } else if (month == 7 && day == 7) {
            return "七夕";
        } else if (month == 8 && day == 15) {
            return "中秋节";
        } else if (month == 9 && day == 9) {
            return "重阳节";
        } else if (month == 12 && day == 8) {
            return "腊八节";
        }
        return "";
    }
}
