/*
 * Turns realtime snapshots into QuoteData bars and folds them into minute, day, week and month
 * series, using applyFq to adjust prices by a formula key. Each merge either replaces the last bar
 * with an updated copy, appends a new bar, or returns the input unchanged. When a bar changes, the
 * result is a new list with the other elements shared, and existing bars are copied before their
 * fields are changed. joinSeries splices older current bars in front of a history list and
 * rewrites the first history bar's preClose.
 */
package com.nortevio.stock.vachart.util;

import android.text.TextUtils;

import com.nortevio.stock.chartmeta.util.FormulaEvaluator;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.vachart.model.QuoteData;
import com.nortevio.stock.chartmeta.model.WinData;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.Stock;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;

public class QuoteDataHelper {
    /**
     * Each quote is copied before adjustment, so the input list and its elements are left as they
     * were; a null list gives null.
     */
    public static List<QuoteData> applyFqToList(FQType current, List<QuoteData> quotes, String key) {
        if (quotes == null) {
            return null;
        }

        List<QuoteData> clones = new ArrayList<>();
        for (QuoteData quote : quotes) {
            QuoteData inst = quote.copy();
            QuoteData updated = applyFq(inst, key);
            updated.fqType = current.getValue();
            clones.add(updated);
        }
        return clones;
    }

    /**
     * Prices are narrowed from double to float, and tradingDay and time are taken as seconds and
     * multiplied by 1000 for Joda's milliseconds. A null statistics leaves open and preClose at
     * their defaults.
     */
    public static QuoteData convertDynaQuotation(DynaQuotation dn, Stock.Statistics statistics) {
        if (dn == null) {
            return null;
        }

        QuoteData data = new QuoteData();
        data.quotePrice = true;
        data.high = (float) dn.highestPrice;
        data.low = (float) dn.lowestPrice;
        data.close = (float) dn.lastPrice;
        data.totalVolume = dn.volume;
        // Example of the fallback: amount 1,000,000 over volume 50,000 gives avg 20.0; with zero
        // volume the last price is used.
        if (dn.avg > 0) {
            data.avg = (float) dn.avg;
        } else {
            // 无均价时用成交额/成交量计算
            data.avg = (float) (dn.volume != 0 ? dn.amount / dn.volume : dn.lastPrice);
        }


        data.tradeDate = new DateTime(dn.tradingDay * 1000L);
        data.newTradeTime = new DateTime(dn.time * 1000L);

        if (statistics != null) {
            data.open = (float) statistics.openPrice;
            data.preClose = (float) statistics.preClosePrice;
        }


        return data;
    }


    /**
     * realtime.totalVolume is cumulative, so the bar's volume grows by the increase in totals.
     * With last volume 200, total 10,000 and realtime total 10,150, the result is volume 350 and
     * total 10,150. A negative result, as when the total falls, is clamped to 0. Open and
     * tradeDate keep the last bar's values.
     */
    public static QuoteData mergeIntoLast(QuoteData last, QuoteData realtime) {
        QuoteData theLastData = last.copy();
        theLastData.close = realtime.close;
        theLastData.avg = realtime.avg;

        if (realtime.high > theLastData.high) {
            theLastData.high = realtime.high;
        }

        if (realtime.low < theLastData.low) {
            theLastData.low = realtime.low;
        }

        theLastData.volume = realtime.totalVolume - theLastData.totalVolume + theLastData.volume;
        theLastData.totalVolume = realtime.totalVolume;
        if (theLastData.volume < 0) {
            theLastData.volume = 0;
        }

        return theLastData;
    }

    /**
     * The snapshot is merged only when its time of day lies strictly between one minute before the
     * last bar and the last bar itself. For a bar at 10:31, 10:30:20 merges, while 10:30:00 or
     * 10:31:00 leave the list unchanged. The dates are ignored, and an empty list yields a new
     * list holding realtime itself, not a copy.
     */
    public static List<QuoteData> mergeRealtimeQuote(List<QuoteData> minuteQuotes, QuoteData realtime) {
        if (realtime == null) {
            return minuteQuotes;
        }

        if (minuteQuotes == null || minuteQuotes.isEmpty()) {
            List<QuoteData> combined = new ArrayList<>();
            combined.add(realtime);
            return combined;
        }

        QuoteData theLastData = minuteQuotes.get(minuteQuotes.size() - 1);
        DateTime dynaTime = realtime.tradeDate;
        DateTime prevMinute = theLastData.tradeDate.minusMinutes(1);
        DateTime lastMinute = theLastData.tradeDate;
        if (DateTimeComparator.getTimeOnlyInstance().compare(dynaTime, prevMinute) <= 0
                || DateTimeComparator.getTimeOnlyInstance().compare(dynaTime, lastMinute) >= 0) {
            return minuteQuotes;
        }
        List<QuoteData> clones = new ArrayList<>(minuteQuotes);
        QuoteData merged = mergeIntoLast(theLastData, realtime);
        clones.set(clones.size() - 1, merged);
        return clones;
    }

    /**
     * Close and avg come from the snapshot and high and low only widen; volume and totalVolume
     * keep the last bar's values, with only a negative volume clamped to 0.
     */
    public static QuoteData mergeDayQuote(QuoteData theLastData, QuoteData data, String key) {
        QuoteData updated = theLastData.copy();
        updated.close = data.close;
        updated.avg = data.avg;
        if (data.high > updated.high) {
            updated.high = data.high;
        }
        if (data.low < updated.low) {
            updated.low = data.low;
        }
        updated.volume = updated.volume < 0 ? 0 : updated.volume;
        return updated;
    }

    /**
     * A snapshot whose open is 0 is ignored. applyFq changes the copy in place, so its return
     * value is not needed.
     */
    public static List<QuoteData> mergeDayLine(List<QuoteData> dayQuotes, String key, QuoteData dynaQuote, WinData winDatas) {
        if (dynaQuote == null || dynaQuote.open == 0) {
            return dayQuotes;
        }

        QuoteData fqQuote = dynaQuote.copy();
        applyFq(fqQuote, key);
        // 合并，或者更新最后一条
        if (dayQuotes == null || dayQuotes.isEmpty()) {
            dayQuotes = new ArrayList<>();
            QuoteData now = fqQuote.copy();
            // A new bar takes the snapshot's cumulative totalVolume as its volume, since no
            // earlier part of that period is stored.
            now.volume = now.totalVolume;
            dayQuotes.add(now);
            return dayQuotes;
        }

        QuoteData theLastData = dayQuotes.get(dayQuotes.size() - 1);
        DateTime dynaDate = fqQuote.tradeDate;
        DateTime lastDate = theLastData.tradeDate;
        // The dates are compared without time: the same date replaces the last bar, a later date
        // appends a bar whose preClose is the last close, and an earlier date changes nothing. Win
        // data is copied only when winDatas.tradingDay contains the bar's date as yyyyMMdd.
        if (DateTimeComparator.getDateOnlyInstance().compare(lastDate, dynaDate) == 0) {
            QuoteData theData = mergeDayQuote(theLastData, fqQuote, key);
            if (winDatas != null && winDatas.tradingDay.contains(theData.tradeDate.toString("yyyyMMdd"))) {
                QuoteCopyUtil.copyWinData(theData, winDatas);
            }
            List<QuoteData> clones = new ArrayList<>(dayQuotes);
            clones.set(clones.size() - 1, theData);
            return clones;
        } else if (DateTimeComparator.getDateOnlyInstance().compare(dynaDate, lastDate) > 0) {
            // 正常情况，append新
            List<QuoteData> clones = new ArrayList<>(dayQuotes);
            QuoteData now = fqQuote.copy();
            now.volume = now.totalVolume;
            now.preClose = theLastData.close;
            if (winDatas != null && winDatas.tradingDay.contains(now.tradeDate.toString("yyyyMMdd"))) {
                QuoteCopyUtil.copyWinData(now, winDatas);
            }
            clones.add(now);
            return clones;
        }
        return dayQuotes;
    }

    /**
     * Only the snapshot's close widens high and low here, and volume and avg are left untouched.
     */
    public static QuoteData mergeMinuteQuote(QuoteData theLastData, QuoteData data) {
        QuoteData updated = theLastData.copy();
        updated.close = data.close;
        if (data.close > updated.high) {
            updated.high = data.close;
        }
        if (data.close < updated.low) {
            updated.low = data.close;
        }

        return updated;
    }

    /**
     * The snapshot is merged only if its tradeDate time is not after the last bar's time. Its
     * newTradeTime minute of day must also be between 0 and minutesOfAdjacentData minutes before
     * the bar. If minutesOfAdjacentData were 5 and the bar stood at minute 635, minute 631 would
     * merge and minute 629 would not.
     */
    public static List<QuoteData> mergeMinuteLine(List<QuoteData> minuteQuotes, QuoteData theLastQuote, LineType minuteType) {
        if (theLastQuote == null) {
            return minuteQuotes;
        }

        if (minuteQuotes == null || minuteQuotes.isEmpty()) {
            minuteQuotes = new ArrayList<>();
            QuoteData now = theLastQuote.copy();
            now.volume = now.totalVolume;
            minuteQuotes.add(now);
            return minuteQuotes;
        }

        QuoteData theLastData = minuteQuotes.get(minuteQuotes.size() - 1);
        DateTime dynaTime = theLastQuote.tradeDate;
        DateTime lastTime = theLastData.tradeDate;
        if (DateTimeComparator.getTimeOnlyInstance().compare(dynaTime, lastTime) > 0) {
            return minuteQuotes;
        }
        // 只合并落在最后一个时间段内的行情
        int dynaTimeMinute = theLastQuote.newTradeTime.getMinuteOfDay();
        int lastTimeMinute = lastTime.getMinuteOfDay();
        int diffTime = minuteType.minutesOfAdjacentData;

        if ((lastTimeMinute - dynaTimeMinute) < 0 || (lastTimeMinute - dynaTimeMinute) > diffTime) {
            return minuteQuotes;
        }

        List<QuoteData> clones = new ArrayList<>(minuteQuotes);
        QuoteData theData = mergeMinuteQuote(theLastData, theLastQuote);
        clones.set(clones.size() - 1, theData);
        return clones;
    }

    /**
     * The last bar covers its whole calendar month, from day 1 to the month's last day. A snapshot
     * dated within that month is merged into it, one after that month's end is appended, and an
     * earlier one leaves the list unchanged.
     */
    public static List<QuoteData> mergeMonthLine(List<QuoteData> monthQuotes, String key, QuoteData newQuote) {
        if (newQuote == null) {
            return monthQuotes;
        }

        QuoteData fqQuote = newQuote.copy();
        applyFq(fqQuote, key);
        // 合并，或者更新最后一条
        if (monthQuotes == null || monthQuotes.isEmpty()) {
            monthQuotes = new ArrayList<>();
            QuoteData now = fqQuote.copy();
            now.volume = now.totalVolume;
            monthQuotes.add(now);
            return monthQuotes;
        }

        QuoteData theLastData = monthQuotes.get(monthQuotes.size() - 1);
        DateTime dynaDate = newQuote.tradeDate;
        DateTime lastTimeStart = theLastData.tradeDate.dayOfMonth().withMinimumValue();
        DateTime lastTimeEnd = theLastData.tradeDate.dayOfMonth().withMaximumValue();
        // dynaDate处于月k区间内，就合并
        if (DateTimeComparator.getDateOnlyInstance().compare(dynaDate, lastTimeStart) >= 0 && DateTimeComparator.getDateOnlyInstance().compare(dynaDate, lastTimeEnd) <= 0) {
            QuoteData theData = mergeMonthQuote(theLastData, fqQuote, key);
            List<QuoteData> clones = new ArrayList<>(monthQuotes);
            clones.set(clones.size() - 1, theData);
            return clones;
        } else if (DateTimeComparator.getDateOnlyInstance().compare(dynaDate, lastTimeEnd) > 0) {
            // append新
            List<QuoteData> clones = new ArrayList<>(monthQuotes);
            QuoteData now = fqQuote.copy();
            now.volume = now.totalVolume;
            now.preClose = theLastData.close;
            clones.add(now);
            return clones;
        }
        return monthQuotes;
    }

    /**
     * The merged bar moves its tradeDate to the snapshot's date, while open, avg and volume stay
     * as they were.
     */
    public static QuoteData mergeMonthQuote(QuoteData theLastData, QuoteData update, String key) {
        QuoteData theUpdated = theLastData.copy();
        theUpdated.close = update.close;
        theUpdated.tradeDate = update.tradeDate;
        if (update.high > theUpdated.high) {
            theUpdated.high = update.high;
        }
        if (update.low < theUpdated.low) {
            theUpdated.low = update.low;
        }
        return theUpdated;
    }

    public static List<QuoteData> mergeWeekLine(List<QuoteData> quotes, String key, QuoteData newQuote) {
        if (newQuote == null) {
            return quotes;
        }

        QuoteData fqQuote = newQuote.copy();
        applyFq(fqQuote, key);

        // 合并，或者更新最后一条
        if (quotes == null || quotes.isEmpty()) {
            quotes = new ArrayList<>();
            QuoteData now = fqQuote.copy();
            now.volume = now.totalVolume;
            quotes.add(now);
            return quotes;
        }
        QuoteData theLastData = quotes.get(quotes.size() - 1);
        DateTime dynaDate = fqQuote.tradeDate;
        // The ISO day numbers make the range Monday through Sunday of the last bar's week.
        DateTime lastTimeStart = theLastData.tradeDate.withDayOfWeek(1);
        DateTime lastTimeEnd = theLastData.tradeDate.withDayOfWeek(7);
        // dynaDate处于周k区间内，就合并
        if (DateTimeComparator.getDateOnlyInstance().compare(dynaDate, lastTimeStart) >= 0 && DateTimeComparator.getDateOnlyInstance().compare(dynaDate, lastTimeEnd) <= 0) {
            QuoteData theData = mergeWeekQuote(theLastData, fqQuote, key);
            List<QuoteData> clones = new ArrayList<>(quotes);
            clones.set(clones.size() - 1, theData);
            return clones;
        } else if (DateTimeComparator.getDateOnlyInstance().compare(dynaDate, lastTimeEnd) > 0) {
            // append新
            List<QuoteData> clones = new ArrayList<>(quotes);
            QuoteData now = fqQuote.copy();
            now.volume = now.totalVolume;
            now.preClose = theLastData.close;
            clones.add(now);
            return clones;
        }
        return quotes;
    }

    public static QuoteData mergeWeekQuote(QuoteData theLastData, QuoteData update, String key) {
        QuoteData theUpdated = theLastData.copy();
        theUpdated.close = update.close;
        theUpdated.tradeDate = update.tradeDate;
        if (update.high > theUpdated.high) {
            theUpdated.high = update.high;
        }
        if (update.low < theUpdated.low) {
            theUpdated.low = update.low;
        }
        return theUpdated;
    }

    /**
     * Mutates and returns the same quote; a null or empty key leaves it unchanged. Each price,
     * preClose included, is adjusted from its own unadjusted value.
     */
    public static QuoteData applyFq(QuoteData quote, String key) {
        if (!TextUtils.isEmpty(key)) {
            quote.preClose = (float) FormulaEvaluator.evaluateFormula(quote.preClose, key, "ORIGIN");
            quote.close = (float) FormulaEvaluator.evaluateFormula(quote.close, key, "ORIGIN");
            quote.open = (float) FormulaEvaluator.evaluateFormula(quote.open, key, "ORIGIN");
            quote.high = (float) FormulaEvaluator.evaluateFormula(quote.high, key, "ORIGIN");
            quote.low = (float) FormulaEvaluator.evaluateFormula(quote.low, key, "ORIGIN");
            quote.avg = (float) FormulaEvaluator.evaluateFormula(quote.avg, key, "ORIGIN");
        }
        return quote;
    }

    /**
     * 把两个序列拼接起来
     */
    public static List<QuoteData> joinSeries(LineType lineType, List<QuoteData> currentValues, List<QuoteData> historyValues) {
        if (currentValues == null || currentValues.isEmpty()) {
            return historyValues;
        }
        if (historyValues == null || historyValues.isEmpty()) {
            return currentValues;
        }

        List<QuoteData> mergedValues = new ArrayList<>();
        QuoteData fistItem = historyValues.get(0);
        DateTime theLastDate = fistItem.tradeDate;
        if (lineType == LineType.k1d) {
            theLastDate = theLastDate.withTimeAtStartOfDay();
        } else if (lineType == LineType.k1w) {
            theLastDate = theLastDate.withDayOfWeek(1).withTimeAtStartOfDay();
        } else if (lineType == LineType.k1M) {
            theLastDate = theLastDate.dayOfMonth().withMinimumValue().withTimeAtStartOfDay();
        } else if (lineType == LineType.preAvg) {
            theLastDate = theLastDate;
        } else {
            theLastDate = theLastDate.withSecondOfMinute(0).withMillisOfSecond(0);
        }

        int lastIndex = -1;
        for (int i = currentValues.size() - 1; i >= 0; i--) {
            QuoteData quote = currentValues.get(i);
            if (quote.tradeDate.isBefore(theLastDate)) {
                lastIndex = i;
                break;
            }
        }

        if (lastIndex != -1) {
            // 校正一下第一条数据的preClose,并且当前是分时图，成交量也需要校正
            historyValues.get(0).preClose = currentValues.get(lastIndex + 1 - 1).close;
            if (lineType == LineType.avg) {
                historyValues.get(0).volume = historyValues.get(0).totalVolume - currentValues.get(lastIndex + 1 - 1).totalVolume;
            }
        }
        mergedValues.addAll(currentValues.subList(0, lastIndex + 1));
        mergedValues.addAll(historyValues);
        return mergedValues;
    }


}
