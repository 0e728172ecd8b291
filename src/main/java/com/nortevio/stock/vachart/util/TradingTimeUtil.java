/*
 * Computes how many minutes of a trading day are open for trading, from a TimerAxis.
 */
package com.nortevio.stock.vachart.util;

import com.nortevio.stock.vachart.model.TimerAxis;

import org.joda.time.Minutes;

import java.util.List;

public class TradingTimeUtil {
    /**
     * Each rest interval is subtracted from the open-to-end span. For example, 09:30 to 15:00 is
     * 330 minutes, and removing an 11:30 to 13:00 rest of 90 leaves 240. A null axis gives 0.
     */
    public static int getTradingMinutes(TimerAxis timerAxis) {
        if (timerAxis != null) {
            Minutes openMinutes = Minutes.minutesBetween(timerAxis.getOpenTime(), timerAxis.getEndTime());
            List<TimerAxis.RestTime> list = timerAxis.getRestTimeList();
            int totalMinutes = openMinutes.getMinutes();
            for (TimerAxis.RestTime restTime : list) {
                Minutes restMinutes = Minutes.minutesBetween(restTime.getStartTime(), restTime.getEndTime());
                totalMinutes -= restMinutes.getMinutes();
            }
            return totalMinutes;
        }
        return 0;
    }
}
