/*
 * Looks up Chinese festival names for Gregorian dates and supplies the weekday and month-length
 * facts CalendarUtils uses for its grids. getSolarHoliday first matches fixed dates. It then
 * computes Qingming in April, and Mother's and Father's Day from the weekday of the month's 1st
 * via getNthWeekdayDay. Months are 1-based except in getFirstWeekday, which takes Calendar's
 * 0-based month.
 */
package app.calendar2;

import android.text.TextUtils;

import java.util.Calendar;

public class HolidayUtils {

    /**
     * 清明节
     *
     * @param year 年份
     * @param day  4月中的日
     * @return 是清明则返回节日名称，否则为空
     */
    public static String getSolarTerm(int year, int day) {
        String term = "";
        // Qingming only falls on April 4 to 6, so other days skip the calculation, and y / 4 is
        // integer division. Example 2024: y = 24, and 24 * 0.2422 + 4.81 - 6 = 4.62, which
        // truncates to 4, so April 4 matches.
        if (day >= 4 && day <= 6) {
            int qingmingDay;
            if (year <= 1999) {
                int y = year - 1900;
                qingmingDay = (int) (y * 0.2422 + 5.59 - y / 4);
                if (qingmingDay == day) {
                    term = "清明节";
                }
            } else {
                int y = year - 2000;
                qingmingDay = (int) (y * 0.2422 + 4.81 - y / 4);
                if (qingmingDay == day) {
                    term = "清明节";
                }
            }
        }
        return term;
    }

    /**
     * 阳历节日  ：日期 加起来
     *
     * @param month
     * @param day
     * @return
     */
    public static String getSolarHoliday(int year, int month, int day) {
        int retDay = 0;
        String holiday = "";
        // Packs month and day into one number, shifting the month by one digit for single-digit
        // days and by two for the rest. E.g. March 8 gives 38 and February 14 gives 214.
        retDay = (int) (month * Math.pow(10, day > 9 ? 2 : 1) + day);
        switch (retDay) {
            case 11:
                holiday = "元旦";
                break;
            case 214:
                holiday = "情人节";
                break;
            case 38:
                holiday = "妇女节";
                break;
            case 312:
                holiday = "植树节";
                break;
            case 51:
                holiday = "劳动节";
                break;
            case 54:
                holiday = "青年节";
                break;
            case 61:
                holiday = "儿童节";
                break;
            case 71:
                holiday = "建党节";
                break;
            case 81:
                holiday = "建军节";
                break;
            case 910:
                holiday = "教师节";
                break;
            case 101:
                holiday = "国庆节";
                break;
            case 1111:
                holiday = "光棍节";
                break;
            case 1224:
                holiday = "平安夜";
                break;
            case 1225:
                holiday = "圣诞节";
                break;
            case 512:
                holiday = "护士节";
                break;
            case 41:
                holiday = "愚人节";
                break;
        }
        if (!TextUtils.isEmpty(holiday)) {
            return holiday;
        }
        // Only reached when no fixed-date holiday matched.
        if (month == 4) {
            holiday = getSolarTerm(year, day);
        } else if (month == 5) {
            if (day == getNthWeekdayDay(year, month, 1)) {
                holiday = "母亲节";
            }
        } else if (month == 6) {
            if (day == getNthWeekdayDay(year, month, 2)) {
                holiday = "父亲节";
            }
        }
        return holiday;
    }


    public static int getNthWeekdayDay(int year, int month, int n) {
        // Takes the weekday of the 1st with Sunday counted as 7 instead of 0, which always puts
        // the result on a Sunday. Example May 2024: the 1st is a Wednesday (3), so n = 1 gives 7 -
        // 3 + 1 + 7 = 12, May 12. June 2024 starts on a Saturday (6), so n = 2 gives 14 - 6 + 1 +
        // 7 = 16, June 16.
        int firstDayInWeek = getFirstWeekday(year, month - 1);
        if (firstDayInWeek == 0) {
            firstDayInWeek = 7;
        }
        return n * 7 - firstDayInWeek + 1 + 7;
    }

    /**
     * 阳历月第一天是周几
     *
     * @param month 月份（从0开始）
     * @return
     */
    public static int getFirstWeekday(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, 1);
        // 0 is Sunday through 6 for Saturday; the time of day stays the current one, which does
        // not affect the weekday.
        return cal.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public static int getMonthDays(int year, int month) {
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 2:
                // Gregorian leap rule: 2000 gives 29, 1900 gives 28.
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                    return 29;
                } else {
                    return 28;
                }
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                // Any month outside 1 to 12 returns -1.
                return -1;
        }
    }
}
