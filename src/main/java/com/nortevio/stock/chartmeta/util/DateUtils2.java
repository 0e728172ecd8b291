/*
 * Formats, parses and rounds times for chart code. It uses shared SimpleDateFormat fields in the
 * default zone, Calendar arithmetic, and Joda-Time DateTime values. startOfHalfYear and
 * startOfQuarter snap a DateTime back to the first day of its period. They format the snapped day
 * with dateFormat and then reparse it with dateTimeFormat at midnight. parseDate and parseDateTime
 * parse in the Asia/Shanghai zone whatever the device zone is. The other helpers format or compare
 * times in the device's default zone.
 */
package com.nortevio.stock.chartmeta.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * 时间辅助
 *
 */
public class DateUtils2 {

	/**
	 * Static formatters shared by every method here. minuteFormat backs isSameMinute and
	 * dateFormat backs formatDate and the period-start methods.
	 */
	public static SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	public static SimpleDateFormat localMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
	public static SimpleDateFormat timeOfDayFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
	public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
	private static final SimpleDateFormat timestampParseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * True while the given end time in milliseconds still lies in the future.
	 */
	public static boolean isNotExpired(long timestampMillis) {
		return timestampMillis > System.currentTimeMillis();
	}

	/**
	 * Format time to format: yyyy-MM-dd
	 * @param timestamp
	 * @return
	 */
	public static String formatDate(long timestamp){
		// Zero or negative timestamps skip formatting, and any formatting exception is swallowed,
		// so both cases return empty text.
		if(timestamp > 0){
			try{
				return dateFormat.format(timestamp);
			}catch(Exception e){
			}
		}

		return "";
	}

	public static String formatTimestamp(long timestamp, String formatPattern) {
		Date date = new Date(timestamp);
		// A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss, and a fresh SimpleDateFormat
		// is built on each call.
		if (formatPattern == null || formatPattern.isEmpty()) {
			formatPattern = "yyyy-MM-dd HH:mm:ss";
		}
		SimpleDateFormat sdf = new SimpleDateFormat(formatPattern);
		return sdf.format(date);
	}

	/**
	 * start of half year
	 *
	 * @param self DateTime
	 * @return DateTime
	 */
	public static DateTime startOfHalfYear(final DateTime self) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(self.toDate());
		// Calendar months are zero-based, so adding 1 gives 1 to 12. For month 8 the else branch
		// sets MONTH 6, which is July, and the result is July 1 at midnight.
		int month = cal.get(Calendar.MONTH) + 1;
		Date m = null;
		try {
			if (month <= 6) {
				cal.set(Calendar.MONTH, 0);
			} else if (month <= 12) {
				cal.set(Calendar.MONTH, 6);
			}
			//设置1号
			cal.set(Calendar.DATE, 1);
			String start = dateFormat.format(cal.getTime()) + " 00:00:00";
			// Reparsing the formatted day with a midnight suffix clears the time fields. If
			// parsing throws, the trace is printed and m stays null.
			m = dateTimeFormat.parse(start);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new DateTime(m);
	}

	/**
	 * 获取当前时区的毫秒数
	 *
	 * @param time
	 * @return
	 */
	public static Long parseTime(String time) {
		long timeInMillis = 0;
		try {
			// Commas are dropped, T becomes a space and a +08:00 suffix is removed, so ISO-like
			// text parses with the yyyy-MM-dd HH:mm:ss pattern in the default zone. A
			// ParseException leaves the result at 0, and a null argument throws here.
			if (time.contains(",")) {
				timeInMillis = timestampParseFormat.parse(time.replace(",", "").replace("T", " ").replace("+08:00", "")).getTime();
			} else {
				timeInMillis = timestampParseFormat.parse(time.replace("T", " ").replace("+08:00", "")).getTime();
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeInMillis;
	}

	public static long withTimeOfDay(long timestamp, int hour, int minute, int second) {
		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date(timestamp));
		// Only hour, minute and second are replaced, so the milliseconds of the input timestamp
		// carry through to the result.
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		calendar.set(Calendar.SECOND, second);
		return calendar.getTimeInMillis();
	}

	public static DateTime startOfQuarter(final DateTime self) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(self.toDate());

		int month = cal.get(Calendar.MONTH) + 1;
		Date m = null;
		try {
			// Maps month 1–3 to January, 4–6 to April, 7–9 to July and 10–12 to October. Month 5,
			// for example, sets MONTH 3, which is April.
			if (month <= 3) {
				cal.set(Calendar.MONTH, 0);
			} else if (month <= 6) {
				cal.set(Calendar.MONTH, 3);
			} else if (month <= 9) {
				cal.set(Calendar.MONTH, 6);
			} else if (month <= 12) {
				cal.set(Calendar.MONTH, 9);
			}
			//设置1号
			cal.set(Calendar.DATE, 1);
			String start = dateFormat.format(cal.getTime()) + " 00:00:00";
			m = dateTimeFormat.parse(start);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new DateTime(m);
	}

	public static long startOfDay(final long timestamp) {
		final Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(timestamp);
		// Clears every time field down to milliseconds in the default zone, giving local midnight
		// of the same day.
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTimeInMillis();
	}

	public static boolean isSameDay(DateTime time1, DateTime time2) {
		// Compares day, month and year, each read in its own DateTime's zone.
		if (time1.getDayOfMonth() != time2.getDayOfMonth()) {
			return false;
		}
		if (time1.getMonthOfYear() != time2.getMonthOfYear()) {
			return false;
		}
		return time1.getYear() == time2.getYear();
	}

	public static boolean isSameMinute(DateTime time1, DateTime time2){
		if(time1 == null || time2 == null)
			return false;
		// Both times are reduced to yyyy-MM-dd HH:mm text, so they match when they fall in the
		// same calendar minute, seconds ignored.
		String time1Str = minuteFormat.format(time1.getMillis());
		String time2Str = minuteFormat.format(time2.getMillis());
		return time1Str.equals(time2Str);
	}

	/**
	 * 判断时间是否是今年
	 * @param timeInMillis
	 * @return
	 */
	public static boolean isSameYear(long timeInMillis){
		Calendar calendar = Calendar.getInstance();
		// The year of now is read before setTime overwrites the calendar, then compared with the
		// year of the given instant.
		int nowYear = calendar.get(Calendar.YEAR);
		calendar.setTime(new Date(timeInMillis));
		int previousYear = calendar.get(Calendar.YEAR);
		return nowYear == previousYear;
	}

	/**
	 * 解析日期:yyyy-MM-DD
	 * @param date
	 * @return
	 */
	public static DateTime parseDate(String date){
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");
		// Parses in the Asia/Shanghai zone, and malformed input makes DateTime.parse throw.
		dateTimeFormatter = dateTimeFormatter.withZone(DateTimeZone.forTimeZone(TimeZone.getTimeZone("Asia/Shanghai")));
		return DateTime.parse(date,dateTimeFormatter);
	}

	/**
	 * 解析日期:yyyy-MM-DD HH:mm:ss
	 * @param date
	 * @return
	 */
	public static DateTime parseDateTime(String date){
		final DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
		final DateTimeFormatter zonedFormatter = dateTimeFormatter.withZone(DateTimeZone.forTimeZone(TimeZone.getTimeZone("Asia/Shanghai")));
		return DateTime.parse(date,zonedFormatter);
	}
}
