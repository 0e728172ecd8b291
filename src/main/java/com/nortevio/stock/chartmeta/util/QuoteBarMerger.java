/*
 * Keeps chart bar lists of QuoteData current with live quotes. buildQuoteData turns a live
 * DynaQuotation plus Stock.Statistics into one QuoteData, filling the main fields and, through
 * applyOverlayQuote, the overlay fields. The append methods then fold that quote into tick,
 * minute, day, week or month bars, either merging it into a copy of the last bar with the matching
 * merge method or adding a new bar. mergeSeries and concatSeries join loaded history with newer
 * bars at a period boundary. When a list changes, a new list is returned with the replaced bar
 * copied first; mergeSeries also edits the first newer bar in place, and lastRefreshMillis is
 * static state shared by every caller of isIntervalElapsed.
 */
package com.nortevio.stock.chartmeta.util;

import android.text.TextUtils;

import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.model.WinData;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.Stock;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;
import org.joda.time.DateTimeConstants;

public class QuoteBarMerger {
    /**
     * Epoch milliseconds of the last accepted refresh; being static, all callers share one
     * throttle, and starting at 0 lets the first call pass for any ordinary interval.
     */
    public static long lastRefreshMillis;

    /**
     * Returns true and restamps only when more than minInterval ms have passed since the last
     * accepted call. Example: stamp 1000, now 1600, minInterval 500 gives 600 > 500, so true and
     * the stamp moves to now; with minInterval 600 it returns false and the stamp stays.
     */
    public static boolean isIntervalElapsed(long minInterval) {
        long current = System.currentTimeMillis();
        if (current - lastRefreshMillis > minInterval) {
            lastRefreshMillis = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    /**
     * Copies the overlay high, low and close from the overlay quotation into the given bar, and
     * the overlay open and previous close only when statistics exist; a null quotation returns the
     * bar untouched. The bar is edited in place, not copied.
     */
    public static QuoteData applyOverlayQuote(QuoteData quote, DynaQuotation dynaQuotation, Stock.Statistics statistics) {
        if (dynaQuotation == null) {
            return quote;
        }
        quote.overlayHigh = (float) dynaQuotation.highestPrice;
        quote.overlayLow = (float) dynaQuotation.lowestPrice;
        quote.overlayClose = (float) dynaQuotation.lastPrice;
        if (statistics != null) {
            quote.overlayOpen = (float) statistics.openPrice;
            quote.overlayPreClose = (float) statistics.preClosePrice;
        }
        return quote;
    }

    /**
     * Builds a new list in which each bar is copied, run through applyFormula with the given
     * formula, and tagged with fqType's value. A null source gives null and an empty one an empty
     * list.
     */
    public static List<QuoteData> convertFqType(FQType fqType, List<QuoteData> source, String overlayFqFormula) {
        if (source == null) {
            return null;
        }
        List<QuoteData> target = new ArrayList<>();
        for (QuoteData quoteData : source) {
            QuoteData q = quoteData.copy();
            q = applyFormula(q, overlayFqFormula);
            q.fqType = fqType.getValue();
            target.add(q);
        }
        return target;
    }

    /**
     * Returns null without a main quotation; quotePrice is set to true on every bar built here.
     */
    public static QuoteData buildQuoteData(DynaQuotation dynaQuotation, Stock.Statistics statistics, DynaQuotation overlayDynaQuotation, Stock.Statistics overlayStatistics) {
        if (dynaQuotation == null) {
            return null;
        }
        QuoteData quoteData = new QuoteData();
        quoteData.quotePrice = true;
        quoteData.high = (float) dynaQuotation.highestPrice;
        quoteData.low = (float) dynaQuotation.lowestPrice;
        quoteData.close = (float) dynaQuotation.lastPrice;
        quoteData.totalVolume = dynaQuotation.volume;
        quoteData.amount = dynaQuotation.amount;
        // Uses the feed's average when positive; otherwise amount divided by volume, e.g. amount
        // 2000 over volume 100 gives 20, and with volume 0 it falls back to the last price so
        // nothing is divided by zero.
        if (dynaQuotation.avg > 0) {
            quoteData.avg = (float) dynaQuotation.avg;
        } else {
            quoteData.avg = (float) (dynaQuotation.volume != 0 ? dynaQuotation.amount / dynaQuotation.volume : dynaQuotation.lastPrice);
        }
        // tradingDay and time arrive in seconds and are scaled to milliseconds; both trade dates
        // take the trading day, while newTradeTime takes the quote's own time, which
        // appendMinuteBar uses for its minute window.
        quoteData.tradeDate = new DateTime(dynaQuotation.tradingDay * 1000L);
        quoteData.overlayTradeDate = new DateTime(dynaQuotation.tradingDay * 1000L);
        quoteData.newTradeTime = new DateTime(dynaQuotation.time * 1000L);
        // Without statistics open keeps whatever a new QuoteData holds, which matters because the
        // append methods skip any quote whose open is 0.
        if (statistics != null) {
            quoteData.open = (float) statistics.openPrice;
            quoteData.preClose = (float) statistics.preClosePrice;
        }
        quoteData = applyOverlayQuote(quoteData, overlayDynaQuotation, overlayStatistics);
        return quoteData;
    }

    /**
     * Folds a newer snapshot into a copy of the last bar: close, avg, amount and totalVolume are
     * replaced, high and low are only widened, and the bar's volume grows by the change in
     * cumulative volume.
     */
    public static QuoteData mergeLastTick(QuoteData prevQuoteData, QuoteData newQuoteData) {
        QuoteData quoteData = prevQuoteData.copy();
        quoteData.close = newQuoteData.close;
        quoteData.avg = newQuoteData.avg;
        if (newQuoteData.high > quoteData.high) {
            quoteData.high = newQuoteData.high;
        }
        if (newQuoteData.low < quoteData.low) {
            quoteData.low = newQuoteData.low;
        }
        // Example: bar volume 300, bar totalVolume 10000, new totalVolume 10200 gives 200 + 300 =
        // 500. A drop in the cumulative total can make this negative, hence the clamp to 0 below.
        quoteData.volume = newQuoteData.totalVolume - quoteData.totalVolume + quoteData.volume;
        quoteData.totalVolume = newQuoteData.totalVolume;
        if (quoteData.volume < 0) {
            quoteData.volume = 0;
        }
        quoteData.amount = newQuoteData.amount;

        quoteData.overlayClose = newQuoteData.overlayClose;
        if (newQuoteData.overlayHigh > quoteData.overlayHigh) {
            quoteData.overlayHigh = newQuoteData.overlayHigh;
        }
        if (newQuoteData.overlayLow < quoteData.overlayLow) {
            quoteData.overlayLow = newQuoteData.overlayLow;
        }
        return quoteData;
    }

    /**
     * A null tick returns the list as is, and a null or empty list yields a list holding only the
     * tick. Otherwise the tick merges into the last bar only when its time of day lies strictly
     * between one minute before that bar's time and the bar's time, dates ignored. Example: last
     * bar 10:31, a tick at 10:30:30 merges, while 10:30:00 or 10:31:00 returns the input list.
     */
    public static List<QuoteData> appendTickToBars(List<QuoteData> bars, QuoteData tick) {
        if (tick == null) {
            return bars;
        }
        if (bars == null || bars.isEmpty()) {
            List<QuoteData> results = new ArrayList<>();
            results.add(tick);
            return results;
        }
        QuoteData lastBars = bars.get(bars.size() - 1);
        DateTime newTime = tick.tradeDate;
        DateTime min = lastBars.tradeDate.minusMinutes(1);
        DateTime max = lastBars.tradeDate;
        DateTimeComparator timeComparator = DateTimeComparator.getTimeOnlyInstance();
        if (timeComparator.compare(newTime, min) > 0 && timeComparator.compare(newTime, max) < 0) {
            // The list is copied so the caller's list keeps its old last bar; only the final slot
            // is replaced.
            List<QuoteData> results = new ArrayList<>(bars);
            QuoteData quoteData = mergeLastTick(lastBars, tick);
            results.set(results.size() - 1, quoteData);
            return results;
        }
        return bars;
    }

    /**
     * Day-bar variant of mergeLastTick: close and avg come from the new quote, high and low only
     * widen, and overlay open, previous close and close are replaced. Volume, totalVolume and
     * amount keep the last bar's values, with a negative volume clamped to 0.
     */
    public static QuoteData mergeDayBar(QuoteData prevQuoteData, QuoteData newQuoteData, String calcFormula) {
        QuoteData quoteData = prevQuoteData.copy();
        // patch field close and avg
        quoteData.close = newQuoteData.close;
        quoteData.avg = newQuoteData.avg;
        if (newQuoteData.high > quoteData.high) {
            quoteData.high = newQuoteData.high;
        }
        if (newQuoteData.low < quoteData.low) {
            quoteData.low = newQuoteData.low;
        }
        if (quoteData.volume < 0) {
            quoteData.volume = 0;
        }

        quoteData.overlayPreClose = newQuoteData.overlayPreClose;
        quoteData.overlayOpen = newQuoteData.overlayOpen;
        quoteData.overlayClose = newQuoteData.overlayClose;
        if (newQuoteData.overlayHigh > quoteData.overlayHigh) {
            quoteData.overlayHigh = newQuoteData.overlayHigh;
        }
        if (newQuoteData.overlayLow < quoteData.overlayLow) {
            quoteData.overlayLow = newQuoteData.overlayLow;
        }
        return quoteData;
    }

    /**
     * Null quotes and quotes with open 0 are ignored. The quote is copied and adjusted, fqFormula
     * on main prices and overlayFqFormula on overlay prices, before any comparison, so merged and
     * new bars share the adjusted scale.
     */
    public static List<QuoteData> appendDayBar(List<QuoteData> bars, String fqFormula, String overlayFqFormula,
                                               QuoteData quoteData, WinData winData) {
        if (quoteData == null || quoteData.open == 0f) {
            return bars;
        }
        QuoteData latestData = quoteData.copy();
        latestData = applyFormulas(latestData, fqFormula, overlayFqFormula);
        List<QuoteData> results;
        QuoteData data;
        if (bars == null || bars.isEmpty()) {
            results = new ArrayList<>();
            QuoteData first = latestData.copy();
            // A first bar takes the whole cumulative volume as its own volume.
            first.volume = first.totalVolume;
            results.add(first);
            return results;
        } else {
            QuoteData lastBar = bars.get(bars.size() - 1);
            // Only the calendar date counts: the same date merges into the last bar, a later date
            // adds a new bar, an earlier date returns the input list unchanged.
            int compareDate = DateTimeComparator.getDateOnlyInstance().compare(lastBar.tradeDate, latestData.tradeDate);
            if (compareDate == 0) {
                data = mergeDayBar(lastBar, latestData, fqFormula);
                // When winData's tradingDay contains the bar's date as yyyyMMdd,
                // QuoteDataCopier.copyFromWin copies winData into the merged bar before it is
                // stored.
                if (winData != null && winData.tradingDay.contains(data.tradeDate.toString("yyyyMMdd"))) {
                    QuoteDataCopier.copyFromWin(data, winData);
                }
                results = new ArrayList<>(bars);
                results.set(results.size() - 1, data);
                return results;
            } else if (DateTimeComparator.getDateOnlyInstance().compare(latestData.tradeDate, lastBar.tradeDate) > 0) {
                results = new ArrayList<>(bars);
                data = latestData.copy();
                data.volume = data.totalVolume;
                // The new day's previous close is set to the last bar's close, replacing whatever
                // the quote carried.
                data.preClose = lastBar.close;

                if (winData != null && winData.tradingDay.contains(data.tradeDate.toString("yyyyMMdd"))) {
                    QuoteDataCopier.copyFromWin(data, winData);
                }

                results.add(data);
                return results;
            } else {
                return bars;
            }
        }
    }

    /**
     * Only the close moves; high and low widen just enough to include it, and the overlay close is
     * handled the same way. Volume, amount and avg stay as in the last bar.
     */
    public static QuoteData mergeMinuteTick(QuoteData prevQuoteData, QuoteData newQuoteData) {
        QuoteData quoteData = prevQuoteData.copy();

        quoteData.close = newQuoteData.close;
        if (quoteData.close > quoteData.high) {
            quoteData.high = quoteData.close;
        }
        if (quoteData.close < quoteData.low) {
            quoteData.low = quoteData.close;
        }

        quoteData.overlayClose = newQuoteData.overlayClose;
        if (quoteData.overlayClose > quoteData.overlayHigh) {
            quoteData.overlayHigh = quoteData.overlayClose;
        }
        if (quoteData.overlayClose < quoteData.overlayLow) {
            quoteData.overlayLow = quoteData.overlayClose;
        }
        return quoteData;
    }

    /**
     * Ignores null quotes and quotes with open 0. For a non-empty list the quote can only be
     * merged into the last bar; this method never adds a bar after the first.
     */
    public static List<QuoteData> appendMinuteBar(List<QuoteData> bars, QuoteData quoteData, LineType timeline) {
        if (quoteData == null || quoteData.open == 0f) {
            return bars;
        }
        DateTimeComparator timeComparator = DateTimeComparator.getTimeOnlyInstance();
        if (bars == null || bars.isEmpty()) {
            List<QuoteData> results = new ArrayList<>();
            QuoteData first = quoteData.copy();
            first.volume = first.totalVolume;
            results.add(first);
            return results;
        } else {
            QuoteData lastBar = bars.get(bars.size() - 1);
            // A quote whose tradeDate time of day is later than the last bar's returns the list
            // unchanged; the comparison ignores the date.
            int compareDate = timeComparator.compare(quoteData.tradeDate, lastBar.tradeDate);
            if (compareDate > 0) {
                return bars;
            }
            // only merge ticks within the adjacent window ending at the last bar's minute
            int target = quoteData.newTradeTime.getMinuteOfDay();
            int base = lastBar.tradeDate.getMinuteOfDay();
            // Example: last bar at 10:30 (minute 630) with minutesOfAdjacentData 5 accepts
            // newTradeTime minutes 625 through 630; 10:24 or 10:31 returns the list unchanged.
            if (target < base - timeline.minutesOfAdjacentData || target > base) {
                return bars;
            } else {
                List<QuoteData> results = new ArrayList<>(bars);
                QuoteData data = mergeMinuteTick(lastBar, quoteData);
                results.set(results.size() - 1, data);
                return results;
            }
        }
    }

    /**
     * Merges a quote into a copy of a period bar: close and tradeDate move to the new quote, high
     * and overlay high only rise, low only falls, and a new overlay low of 0 or below is skipped
     * so it cannot pull the overlay low down.
     */
    public static QuoteData mergeMonthBar(QuoteData quoteData1, QuoteData quoteData2, float preClose, String calcFormula) {
        QuoteData quoteData = quoteData1.copy();
        quoteData.close = quoteData2.close;
        quoteData.tradeDate = quoteData2.tradeDate;
        if (quoteData2.high > quoteData1.high) {
            quoteData.high = quoteData2.high;
        }
        if (quoteData2.low < quoteData1.low) {
            quoteData.low = quoteData2.low;
        }
        if (quoteData2.overlayHigh > quoteData1.overlayHigh) {
            quoteData.overlayHigh = quoteData2.overlayHigh;
        }
        if (quoteData2.overlayLow < quoteData1.overlayLow && quoteData2.overlayLow > 0f) {
            quoteData.overlayLow = quoteData2.overlayLow;
        }

        quoteData.overlayClose = quoteData2.overlayClose;
        // A preClose of 0 means no earlier bar was available, so the quote's own overlay previous
        // close is used.
        quoteData.overlayPreClose = preClose == 0f ? quoteData2.overlayPreClose : preClose;
        return quoteData;
    }

    /**
     * Same flow as appendDayBar, but a bar spans the calendar month of the last bar: any date from
     * its first to its last day merges, a later date adds a new bar, an earlier one is ignored.
     * winData is not consulted here.
     */
    public static List<QuoteData> appendMonthBar(List<QuoteData> bars, String fqFormula, String overlayFqFormula,
                                                 QuoteData quoteData) {
        if (quoteData == null || quoteData.open == 0f) {
            return bars;
        }
        quoteData = quoteData.copy();
        quoteData = applyFormulas(quoteData, fqFormula, overlayFqFormula);
        if (bars == null || bars.isEmpty()) {
            List<QuoteData> results = new ArrayList<>();
            QuoteData first = quoteData.copy();
            first.volume = first.totalVolume;
            results.add(first);
            return results;
        } else {
            QuoteData lastBar = bars.get(bars.size() - 1);
            DateTime newDate = quoteData.tradeDate;
            DateTime min = lastBar.tradeDate.dayOfMonth().withMinimumValue();
            DateTime max = lastBar.tradeDate.dayOfMonth().withMaximumValue();
            int compareDate = DateTimeComparator.getDateOnlyInstance().compare(newDate, min);
            if (compareDate >= 0 && DateTimeComparator.getDateOnlyInstance().compare(newDate, max) <= 0) {
                List<QuoteData> results = new ArrayList<>(bars);
                // The merged bar's overlay previous close comes from the overlay close of the bar
                // before the last; with a single bar this is 0, which mergeMonthBar reads as
                // missing.
                float preClose = bars.size() > 1 ? bars.get(bars.size() - 2).overlayClose : 0f;
                QuoteData data = mergeMonthBar(lastBar, quoteData, preClose, fqFormula);
                results.set(results.size() - 1, data);
                return results;
            } else if (DateTimeComparator.getDateOnlyInstance().compare(newDate, max) > 0) {
                List<QuoteData> results = new ArrayList<>(bars);
                QuoteData data = quoteData.copy();
                data.volume = data.totalVolume;
                // As with days, a new period opens with the previous bar's close as preClose and
                // the full cumulative volume as its volume.
                data.preClose = lastBar.close;
                results.add(data);
                return results;
            } else {
                return bars;
            }
        }
    }

    /**
     * Same as appendMonthBar with a week window, Monday to Sunday of the last bar's week, dates
     * only. Example: last bar on Wednesday the 10th gives Monday the 8th to Sunday the 14th; a
     * quote on the 12th merges and one on the 15th adds a new bar.
     */
    public static List<QuoteData> appendWeekBar(List<QuoteData> bars, String fqFormula, String overlayFqFormula,
                                                QuoteData quoteData) {
        if (quoteData == null || quoteData.open == 0f) {
            return bars;
        }
        quoteData = quoteData.copy();
        quoteData = applyFormulas(quoteData, fqFormula, overlayFqFormula);
        if (bars == null || bars.isEmpty()) {
            List<QuoteData> results = new ArrayList<>();
            QuoteData first = quoteData.copy();
            first.volume = first.totalVolume;
            results.add(first);
            return results;
        } else {
            QuoteData lastBar = bars.get(bars.size() - 1);
            DateTime newDate = quoteData.tradeDate;

            DateTime min = lastBar.tradeDate.withDayOfWeek(DateTimeConstants.MONDAY);
            DateTime max = lastBar.tradeDate.withDayOfWeek(DateTimeConstants.SUNDAY);
            int compareDate = DateTimeComparator.getDateOnlyInstance().compare(newDate, min);
            if (compareDate >= 0 && DateTimeComparator.getDateOnlyInstance().compare(newDate, max) <= 0) {
                List<QuoteData> results = new ArrayList<>(bars);
                float preClose = bars.size() > 1 ? bars.get(bars.size() - 2).overlayClose : 0f;
                QuoteData data = mergeWeekBar(lastBar, quoteData, preClose, fqFormula);
                results.set(results.size() - 1, data);
                return results;
            } else if (DateTimeComparator.getDateOnlyInstance().compare(newDate, max) > 0) {
                List<QuoteData> results = new ArrayList<>(bars);
                QuoteData data = quoteData.copy();
                data.volume = data.totalVolume;
                data.preClose = lastBar.close;
                results.add(data);
                return results;
            } else {
                return bars;
            }
        }
    }

    /**
     * Applies the same rules as mergeMonthBar, to week bars.
     */
    public static QuoteData mergeWeekBar(QuoteData quoteData1, QuoteData quoteData2, float preClose, String calcFormula) {
        QuoteData quoteData = quoteData1.copy();
        quoteData.close = quoteData2.close;
        quoteData.tradeDate = quoteData2.tradeDate;
        if (quoteData2.high > quoteData1.high) {
            quoteData.high = quoteData2.high;
        }
        if (quoteData2.low < quoteData1.low) {
            quoteData.low = quoteData2.low;
        }
        if (quoteData2.overlayHigh > quoteData1.overlayHigh) {
            quoteData.overlayHigh = quoteData2.overlayHigh;
        }
        if (quoteData2.overlayLow < quoteData1.overlayLow && quoteData2.overlayLow > 0f) {
            quoteData.overlayLow = quoteData2.overlayLow;
        }

        quoteData.overlayClose = quoteData2.overlayClose;
        quoteData.overlayPreClose = preClose == 0f ? quoteData2.overlayPreClose : preClose;
        return quoteData;
    }

    /**
     * Rewrites preClose, close, open, high, low and avg by evaluating the formula with each value
     * bound to ORIGIN; FormulaEvaluator keeps the original value when the result is zero,
     * infinite, NaN or throws. Overlay fields and volume are left alone and the bar is edited in
     * place.
     */
    public static QuoteData applyFormula(QuoteData quoteData, String adjustFormula) {
        if (!TextUtils.isEmpty(adjustFormula)) {
            quoteData.preClose = (float) FormulaEvaluator.evaluateFormula(quoteData.preClose, adjustFormula, "ORIGIN");
            quoteData.close = (float) FormulaEvaluator.evaluateFormula(quoteData.close, adjustFormula, "ORIGIN");
            quoteData.open = (float) FormulaEvaluator.evaluateFormula(quoteData.open, adjustFormula, "ORIGIN");
            quoteData.high = (float) FormulaEvaluator.evaluateFormula(quoteData.high, adjustFormula, "ORIGIN");
            quoteData.low = (float) FormulaEvaluator.evaluateFormula(quoteData.low, adjustFormula, "ORIGIN");
            quoteData.avg = (float) FormulaEvaluator.evaluateFormula(quoteData.avg, adjustFormula, "ORIGIN");
        }
        return quoteData;
    }

    /**
     * Main prices use adjustFormula and overlay close, open, high and low use
     * overlayAdjustFormula; each set is skipped when its formula is empty, and the bar is edited
     * in place.
     */
    public static QuoteData applyFormulas(QuoteData quoteData, String adjustFormula, String overlayAdjustFormula) {
        if (!TextUtils.isEmpty(adjustFormula)) {
            quoteData.preClose = (float) FormulaEvaluator.evaluateFormula(quoteData.preClose, adjustFormula, "ORIGIN");
            quoteData.close = (float) FormulaEvaluator.evaluateFormula(quoteData.close, adjustFormula, "ORIGIN");
            quoteData.open = (float) FormulaEvaluator.evaluateFormula(quoteData.open, adjustFormula, "ORIGIN");
            quoteData.high = (float) FormulaEvaluator.evaluateFormula(quoteData.high, adjustFormula, "ORIGIN");
            quoteData.low = (float) FormulaEvaluator.evaluateFormula(quoteData.low, adjustFormula, "ORIGIN");
            quoteData.avg = (float) FormulaEvaluator.evaluateFormula(quoteData.avg, adjustFormula, "ORIGIN");
        }
        if (!TextUtils.isEmpty(overlayAdjustFormula)) {
            quoteData.overlayClose = (float) FormulaEvaluator.evaluateFormula(quoteData.overlayClose, overlayAdjustFormula, "ORIGIN");
            quoteData.overlayOpen = (float) FormulaEvaluator.evaluateFormula(quoteData.overlayOpen, overlayAdjustFormula, "ORIGIN");
            quoteData.overlayHigh = (float) FormulaEvaluator.evaluateFormula(quoteData.overlayHigh, overlayAdjustFormula, "ORIGIN");
            quoteData.overlayLow = (float) FormulaEvaluator.evaluateFormula(quoteData.overlayLow, overlayAdjustFormula, "ORIGIN");
        }
        return quoteData;
    }

    /**
     * When one side is null or empty the other is returned as is; otherwise the lists are merged
     * with the previous close carried over.
     */
    public static List<QuoteData> concatSeries(LineType lineType, List<QuoteData> series, List<QuoteData> quoteData) {
        if (series == null || series.isEmpty()) {
            return quoteData;
        }
        if (quoteData == null || quoteData.isEmpty()) {
            return series;
        }
        return mergeSeries(lineType, series, quoteData, true);
    }

    /**
     * Joins older bars with newer ones at the start of the first newer bar's period, dropping
     * older bars from that point on since the newer list covers them. Returns the other list when
     * one side is empty.
     */
    public static List<QuoteData> mergeSeries(LineType lineType, List<QuoteData> befores, List<QuoteData> afters,
                                              boolean adjustPreClose) {
        if (befores == null || befores.isEmpty()) {
            return afters;
        }
        if (afters == null || afters.isEmpty()) {
            return befores;
        }
        List<QuoteData> results = new ArrayList<>();
        QuoteData firstKLine = afters.get(0);
        // The cut point is the start of the first new bar's period: its day, Monday of its week,
        // first of its month, DateUtils2's quarter or half-year start, or the first day of its
        // year at the bar's time of day; preAvg uses the exact time and every other type rounds
        // down to the minute.
        DateTime cutPoint = lineType == LineType.k1d ? firstKLine.tradeDate.withTimeAtStartOfDay() :
                lineType == LineType.k1w ? firstKLine.tradeDate.withDayOfWeek(DateTimeConstants.MONDAY).withTimeAtStartOfDay() :
                        lineType == LineType.k1M ? firstKLine.tradeDate.dayOfMonth().withMinimumValue().withTimeAtStartOfDay() :
                                lineType == LineType.preAvg ? firstKLine.tradeDate :
                                        lineType == LineType.k1S ? DateUtils2.startOfQuarter(firstKLine.tradeDate) :
                                                lineType == LineType.k1HY ? DateUtils2.startOfHalfYear(firstKLine.tradeDate) :
                                                        lineType == LineType.k1Y ? firstKLine.tradeDate.dayOfYear().withMinimumValue() :
                                                                firstKLine.tradeDate.withSecondOfMinute(0).withMillisOfSecond(0);
        // Scanning from the end finds the last older bar strictly before the cut point. Example:
        // daily bars for the 1st to 5th and a first new bar on the 5th give the index of the 4th.
        // If none is found it stays -1 and no older bar is kept.
        int splitIndex = -1;
        for (int i = befores.size() - 1; i >= 0; i--) {
            QuoteData q = befores.get(i);
            if (q.tradeDate.isBefore(cutPoint)) {
                splitIndex = i;
                break;
            }
        }
        if (splitIndex != -1) {
            if (adjustPreClose) {
                int preKline = splitIndex + 1;
                // The first new bar continues the kept history: its previous close and overlay
                // previous close come from the last kept bar.
                afters.get(0).preClose = befores.get(preKline - 1).close;
                afters.get(0).overlayPreClose = befores.get(preKline - 1).overlayClose;
            }
            if (lineType == LineType.avg) {
                // For avg lines the first new bar's volume becomes the growth in cumulative volume
                // since the last kept bar, e.g. 10200 - 10000 = 200.
                afters.get(0).volume = afters.get(0).totalVolume - befores.get(splitIndex + 1 - 1).totalVolume;
            }
        }

        // keep the bars before the cut point, then append the new ones
        results.addAll(befores.subList(0, splitIndex + 1));
        results.addAll(afters);
        return results;
    }
}
