/*
 * Models a trading-session time axis from minute-of-day ranges and snaps timestamps to segment
 * edges counted in trading minutes, so the rests between ranges take no axis time.
 * buildFromBondCategory fills both the display times and the OfData times, and the OfData times
 * move back a day for a previous-day close. fixTime and getStartTime read only the OfData times.
 * returnOrCreateAvg2d derives and caches a two-day axis.
 */
package com.nortevio.stock.chartmeta.model;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

public class TimerAxis {
    private static final String TAG = "TimerAxis";

    private final DateTime openTime;
    private final DateTime endTime;
    private List<RestTime> restTimeList;
    private String timeType;
    /**
     * Data-side open, end and rests. Only buildFromBondCategory sets the open and end, and the
     * four-argument constructor also leaves the rest list null.
     */
    private DateTime openTimeOfData;
    private DateTime endTimeOfData;
    private List<RestTime> restTimeListOfData;
    private static final int MINUTES_OF_ONE_DAY = 1440;
    private TimerAxis avg2d;


    public TimerAxis(DateTime openTime, DateTime endTime, String timeType) {
        this.openTime = openTime;
        this.endTime = endTime;
        this.restTimeList = new ArrayList<>();
        this.timeType = timeType;
        this.restTimeListOfData = new ArrayList<>();
    }

    /**
     * For "1260-1440;0-150;540-690;810-930" the points are 21:00, 00:00+1, 00:00+1, 02:30+1,
     * 09:00+1, 11:30+1, 13:30+1 and 15:30+1. That gives open 21:00, end 15:30 the next day, and
     * rests 02:30–09:00 and 11:30–13:30. From the first range starting at 0 on, every later range
     * is put on the next day. Null or empty input returns null.
     */
    public static TimerAxis buildFromBondCategory(String timeCategory, boolean isYesterDay) {
        if (timeCategory == null || timeCategory.isEmpty()) return null;
        String[] categories = timeCategory.split(";");
        List<DateTime> categoriesTime = new ArrayList<>();
        DateTime now = DateTime.now();
        DateTime today = now.withTimeAtStartOfDay(); // 生成一个今天 00:00:00 的时间
        DateTime start, end;
        boolean nextDay = false;
        for (int i = 0; i < categories.length; i++) {
            String[] times = categories[i].split("-");
            if (Integer.valueOf(times[0]).intValue() == 0) {
                nextDay = true;
            }
            int startMinutes = Integer.valueOf(times[0].trim());
            startMinutes = nextDay ? startMinutes + MINUTES_OF_ONE_DAY : startMinutes;
            start = today.plusMinutes(startMinutes);
            categoriesTime.add(start);
            int endMinutes = Integer.valueOf(times[1].trim());
            endMinutes = nextDay ? endMinutes + MINUTES_OF_ONE_DAY : endMinutes;
            end = today.plusMinutes(endMinutes);
            categoriesTime.add(end);
        }

        DateTime startTime = categoriesTime.get(0);
        DateTime endTime = categoriesTime.get(categoriesTime.size() - 1);

        String timeType = typeMapping.containsKey(timeCategory) ? typeMapping.get(timeCategory) : "100";
        // Built before the shift below, so openTime and endTime stay on today's date.
        TimerAxis timerAxis = new TimerAxis(startTime, endTime, timeType);
        // 如果是昨天收盘，那么所有时间点都要重置为前一天
        if (isYesterDay) {
            startTime = minusOneDay(startTime);
            endTime = minusOneDay(endTime);
        }
        timerAxis.openTimeOfData = startTime;
        timerAxis.endTimeOfData = endTime;

        // 计算 RestTime
        List<DateTime> restTimes = new ArrayList<>();
        for (int i = 1; i < categoriesTime.size() - 1; i++) { // 去除最开始的开盘时间和最后的收盘时间
            // Points at exactly midnight join ranges that meet at 24:00 and 00:00, so they are no
            // rest. The remaining points are read as start/end pairs below, which needs an even
            // count.
            if (!isStartOfDay(categoriesTime.get(i))) {
                restTimes.add(categoriesTime.get(i));
            }
        }
        for (int i = 0; i < restTimes.size(); i += 2) { // 处理每天的休息时间(0:00:00 ~ 0:00:00) => 两种可能 => 同一天(22:00:00~08:00:00) 一天之内(10:15:00~10:30:00)
            DateTime dt1 = restTimes.get(i);
            DateTime dt2 = restTimes.get(i + 1);
            timerAxis.getRestTimeList().add(new RestTime(dt1, dt2));
            // 昨天的真实一天的休息时间也减一
            if (isYesterDay) {
                dt1 = minusOneDay(dt1);
                dt2 = minusOneDay(dt2);
            }
            timerAxis.restTimeListOfData.add(new RestTime(dt1, dt2));
        }
        return timerAxis;
    }

    private static boolean isStartOfDay(DateTime dateTime) {
        String timeString = dateTime.toString(TIME_PATTERN);
        return timeString.equals(START_TIME_OF_DAY);
    }

    private static final String TIME_PATTERN = "HH:mm:ss";
    private static final String START_TIME_OF_DAY = "00:00:00";
    /**
     * Keys must equal the category string exactly; anything else falls back to type "100".
     */
    private static ImmutableMap<String, String> typeMapping = new ImmutableMap.Builder()
            .put("360-1440;0-240", "0")
            .put("360-1440;0-360", "1")
            .put("1260-1440;0-150;540-690;810-930", "2")
            .put("540-1440;0-180", "3")
            .put("1260-1440;0-150;540-690;810-900", "4")
            .put("1200-1440;0-150;540-690;810-930", "5")
            .put("480-1440;0-120", "6")
            .put("360-1440;0-315", "7")
            .put("420-1440;0-375", "8")
            .put("420-1440;0-315", "9")
            .put("480-1440;0-375", "10")
            .build();

    public static DateTime minusOneDay(DateTime dateTime) {
        return dateTime.plusDays(-1);
    }

    public static class RestTime {

        private DateTime startTime;
        private DateTime endTime;

        public RestTime(DateTime startTime, DateTime endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public DateTime getEndTime() {
            return endTime;
        }

        public DateTime getStartTime() {
            return startTime;
        }

    }

    /**
     * Rounds up to the next segment edge in trading minutes from the data open. Seconds are
     * dropped, rests passed or in progress are subtracted, then segment minus elapsed % segment is
     * added, so an exact edge moves a full segment. With open 09:00 and segment 5, 09:07:30 gives
     * elapsed 7, adds 3 and returns 09:10, while 09:10 returns 09:15. A result inside a rest
     * (after its start, up to its end) is pushed on by the rest's length.
     */
    public DateTime fixTime(long timeInMillis, int segment) {
        DateTime time = new DateTime(timeInMillis).withSecondOfMinute(0).withMillisOfSecond(0);
        int addMinutes = 0;
        DateTime open = openTimeOfData;
        List<RestTime> restTimeList = this.restTimeListOfData;
        // 如果查询的数据是之前一天的数据，那么计算时需要整体往前偏移一天
        boolean isYesterday = time.isBefore(open);
        if (isYesterday) {
            open = minusOneDay(open);
            // The shifted rests are new objects; restTimeListOfData itself is unchanged.
            restTimeList = minusOneDay(restTimeList);
        }
        // 计算 addMinutes 时需要扣除已经过去的休息时间
        DateTime t = time;
        for (RestTime restTime : restTimeList) {
            // The full rest length is subtracted even when the time is only partway into the rest.
            if (time.isAfter(restTime.endTime) || (time.isAfter(restTime.startTime) && time.isBefore(restTime.endTime))) {
                t = t.plusMinutes(-Minutes.minutesBetween(restTime.startTime, restTime.endTime).getMinutes());
            }
        }
        addMinutes = -(Minutes.minutesBetween(open, t).getMinutes() % segment) + segment;
        time = time.plusMinutes(addMinutes);
        // 落入休息时间的时间点顺延休息时长
        for (RestTime restTime : restTimeList) {
            if (restTime.startTime.isBefore(time) && !restTime.endTime.isBefore(time)) {
                time = time.plusMinutes(Minutes.minutesBetween(restTime.startTime, restTime.endTime).getMinutes());
            }
        }
        return time;
    }

    public DateTime getEndTime() {
        return endTime;
    }

    public DateTime getEndTimeOfData() {
        return endTimeOfData;
    }

    public DateTime getOpenTime() {
        return openTime;
    }

    public List<RestTime> getRestTimeList() {
        return restTimeList;
    }

    /**
     * Rounds down to the start of its segment, mirroring fixTime. With open 09:00 and segment 5,
     * 09:07:45 gives elapsed 7 % 5 = 2 and returns 09:05. A result inside a rest moves back by the
     * rest's length. segment must be non-null and nonzero.
     */
    public DateTime getStartTime(DateTime t, Integer segment) {
        int addMinutes = 0;
        DateTime open = openTimeOfData;
        List<RestTime> restTimeList = this.restTimeListOfData;
        // 如果查询的数据是之前一天的数据，那么计算时需要整体往前偏移一天
        boolean yesterday = t.isBefore(open);
        if (yesterday) {
            open = minusOneDay(open);
            restTimeList = minusOneDay(restTimeList);
        }

        DateTime newT = t;
        // 计算 addMinutes 时需要扣除已经过去的休息时间
        for (RestTime restTime : restTimeList) {
            if (t.isAfter(restTime.endTime) || (t.isAfter(restTime.startTime) && t.isBefore(restTime.endTime))) {
                newT = newT.plusMinutes(-Minutes.minutesBetween(restTime.startTime, restTime.endTime).getMinutes());
            }
        }

        addMinutes = Minutes.minutesBetween(open, newT).getMinutes() % segment;
        t = t.withSecondOfMinute(0).withMillisOfSecond(0).plusMinutes(-addMinutes);
        // 落入休息时间的时间点往前移动休息时长
        for (RestTime restTime : restTimeList) {
            if (restTime.startTime.isBefore(t) && !restTime.endTime.isBefore(t)) {
                t = t.plusMinutes(-Minutes.minutesBetween(restTime.startTime, restTime.endTime).getMinutes());
            }
        }
        return t;
    }

    public String getTimeType() {
        return timeType;
    }

    /**
     * Builds once and caches a two-day axis running from a day before this open to this end. Its
     * rests are yesterday's rests, then the overnight gap from yesterday's close to today's open,
     * then today's rests. It gets no data open or end, and later setRestTimeList calls on this
     * axis do not reach the cached copy.
     */
    public TimerAxis returnOrCreateAvg2d() {
        if (this.avg2d == null) {
            TimerAxis avg2dAxis = new TimerAxis(getOpenTime().plusDays(-1), getEndTime(), getTimeType());
            List<RestTime> tempRestTimeList = new ArrayList<>();
            for (RestTime restTimeTemp : getRestTimeList()) {
                tempRestTimeList.add(new RestTime(restTimeTemp.getStartTime().plusDays(-1), restTimeTemp.getEndTime().plusDays(-1)));
            }
            tempRestTimeList.add(new RestTime(getEndTime().plusDays(-1), getOpenTime()));
            for (RestTime restTimeTemp : getRestTimeList()) {
                tempRestTimeList.add(restTimeTemp);
            }
            avg2dAxis.setRestTimeList(tempRestTimeList);
            this.avg2d = avg2dAxis;
        }
        return this.avg2d;

    }

    public void setRestTimeList(List<RestTime> restTimeList) {
        this.restTimeList = restTimeList;
    }

    /**
     * Returns shifted copies; the input list and its items are left unchanged.
     */
    private List<RestTime> minusOneDay(List<RestTime> restTimeList) {
        List<RestTime> restTimes = new ArrayList<>();
        for (RestTime dt : restTimeList) {
            restTimes.add(new RestTime(minusOneDay(dt.startTime), minusOneDay(dt.endTime)));
        }
        return restTimes;
    }

    public TimerAxis(DateTime startTime, DateTime endTime, List<RestTime> restTimeList, String timeType) {
        this.openTime = startTime;
        this.endTime = endTime;
        this.restTimeList = restTimeList;
        this.timeType = timeType;
    }
}
