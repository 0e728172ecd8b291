/*
 * Writes to and reads from the Android calendar content provider. It makes sure a calendar row
 * exists, inserts timed events with a single alert reminder, deletes events by title, and checks
 * whether an event with a given title and description is present. addEvent depends on
 * getOrCreateCalendarId, which queries the calendars table and, if that yields nothing, calls
 * insertCalendar and queries again. The static fields hold the provider URIs and the account and
 * display values written into a new calendar. Every call goes through the context's
 * ContentResolver, so the app needs calendar read and write permission for them to succeed.
 */
package app.util3;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 日历事件
 */
public class CalendarUtil {
    /**
     * Provider URIs are kept as plain strings, and each method parses them with Uri.parse on every
     * call.
     */
    public static String calendarsUri = "content://com.android.calendar/calendars";
    public static String eventsUri = "content://com.android.calendar/events";
    public static String remindersUri = "content://com.android.calendar/reminders";
    /**
     * insertCalendar writes these values into the new calendar row, and also appends the account
     * name and type as query parameters on the insert URI.
     */
    public static String calendarName = "boohee";
    public static String accountName = "com.soltetec.newstar";
    public static String accountType = "com.soltetec.newstar";
    public static String calendarDisplayName = "示例日历";

    /**
     * Creates a visible, synced calendar with owner access in the device's default time zone. It
     * returns the new row ID, or -1 when the resolver returns no URI.
     */
    public static long insertCalendar(Context context) {
        //获取事件账户
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, calendarName);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendarDisplayName);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        // The calendar provider accepts calendar inserts only from sync adapters, so the URI is
        // marked CALLER_IS_SYNCADAPTER=true and carries the account name and type that the row
        // belongs to.
        Uri calendarUri = Uri.parse(calendarsUri);
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
                .build();
        Uri result = context.getContentResolver().insert(calendarUri, value);
        // parseId reads the trailing numeric segment of the returned row URI.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * 事件
     *
     * @param title       标题
     * @param description 描述
     * @param time        时间
     * @param days        提前几天提醒
     */
    public static void addEvent(Context context, String title, String description, long time, int days) {
        // A null context makes the call a silent no-op, and so does a failed calendar lookup or
        // creation just below.
        if (context == null) {
            return;
        }
        int calId = getOrCreateCalendarId(context);
        if (calId < 0) {
            return;
        }

        // The Calendar round-trip leaves the instant unchanged, so start equals time (milliseconds
        // since the epoch). End is start plus 600000 ms; for example, time 1000000 gives end
        // 601000.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Date date = calendar.getTime();
        long start = date.getTime();//事件开始时间
        calendar.setTimeInMillis(start + (10 * 60 * 1000));//10分钟后的时间
        date = calendar.getTime();
        long end = date.getTime();//事件结束时间
        ContentValues eventValues = new ContentValues();
        eventValues.put(CalendarContract.Events.TITLE, title);
        eventValues.put(CalendarContract.Events.DESCRIPTION, description);
        eventValues.put(CalendarContract.Events.CALENDAR_ID, calId); // 插入账户id
        eventValues.put(CalendarContract.Events.DTSTART, start);
        eventValues.put(CalendarContract.Events.DTEND, end);
        eventValues.put(CalendarContract.Events.HAS_ALARM, 1);//触发提醒
        // The event uses a fixed time-zone ID rather than the device-default zone that
        // insertCalendar stores on the calendar. DTSTART and DTEND are absolute epoch milliseconds
        // either way.
        eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");
        Uri newEvent = context.getContentResolver().insert(Uri.parse(eventsUri), eventValues);
        // The reminder row is added only once the event insert has returned a URI whose ID it can
        // reference.
        if (newEvent == null) {
            return;
        }
        // 事件提醒的设定
        long id = ContentUris.parseId(newEvent);
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Reminders.EVENT_ID, id);
        // Lead time converts days to minutes: days=1 gives 1440, and days=0 gives 0, so the alert
        // fires at the start time. The result of the reminder insert below is not checked.
        values.put(CalendarContract.Reminders.MINUTES, days * 24 * 60);// 提前多少分钟提醒
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        context.getContentResolver().insert(Uri.parse(remindersUri), values);
    }

    /**
     * Returns an existing calendar ID if one is found. Otherwise it creates a calendar and
     * re-queries, so the value returned is whatever queryCalendarId then finds first, not the long
     * that insertCalendar returned. It returns -1 when both the query and the insert fail.
     */
    public static int getOrCreateCalendarId(Context context) {
        int calId = queryCalendarId(context);
        if (calId >= 0) {
            return calId;
        } else {
            long result = insertCalendar(context);
            if (result >= 0) {
                return queryCalendarId(context);
            } else {
                return -1;
            }
        }
    }

    /**
     * Returns the _ID of the first row of the whole calendars table, with no filter on account or
     * name. It returns -1 for a null or empty cursor, and the finally block closes any cursor that
     * was opened.
     */
    public static int queryCalendarId(Context context) {
        Cursor cursor = context.getContentResolver().query(Uri.parse(calendarsUri), null, null, null, null);
        if (cursor == null) {
            if (cursor != null) cursor.close();
            return -1;
        }
        try {
            int count = cursor.getCount();
            if (count <= 0) {
                return -1;
            } else {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            }
        } finally {
            cursor.close();
        }
    }


    /**
     * 根据title删除事件
     *
     * @param title 标题
     */
    public static void deleteEvent(Context context, String title) {
        if (context == null) {
            return;
        }
        // Scans every event in the provider with no selection and deletes each row whose title
        // equals the given title, so duplicates are all removed. A null or empty title matches
        // nothing, yet the full scan still runs.
        Cursor cursor = context.getContentResolver().query(Uri.parse(eventsUri), null, null, null, null);
        if (cursor == null) {
            if (cursor != null) cursor.close();
            return;
        }
        try {
            int count = cursor.getCount();
            if (count > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String eventTitle = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
                    if (!TextUtils.isEmpty(title) && title.equals(eventTitle)) {
                        int id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
                        // Each delete targets one row by appending that row's ID to the events
                        // URI.
                        Uri deleteUri = ContentUris.withAppendedId(Uri.parse(eventsUri), id);
                        int rows = context.getContentResolver().delete(deleteUri, null, null);

                        if (rows == -1) {
                            //事件删除失败
                            return;
                        }
                    }
                    cursor.moveToNext();
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * 根据标题 描述判断该日历是否已经存在
     *
     * @param title 标题
     * @param desc  描述
     */
    public static Boolean hasEvent(Context context, String title, String desc) {
        if (context == null) {
            return false;
        }
        // Like deleteEvent, this scans every event row. It returns true at the first row whose
        // title and description both equal the non-empty arguments, so an empty title or desc
        // always yields false. The finally block closes the cursor even on the early return.
        Cursor cursor = context.getContentResolver().query(Uri.parse(eventsUri), null, null, null, null);
        try {
            if (cursor == null) {
                return false;
            }
            int count = cursor.getCount();
            if (count > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String eventTitle = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
                    String eventDesc = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DESCRIPTION));
                    if (!TextUtils.isEmpty(title) && title.equals(eventTitle) && !TextUtils.isEmpty(desc) && desc.equals(eventDesc)) {
                        return true;
                    }
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return false;
    }
}
