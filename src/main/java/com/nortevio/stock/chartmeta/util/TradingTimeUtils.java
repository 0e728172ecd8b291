/*
 * Counts trading minutes as the span from open to end minus each rest period's length, and a null
 * axis gives 0; e.g. 09:30 to 15:00 is 330 minutes, less a 90-minute rest gives 240.
 */
package com.nortevio.stock.chartmeta.util;

import com.nortevio.stock.chartmeta.model.TimerAxis;

import org.joda.time.Minutes;

import java.util.List;

public class TradingTimeUtils {
    public static int getTradingMinutes(TimerAxis timerAxis) {
        if (timerAxis != null) {
            int startTimeMinutes = Minutes.minutesBetween(timerAxis.getOpenTime(), timerAxis.getEndTime()).getMinutes();
            int tradingMinutes = startTimeMinutes;
            List<TimerAxis.RestTime> restTimeList = timerAxis.getRestTimeList();
            for (TimerAxis.RestTime restTime : restTimeList) {
                int restMinute = Minutes.minutesBetween(restTime.getStartTime(), restTime.getEndTime()).getMinutes();
                tradingMinutes -= restMinute;
            }
            return tradingMinutes;
        }
        return 0;
    }
}
