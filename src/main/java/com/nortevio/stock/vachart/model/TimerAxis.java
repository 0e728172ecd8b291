/*
 * Builds a trading session's time axis from a category string of minute-of-day ranges and snaps
 * timestamps to fixed-length bars on it. buildFromBondCategory parses the ranges against today's
 * midnight, records the open and close, and turns the gaps between ranges into RestTime breaks. It
 * keeps a display set and a data set, and the data set can be shifted back one day. fixTime and
 * getStartTime read only the data set: they remove the breaks already passed so that trading
 * minutes can be counted from the open, then round to a bar end or a bar start.
 * returnOrCreateAvg2d lazily builds and caches a two-day axis from the display set.
 */
package com.nortevio.stock.vachart.model;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

public class TimerAxis {
    /**
     * Added to every range from the first one that starts at minute 0 onward, which places those
     * ranges on the next day.
     */
    private static final int MINUTES_OF_ONE_DAY = 24 * 60;
    private static final String TIME_PATTERN = "HH:mm:ss";
    private static final String START_TIME_OF_DAY = "00:00:00";
    private static final String TAG = "TimerAxis";
    /**
     * Keys must match exactly, spacing included; any other string falls back to "100" in
     * buildFromBondCategory.
     */
    private static ImmutableMap<String, String> typeMapping = new ImmutableMap.Builder<String, String>()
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
    /**
     * openTime, endTime and restTimeList form the display axis. The OfData fields hold the same
     * times, moved back one day when isMinusOneDay is set.
     */
    private final DateTime endTime;
    private final DateTime openTime;
    private DateTime endTimeOfData;
    private DateTime openTimeOfData;
    private TimerAxis avg2d;
    private String timeType;
    private List<RestTime> restTimeList;
    private List<RestTime> restTimeListOfData;

    public TimerAxis(DateTime openTime, DateTime endTime, String timeType) {
        this.openTime = openTime;
        this.endTime = endTime;
        this.restTimeList = new ArrayList<>();
        this.timeType = timeType;
        restTimeListOfData = new ArrayList<>();
    }

    /**
     * A null or empty category gives null. A non-numeric part throws NumberFormatException, and a
     * part without "-" throws ArrayIndexOutOfBoundsException.
     */
    public static TimerAxis buildFromBondCategory(String bondCategory, boolean isMinusOneDay) {
        if (bondCategory == null || bondCategory.isEmpty()) {
            return null;
        }
        String[] rangePairs = bondCategory.split(";");
        boolean preDayMinute;
        List<DateTime> restTimeList = new ArrayList<>();
        // All times are anchored to today's midnight, so the axis depends on the day it is built.
        DateTime startTime = DateTime.now().withTimeAtStartOfDay();
        preDayMinute = false;
        for (int i = 0, rangePairsLength = rangePairs.length; i < rangePairsLength; i++) {
            String rangePair = rangePairs[i];
            String[] range = rangePair.split("-");
            // Once set, the flag stays on for every later range. For
            // "1260-1440;0-150;540-690;810-930" the points are 21:00 and 24:00, then 00:00, 02:30,
            // 09:00, 11:30, 13:30 and 15:30 on the next day.
            if (Integer.valueOf(range[0]) == 0) {
                preDayMinute = true;
            }
            restTimeList.add(startTime.plusMinutes(Integer.valueOf(range[0].trim()) + (preDayMinute ? MINUTES_OF_ONE_DAY : 0)));
            restTimeList.add(startTime.plusMinutes(Integer.valueOf(range[1].trim()) + (preDayMinute ? MINUTES_OF_ONE_DAY : 0)));
        }
        // The first point is the open and the last is the close; in the example that is 21:00
        // today to 15:30 tomorrow.
        DateTime dateTimeOfStartTime = restTimeList.get(0);
        DateTime dateTimeOfEndTime = restTimeList.get(restTimeList.size() - 1);
        String timeType = "100";
        if (typeMapping.containsKey(bondCategory)) {
            timeType = typeMapping.get(bondCategory);
        }
        TimerAxis timeAxis = new TimerAxis(dateTimeOfStartTime, dateTimeOfEndTime, timeType);

        DateTime dateTimeOfStartTimeOfData = dateTimeOfStartTime;
        DateTime dateTimeOfEndTimeOfData = dateTimeOfEndTime;
        if (isMinusOneDay) {
            dateTimeOfStartTimeOfData = minusOneDay(dateTimeOfStartTime);
            dateTimeOfEndTimeOfData = minusOneDay(dateTimeOfEndTime);
        }
        timeAxis.openTimeOfData = dateTimeOfStartTimeOfData;
        timeAxis.endTimeOfData = dateTimeOfEndTimeOfData;

        //除开头结尾和时间整点时间的休息时间
        List<DateTime> restTimeListFilter = new ArrayList<>();
        // Drops the open, the close and midnight points, which only join ranges split at 24:00.
        // The example keeps 02:30, 09:00, 11:30 and 13:30.
        for (int i = 1; i < restTimeList.size() - 1; i++){
            if (!isStartOfDay(restTimeList.get(i))) {
                restTimeListFilter.add(restTimeList.get(i));
            }
        }
        // Reads the points two at a time as one break, so the list must hold an even count; the
        // example gives the breaks 02:30-09:00 and 11:30-13:30.
        for (int i = 0; i < restTimeListFilter.size();) {
            DateTime restTimeStart = restTimeListFilter.get(i++);
            DateTime restTimeEnd = restTimeListFilter.get(i++);
            timeAxis.getRestTimeList().add(new RestTime(restTimeStart, restTimeEnd));
            if(isMinusOneDay){
                restTimeStart = minusOneDay(restTimeStart);
                restTimeEnd = minusOneDay(restTimeEnd);
            }
            timeAxis.restTimeListOfData.add(new RestTime(restTimeStart, restTimeEnd));
        }

        return timeAxis;
    }

    private static boolean isStartOfDay(DateTime dateTime) {
        String timeOfDay = dateTime.toString(TIME_PATTERN);
        if (timeOfDay.equals(START_TIME_OF_DAY)) {
            return true;
        }
        return false;
    }

    public static DateTime minusOneDay(DateTime dateTime) {
        return dateTime.plusDays(-1);
    }

    //根据开盘和休盘时间修时间
    public DateTime fixTime(long timeStamp, int timeBase) {
        //去一次秒,毫秒
        DateTime dateTime = new DateTime(timeStamp).withSecondOfMinute(0).withMillisOfSecond(0);

        //修正dateTime的位置
        DateTime openTimetemp = openTimeOfData;
        List<RestTime> restTimeListTemp = restTimeListOfData;
        // A time before the data open belongs to a session that began the day before, so the open
        // and the breaks move back a day, on new copies.
        if (dateTime.isBefore(openTimetemp)) {

            openTimetemp = TimerAxis.minusOneDay(openTimetemp); //特别修正跨越整天
            restTimeListTemp = minusOneDay(restTimeListTemp);
        }

        //扣除已经过的休盘时长
        DateTime dateTimeU = dateTime;
        // Each break that is passed or strictly contains the time is subtracted, so the distance
        // from the open counts trading minutes only.
        for (RestTime restTime : restTimeListTemp) {
            if (dateTime.isAfter(restTime.getEndTime()) || (dateTime.isAfter(restTime.getStartTime()) && dateTime.isBefore(restTime.getEndTime()))) {
                dateTimeU = dateTimeU.plusMinutes(-Minutes.minutesBetween(restTime.getStartTime(), restTime.getEndTime()).getMinutes());
            }
        }
        //去差
        DateTime dateTimeTemp = dateTime.plusMinutes(-(Minutes.minutesBetween(openTimetemp, dateTimeU).getMinutes() % timeBase) + timeBase);
        //寻找差中有没有休盘时间
        for (RestTime restTime : restTimeListTemp) {
            // The step above rounds up to the bar's end. With open 09:30, no breaks and timeBase
            // 5, 09:37 gives 09:40, and 09:40 itself gives 09:45; a timeBase of zero throws
            // ArithmeticException. A result inside a break is pushed past it: with a break at
            // 11:30-13:00 and timeBase 30, 11:30 gives 12:00, which becomes 13:30.
            if (restTime.getStartTime().isBefore(dateTimeTemp) && !restTime.getEndTime().isBefore(dateTimeTemp)) {
                dateTimeTemp = dateTimeTemp.plusMinutes(Minutes.minutesBetween(restTime.getStartTime(), restTime.getEndTime()).getMinutes());
            }
        }
        return dateTimeTemp;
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

    public DateTime getStartTime(DateTime dateTime, Integer timeType) {
        // Rounds down to the start of the bar that holds dateTime. The parameter timeType is the
        // bar length in minutes, not the field of that name.
        DateTime dateTimeU = dateTime;
        //修正dateTime的位置
        DateTime openTimetemp = openTimeOfData;
        List<RestTime> restTimeListTemp = restTimeListOfData;
        if (dateTime.isBefore(openTimetemp)){
            openTimetemp = minusOneDay(openTimetemp);//特别修正跨越整天
            restTimeListTemp = minusOneDay(restTimeListTemp);
        }

        //扣除已经过的休盘时长
        for (RestTime restTime : restTimeListTemp) {
            if (dateTime.isAfter(restTime.getEndTime()) || (dateTime.isAfter(restTime.getStartTime()) && dateTime.isBefore(restTime.getEndTime()))) {
                dateTimeU = dateTimeU.plusMinutes(-Minutes.minutesBetween(restTime.getStartTime(),restTime.getEndTime()).getMinutes());
            }
        }

        // A timeType of zero throws ArithmeticException here.
        int minutes = Minutes.minutesBetween(openTimetemp, dateTimeU).getMinutes() % timeType;
        DateTime dateTimeTemp = dateTime.withSecondOfMinute(0).withMillisOfSecond(0).plusMinutes(-minutes);

        for (RestTime restTime : restTimeListTemp) {
            // With open 09:30, a break at 11:30-13:00 and a bar of 30, 13:10 counts 130 trading
            // minutes and floors to 13:00. That time lies inside the break, so it moves back to
            // 11:30.
            if (restTime.getStartTime().isBefore(dateTimeTemp) && !restTime.getEndTime().isBefore(dateTimeTemp)) {
                dateTimeTemp = dateTimeTemp.plusMinutes(-Minutes.minutesBetween(restTime.getStartTime(), restTime.getEndTime()).getMinutes());
            }
        }
        return dateTimeTemp;
    }

    public String getTimeType() {
        return timeType;
    }

    /**
     * Built once, then reused. The cached axis spans from yesterday's open to today's close, and
     * its breaks are yesterday's breaks, the overnight gap, and today's breaks, in that order.
     */
    public TimerAxis returnOrCreateAvg2d() {
        if (avg2d == null) {
            TimerAxis avg2d = new TimerAxis(getOpenTime().plusDays(-1), getEndTime(), getTimeType());
            List<RestTime> restTimeList = new ArrayList<>();
            //拿出昨天的开盘休盘
            for (RestTime restTime : getRestTimeList()) {
                restTimeList.add(new RestTime(restTime.getStartTime().plusDays(-1), restTime.getEndTime().plusDays(-1)));
            }
            // For an axis that opens at 21:00 today and closes at 15:30 tomorrow, this gap runs
            // from 15:30 today to 21:00 today.
            restTimeList.add(new RestTime(getEndTime().plusDays(-1), getOpenTime()));
            //将今天的开盘休盘加进来
            for (RestTime restTime : getRestTimeList()) {
                restTimeList.add(restTime);
            }
            avg2d.setRestTimeList(restTimeList);
            this.avg2d = avg2d;
        }
        return avg2d;
    }

    public void setRestTimeList(List<RestTime> restTimeList) {
        this.restTimeList = restTimeList;
    }

    /**
     * 修正跨天
     */
    private List<RestTime> minusOneDay(List<RestTime> list) {
        // Creates new RestTime objects, so the stored list stays unchanged.
        List<RestTime> newList = new ArrayList<>();
        for (RestTime restTime : list) {
            newList.add(new RestTime(minusOneDay(restTime.getStartTime()), minusOneDay(restTime.getEndTime())));
        }
        return newList;
    }

    public static class RestTime {
        private DateTime startTime;
        private DateTime endTime;

        public RestTime(DateTime openTime, DateTime endTime) {
            this.startTime = openTime;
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
     * Keeps the caller's list itself, and does not set the data-side fields.
     */
    public TimerAxis(DateTime openTime, DateTime endTime, List<RestTime> restTimeList, String timeType) {
        this.openTime = openTime;
        this.endTime = endTime;
        this.restTimeList = restTimeList;
        this.timeType = timeType;
    }
}
