/*
 * Supplies the month lengths, first weekdays and festival names that a month calendar grid needs.
 * getFestivalName first looks the date up in a fixed-date table. It then falls back to the formula
 * in getSolarTermName for April, and to getNthSundayDate for May and June, which is built on
 * getFirstWeekday. Months are 1-based everywhere except getFirstWeekday, which takes Calendar's
 * 0-based month.
 */
package app.calendar3;

import android.text.TextUtils;

import java.util.Calendar;

public class CalendarHelper {
    /**
     * 判断给定年份中4月的某一天是否为清明节
     *
     * @param y 年份
     * @param d 日期（几号）
     * @return 是清明节时返回"清明节"，否则返回空字符串
     */
    public static String getSolarTermName(int y, int d) {
        // Only days 4 to 6 can match, so any other day returns empty without using the formula.
        if (d < 4 || d > 6) {
            return "";
        }
        if (y <= 1999) {
            // (y - 1900) / 4 is integer division. For 2024 the other branch gives 24*0.2422 + 4.81
            // - 6 = 4.6228, which truncates to 4, so only day 4 returns the name.
            if (d == (int) ((y - 1900) * 0.2422 + 5.59 - ((y - 1900) / 4))) return "清明节";
        } else {
            //>1999
            if (d == (int) ((y - 2000) * 0.2422 + 4.81 - ((y - 2000) / 4))) return "清明节";
        }
        return "";
    }

    /**
     * 算出某年某月的第一天是星期几
     */
    public static int getFirstWeekday(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // 年
        cal.set(year, month, 1);
        // DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7, so the result is 0 for Sunday up to 6 for
        // Saturday. That is also the number of cells before day 1 in a grid whose weeks start on
        // Sunday.
        return cal.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * 获取一个月共有多少天
     *
     * @param year  年
     * @param month 月
     * @return 该月的天数
     */
    public static int getDaysInMonth(int year, int month) {
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                // 大月
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                // 小月
                return 30;
            case 2:
                // 闰年
                if ((year % 4 == 0) && (year % 100 != 0) || (year % 400) == 0) {
                    return 29;
                } else {
                    return 28;
                }
        }
        // Any month outside 1 to 12 returns -1.
        return -1;
    }

    /**
     * 获取节日名称
     */
    public static String getFestivalName(int year, int month, int day) {
        String result = "";
        // Packs month and day into one key, shifting the month one digit for days under 10 and two
        // digits otherwise: March 8 gives 38, February 14 gives 214 and October 1 gives 101.
        switch ((int) (month * Math.pow(10, day >= 10 ? 2 : 1) + day)) {
            case 11:
                result = "元旦";
                break;
            case 214:
                result = "情人节";
                break;
            case 38:
                result = "妇女节";
                break;
            case 312:
                result = "植树节";
                break;
            case 41:
                result = "愚人节";
                break;
            case 512:
                result = "护士节";
                break;
            case 51:
                result = "劳动节";
                break;
            case 54:
                result = "青年节";
                break;
            case 61:
                result = "儿童节";
                break;
            case 910:
                result = "教师节";
                break;
            case 71:
                result = "建党节";
                break;
            case 81:
                result = "建军节";
                break;
            case 1111:
                result = "光棍节";
                break;
            case 101:
                result = "国庆节";
                break;
            case 1224:
                result = "平安夜";
                break;
            case 1225:
                result = "圣诞节";
                break;
        }
        if (!TextUtils.isEmpty(result)) {
            return result;
        }
        if (month == 4) {
            return getSolarTermName(year, day);
        } else if (month == 5) {
            // nth is zero-based, so 1 picks the second Sunday of May and 2 below picks the third
            // Sunday of June.
            if (day == getNthSundayDate(year, month, 1)) {
                return "母亲节";
            }
        } else if (month == 6) {
            if (day == getNthSundayDate(year, month, 2)) {
                return "父亲节";
            }
        }
        return result;
    }

    /**
     * 该月第 nth+1 个星期日的日期
     */
    public static int getNthSundayDate(int year, int month, int nth) {
        int firstWeekday = getFirstWeekday(year, month - 1);
        // Sunday is remapped from 0 to 7 so that a month starting on Sunday gets day 1, not day 8,
        // as its first Sunday.
        if (firstWeekday == 0) {
            firstWeekday = 7;
        }
        // If May 1 is a Wednesday (3), then 7 - 3 + 1 = 5 is the first Sunday, and nth=1 gives 12.
        return 7 - firstWeekday + 1 + nth * 7;
    }
}
