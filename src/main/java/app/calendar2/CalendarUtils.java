/*
 * Converts between yyyy.MM.dd strings, int date arrays and millisecond times, and builds month
 * grids of DateBean cells for a calendar view. buildMonthDays asks HolidayUtils for the weekday of
 * the 1st and the month lengths. It fills leading cells from the previous month, then the month
 * itself, then trailing cells from the next month up to weekRowCount whole weeks. createDateBean
 * fills each cell's lunar, term and holiday text. Months are 1-based in these methods and are
 * lowered by 1 only where passed to Calendar or getFirstWeekday, and the two static formats are
 * shared by every caller.
 */
package app.calendar2;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;

import com.belromex.stock.abnormal.calendar.LunarCalendar;
import com.belromex.stock.abnormal.data.DateBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CalendarUtils {
    public static SimpleDateFormat yearFormat;
    public static SimpleDateFormat dateFormat;

    static {
        new SimpleDateFormat("yyyy.MM");
        new SimpleDateFormat("yyyy年MM月");
        yearFormat = new SimpleDateFormat("yyyy");
        dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        new SimpleDateFormat("MM月dd日", Locale.getDefault());
    }

    /**
     * 将 yyyy.MM.dd 格式的时间转化为 13位 毫秒
     *
     * @param date
     * @return
     */
    public static long parseDate(String date) {
        // Returns 0 when the text does not match yyyy.MM.dd.
        long time = 0;
        try {
            Date d = dateFormat.parse(date);
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static long dateArrayToMillis(int[] vectorDate) {
        return buildMillis(vectorDate, false);
    }

    public static long buildMillis(int[] target, boolean isMin) {
        // A two-element array means year and month only, so the day defaults to 1. The middle
        // element goes to Calendar.set unchanged, where months count from 0, and the time of day
        // stays the current one.
        int day = (target.length == 2) ? 1 : target[2];
        Calendar calendar = Calendar.getInstance();
        calendar.set(target[0], target[1], day);
        return calendar.getTimeInMillis();
    }

    /**
     * 不足两位时补0
     *
     * @param number
     * @return
     */
    public static String padTwoDigits(final int number) {
        // E.g. 7 gives "07" and 12 gives "12".
        return (number < 10 ? "0" + number : "" + number);
    }

    public static String formatDate(long milliSeconds) {
        // Any formatting failure yields "--" instead of throwing.
        String result = "--";
        try {
            result = dateFormat.format(milliSeconds);
        } catch (Exception e) {
        }
        return result;
    }

    public static String formatYear(long milliSeconds) {
        String result = "--";
        try {
            result = yearFormat.format(milliSeconds);
        } catch (Exception e) {
        }
        return result;
    }

    public static DateBean createDay(int year, int month, int day) {
        return createDateBean(year, month, day, 1, null);
    }

    public static String getMinDate() {
        Calendar calendar;
        // One year before today, formatted yyyy.MM.dd; the catch leaves today's date if add fails.
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Date minYearDate = calendar.getTime();
        try {
            calendar.add(Calendar.YEAR, -1);
            minYearDate = calendar.getTime();
        } catch (Exception e) {
        }
        return dateFormat.format(minYearDate);
    }

    public static int getCurrentYearOffset() {
        // Last year as a number; if the year text cannot be parsed, parseIntSafe gives -1 and the
        // result is -2.
        return parseIntSafe(formatYear(System.currentTimeMillis())) - 1;
    }

    /**
     * 某个月的天列表数据
     *
     * @param currentYear         当前年
     * @param currentMonth        当前月
     * @param calendarDotMarkData 下标数据
     * @return 整周行数 * 7列 的格子数据
     */
    public static List<DateBean> buildMonthDays(int currentYear, int currentMonth, Map<String, String> calendarDotMarkData) {
        // Cell types are 0 for the previous month, 1 for this month and 2 for the next. Example,
        // June 2024: the 1st is a Saturday, so 6 leading cells take May 26 to 31, then June 1 to
        // 30 follow. weekRowCount gives 6 rows, so 42 - 30 - 6 = 6 trailing cells take July 1 to
        // 6.
        List<DateBean> list = new ArrayList<>();
        int lastYear;
        int lastMonth;
        int nextYear;
        int nextMonth;

        //本月第一天周几
        int forwardDay = HolidayUtils.getFirstWeekday(currentYear, currentMonth - 1);
        //上月年月
        if (currentMonth == 1) {
            lastYear = currentYear - 1;
            lastMonth = 12;
        } else {
            lastYear = currentYear;
            lastMonth = currentMonth - 1;
        }
        //上月天数
        int forwardDays = HolidayUtils.getMonthDays(lastYear, lastMonth);
        //本月天数
        int currentPageDays = HolidayUtils.getMonthDays(currentYear, currentMonth);
        //下月年月
        if (currentMonth == 12) {
            nextYear = currentYear + 1;
            nextMonth = 1;
        } else {
            nextYear = currentYear;
            nextMonth = currentMonth + 1;
        }
        //先添加上月的天数
        for (int i = 0; i < forwardDay; i++) {
            // Counts back from the last day of the previous month so the leading cells end on its
            // final date.
            int date = forwardDays - forwardDay + 1 + i;
            DateBean item = CalendarUtils.createDateBean(lastYear, lastMonth, date, 0, calendarDotMarkData);
            list.add(item);
        }
        //本月天数
        for (int i = 0; i < currentPageDays; i++) {
            int date = i + 1;
            DateBean item = CalendarUtils.createDateBean(currentYear, currentMonth, date, 1, calendarDotMarkData);
            list.add(item);
        }
        //补上下月首部分
        int nextPageDays = weekRowCount(currentYear, currentMonth) * 7 - currentPageDays - forwardDay;
        // The trailing count fills the last row; with the 4-to-5 row widening in weekRowCount it
        // can be a whole extra week of the next month.
        for (int i = 0; i < nextPageDays; i++) {
            int date = i + 1;
            DateBean item = CalendarUtils.createDateBean(nextYear, nextMonth, date, 2, calendarDotMarkData);
            list.add(item);
        }
        return list;
    }

    public static int weekRowCount(int currentYear, int currentMonth) {
        int itemCount = HolidayUtils.getFirstWeekday(currentYear, currentMonth - 1) + HolidayUtils.getMonthDays(currentYear, currentMonth);
        // Rounds up to whole weeks: the cells before the 1st plus the month's days, divided by 7.
        int remainder = itemCount % 7;
        int addUnFill = (remainder == 0 ? 0 : 1);
        int weekRowCount = itemCount / 7 + addUnFill;
        // Only a 28-day February starting on a Sunday fills exactly 4 rows; it is widened to 5, so
        // buildMonthDays appends 7 days of March.
        if (weekRowCount == 4) {
            weekRowCount = 5;
        }
        return weekRowCount;
    }

    public static int dpToPx(Context context, int dp) {
        // The int cast truncates toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, context.getResources().getDisplayMetrics());
    }


    public static int spToPx(Context context, int sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Scales by the font scale density, also truncated by the cast.
        return (int) (sp * scale);
    }

    public static DateBean createDateBean(int year, int month, int day, int dayType, Map<String, String> calendarDotMarkData) {
        DateBean item = new DateBean();
        item.setSolar(year, month, day);
        // Without a mark map the cell gets lunar text from LunarCalendar, with element 2 used as
        // the lunar holiday. With a map, the lunar text is replaced by the marked value in the
        // middle slot, or by blanks. Keys are unpadded, e.g. "2024.6.5".
        if (calendarDotMarkData == null) {
            String[] lunar = LunarCalendar.getLunar(year, month, day);
            item.setLunar(new String[]{lunar[0], lunar[1]});
            //设置农历节日
            item.setLunarHoliday(lunar[2]);
        } else {
            if (calendarDotMarkData.containsKey(year + "." + month + "." + day)) {
                String moneyNum = calendarDotMarkData.get(year + "." + month + "." + day);
                item.setLunar(new String[]{"", moneyNum, ""});
            } else {
                item.setLunar(new String[]{"", "", ""});
            }
        }
        // LunarCalendar.getTerm below receives a 0-based month, while setSolar and the holiday
        // lookup use the 1-based one; the solar holiday is looked up for every cell type.
        item.setType(dayType);
        //设置节气
        item.setTerm(LunarCalendar.getTerm(year, month - 1, day));
        if (dayType == 0) {
            item.setSolarHoliday(HolidayUtils.getSolarHoliday(year, month, day));
        } else {
            item.setSolarHoliday(HolidayUtils.getSolarHoliday(year, month, day));
        }
        return item;
    }

    /**
     * 加减月
     *
     * @param delta 月份
     * @param year  年
     * @param month 月
     * @return int[0] : year,  int[1] : month
     */
    public static int[] addMonths(int delta, int year, int month) {
        // Java's / and % truncate toward zero, so a negative delta lowers year and month
        // separately and the month is then wrapped. Example: delta -14 from 2024.1 gives year 2023
        // and month 1 - 2 = -1, wrapped to 11 of 2022. Delta 5 from 2024.10 gives month 15,
        // wrapped to 3 of 2025.
        int addYear = delta / 12;
        year = year + addYear;
        month = month + (delta % 12);
        if (month > 12) {
            month = month % 12;
            year = year + 1;
        } else if (month < 1) {
            month = month + 12;
            year = year - 1;
        }
        return new int[]{year, month};
    }

    /**
     * 拆解日期
     *
     * @param dateStr 日期 eg 2017.01.01
     * @return int[0] : year int[1] : month int[2] : day
     */
    public static int[] splitDate(String dateStr) {
        String spChar = "\\.";
        if (!TextUtils.isEmpty(dateStr)) {
            // E.g. "2017.01.01" gives {2017, 1, 1}; a non-numeric part throws
            // NumberFormatException, and null or empty input returns null.
            String[] split = dateStr.split(spChar);
            int[] ints = new int[split.length];
            for (int i = 0; i < split.length; i++) {
                ints[i] = Integer.valueOf(split[i]);
            }
            return ints;
        }
        return null;
    }

    public static int parseIntSafe(String numberString) {
        int result;
        try {
            result = Integer.parseInt(numberString);
        } catch (Exception e) {
            // -1 marks any unparsable input, including null.
            result = -1;
        }
        return result;
    }

    public static int monthDiff(int year, int month, int calendarYear, int calendarMonth) {
        // E.g. 2024.3 against 2023.11 gives 12 + 3 - 11 = 4 months.
        return (year - calendarYear) * 12 + month - calendarMonth;
    }
}
