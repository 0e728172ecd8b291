/*
 * Date helpers for the calendar: arithmetic, formatting, parsing and dp/sp to pixel conversion,
 * plus building the ColorLabelItem cells that fill one month's grid. buildMonthDays works out the
 * previous and next month and gets first weekdays and month lengths from CalendarHelper. It then
 * calls createDayWithMark for each leading, current and trailing day, and getWeekRows decides how
 * many trailing days are added. The SimpleDateFormat fields are shared static instances, and
 * dateFormat's "yyyy.MM.dd" is the pattern behind parseDate, formatDate and the relative-date
 * strings.
 */
package app.calendar3;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ui.style.ColorLabelItem;
import com.belromex.stock.abnormal.calendar.LunarCalendar;

public class DateUtils2 {

    public static int calculateDpiPixel(Context context, int dp) {
        int density = context.getResources().getDisplayMetrics().densityDpi;
        // Integer scaling against the 160 dpi baseline: 10 dp at 480 dpi gives 30 px, and any
        // fraction is truncated.
        return dp * density / DisplayMetrics.DENSITY_DEFAULT;
    }


    public static int dp2px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int sp2px(Context context, int sp) {
        // scaledDensity includes the user's font scale; the product is truncated.
        return (int) (context.getResources().getDisplayMetrics().scaledDensity * sp);
    }

    private static SimpleDateFormat yearMonthCNFormat = new SimpleDateFormat("yyyy年MM月");
    public static SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy.MM");
    public static SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    private static SimpleDateFormat dateFormatCN = new SimpleDateFormat("MM月dd日", Locale.getDefault());


    /**
     * Moves the current date back three years and formats it with dateFormat, so the result looks
     * like "yyyy.MM.dd".
     */
    public static String getDateThreeYearsAgo() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Date date = calendar.getTime();
        try {
            calendar.add(Calendar.YEAR, -3);
            date = calendar.getTime();
        } catch (Exception e) {
        }
        return dateFormat.format(date);
    }

    public static String getDateOneYearAgo() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Date date = calendar.getTime();
        try {
            calendar.add(Calendar.YEAR, -1);
            date = calendar.getTime();
        } catch (Exception e) {
        }
        return dateFormat.format(date);
    }

    public static int currentYearIndex() {
        String currentYear = formatYear(System.currentTimeMillis());
        // Returns the current year minus one. If the year text does not parse, parseIntSafe gives
        // -1 and the result is -2.
        return parseIntSafe(currentYear) - 1;
    }

    public static long parseDate(String dateStr) {
        try {
            // Input must follow "yyyy.MM.dd". A ParseException is printed and 0 is returned.
            return dateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Shifts the current moment by offset months (a negative offset goes back) and returns epoch
     * milliseconds.
     */
    public static long getMonthOffsetTime(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Date date = calendar.getTime();
        try {
            calendar.add(Calendar.MONTH, offset);
            date = calendar.getTime();
        } catch (Exception e) {
        }
        return date.getTime();
    }

    public static long arrayToMillis(int[] date) {
        return arrayToMillisWithFlag(date, false);
    }

    public static long arrayToMillisWithFlag(int[] date, boolean emptyDay) {
        // date holds {year, 1-based month, day}, and a two-element array means day 1.
        int day = date.length == 2 ? 1 : date[2];
        Calendar instance = Calendar.getInstance();
        // The 1-based month is converted to Calendar's 0-based month. The time-of-day fields keep
        // the current time, so the result is not midnight.
        instance.set(date[0], date[1] - 1, day);
        return instance.getTimeInMillis();
    }

    public static String padTwoDigits(int num) {
        // 5 gives "05" and 12 gives "12".
        return num < 10 ? "0" + num : "" + num;
    }

    public static String formatDate(long dateTime) {
        String date = "--";
        try {
            // Any formatting failure leaves the placeholder "--"; the two formatters below behave
            // the same way.
            date = dateFormat.format(dateTime);
        } catch (Exception e) {
        }
        return date;
    }

    public static String formatYearMonth(long dateTime) {
        String date = "--";
        try {
            date = yearMonthFormat.format(dateTime);
        } catch (Exception e) {
        }
        return date;
    }

    public static String formatYear(long dateTime) {
        String date = "--";
        try {
            date = yearFormat.format(dateTime);
        } catch (Exception e) {
        }
        return date;
    }

    public static int[] getToday() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);
        return new int[]{year, month, day};
    }

    public static int parseIntSafe(String content) {
        try {
            return Integer.parseInt(content);
        } catch (Exception e) {
        }
        // -1 marks a failed parse, so a real "-1" cannot be told apart from a failure.
        return -1;
    }

    public static String extractMonth(String datetime) {
        if (!TextUtils.isEmpty(datetime) && datetime.length() >= 7) {
            // Characters 5 and 6 hold the month in a "yyyy.MM" prefix: "2024.03.05" gives "03".
            return datetime.substring(5, 7);
        }
        return "";
    }

    public static int monthDiff(int nowYear, int nowMonth, int beginYear, int beginMonth) {
        // Counts months from the begin month to now: (2024, 3) from (2023, 11) gives 12 + 3 - 11 =
        // 4.
        return (nowYear - beginYear) * 12 + nowMonth - beginMonth;
    }

    public static int[] normalizeYearMonth(int delta, int beginYear, int beginMonth) {
        int year = delta / 12 + beginYear;
        // Reverses monthDiff: delta 4 from 2023-11 gives month 15, which wraps to 3 in 2024. Since
        // delta % 12 is at most 11, month stays at or below 23, so one wrap is enough.
        int month = delta % 12 + beginMonth;
        if (month > 12) {
            month = month % 12;
            year += 1;
        }
        return new int[]{year, month};
    }

    public static int[] parseDateParts(String datetime) {
        if (!TextUtils.isEmpty(datetime)) {
            // The escaped dot splits on literal dots: "2024.3.5" gives {2024, 3, 5}. A non-numeric
            // part throws NumberFormatException, and null or empty input returns null.
            String[] parts = datetime.split("\\.");
            int[] intParts = new int[parts.length];
            for (int i = 0; i < parts.length; i++) {
                intParts[i] = Integer.valueOf(parts[i]);
            }
            return intParts;
        }
        return null;
    }

    public static ColorLabelItem createDay(int year, int month, int day) {
        // Builds a current-month cell (type 1) with no mark map, so its labels come from
        // LunarCalendar.
        return createDayWithMark(year, month, day, 1, null);
    }

    // emptyType: 0 上月余日，1 本月，2 下月
    public static ColorLabelItem createDayWithMark(int year, int month, int day, int emptyType, Map<String, String> mark) {
        // Mark keys are "year.month.day" without zero padding, e.g. "2024.3.5". Without a mark
        // map, the labels and subtitle come from LunarCalendar.getLunar, which must return at
        // least three strings.
        ColorLabelItem item = new ColorLabelItem();
        item.setRgbValues(year, month, day);
        if (mark == null) {
            String[] texts = LunarCalendar.getLunar(year, month, day);
            item.setLabels(new String[]{texts[0], texts[1]});
            item.setSubtitle(texts[2]);
        } else {
            if (mark.containsKey(year + "." + month + "." + day)) {
                // A marked day shows its mark as the middle of three labels, and unmarked days get
                // three empty labels. Neither branch sets a subtitle.
                item.setLabels(new String[]{"",mark.get(year + "." + month + "." + day),"",});
            } else {
                item.setLabels(new String[]{"","","",});
            }
        }
        item.setIndex(emptyType);
        // The cell type is stored as the index, and getTerm is given a 0-based month.
        item.setTag(LunarCalendar.getTerm(year, month - 1, day));

        //判断节假日显示
        if (emptyType == 0) {
            item.setTitle(CalendarHelper.getFestivalName(year, month, day));
        } else {
            item.setTitle(CalendarHelper.getFestivalName(year, month, day));
        }
        return item;
    }

    public static List<ColorLabelItem> buildMonthDays(int year, int month, Map<String, String> mark) {
        List<ColorLabelItem> result = new ArrayList<>();
        // Takes a 0-based month. The result, with 0 for Sunday, is how many leading cells come
        // from the previous month.
        int currentMonthFirstWeekday = CalendarHelper.getFirstWeekday(year, month - 1);
        int lastMonth, lastYear;
        if (month == 1) {
            lastYear = year - 1;
            lastMonth = 12;
        } else {
            lastYear = year;
            lastMonth = month - 1;
        }
        int lastMonthDays = CalendarHelper.getDaysInMonth(lastYear, lastMonth);
        int currentMonthDays = CalendarHelper.getDaysInMonth(year, month);
        int nextMonth, nextYear;
        if (month == 12) {
            nextYear = year + 1;
            nextMonth = 1;
        } else {
            nextYear = year;
            nextMonth = month + 1;
        }
        //上月余日
        int i = 0;
        int stack = currentMonthFirstWeekday;
        while (true) {
            if (i < stack) {
                // Leading days count back from the previous month's end: five leading cells after
                // a 29-day February are days 25 to 29.
                result.add(createDayWithMark(lastYear, lastMonth, lastMonthDays - currentMonthFirstWeekday + 1 + i, 0, mark));
                i++;
            } else {
                break;
            }
        }
        //添加本月日期
        for (int i1 = 0; i1 < currentMonthDays; i1++) {
            result.add(createDayWithMark(year, month, i1 + 1, 1, mark));
        }
        //添加下月日期
        for (int i2 = 0; i2 < getWeekRows(year, month) * 7 - currentMonthDays - currentMonthFirstWeekday; i2++) {
            result.add(createDayWithMark(nextYear, nextMonth, i2 + 1, 2, mark));
        }
        return result;
    }

    public static int getWeekRows(int year, int month) {
        // Leading cells plus month length, rounded up to whole weeks: 5 + 31 = 36 gives 6 rows.
        int stack = CalendarHelper.getFirstWeekday(year, month - 1) + CalendarHelper.getDaysInMonth(year, month);
        int r = stack % 7;
        int result = stack / 7;
        if (r != 0) {
            result++;
        }
        // Only a 28-day month starting on Sunday fills exactly 4 rows. It is raised to 5, so
        // buildMonthDays appends a full week of the next month.
        return result == 4 ? 5 : result;
    }
}
