/*
 * Supplies data and x-axis layout for an intraday time-sharing chart and a multi-day view. For
 * LineType.avg the axis spans one session's trading minutes from the timer axis, with labels at
 * rest breaks and every intervalMinutes. Other line types use day buckets, which countPointsPerDay
 * builds from quoteList and pads to five. buildCombinedData builds indicator lines, then drops
 * average-price and overlay sets where the stock or screen calls for it. getBaseCount and
 * getXAxisValues choose between these paths by line type. setQuoteData comes first so that quotes,
 * category info and the interval are in place.
 */
package chart2;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;

import app.chart.indicator.IndicatorDataSource;
import app.chart.indicator.IndicatorFactory;
import app.chart9.LineDataFactory;

import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.model.TimerAxis;
import com.nortevio.stock.chartmeta.model.XAxisValue;
import com.nortevio.stock.chartmeta.util.DateUtils2;
import com.nortevio.stock.chartmeta.util.OverlayKlineSettings;
import com.nortevio.stock.chartmeta.util.ScreenUtils;
import com.nortevio.stock.chartmeta.util.StockUtils;
import com.nortevio.stock.chartmeta.util.TradingTimeUtils;
import com.github.mikephil.chartingmeta.data.CombinedData;
import com.github.mikephil.chartingmeta.data.LineData;
import com.github.mikephil.chartingmeta.formatter.DefaultValueFormatter;
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet;

import chart.formatter.TimeFormatter;
import label.LabelInfo;
import util.log.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;
import org.joda.time.Minutes;

public class TimeLineChartData extends BaseChart {
    public TimeFormatter timeFormatter = new TimeFormatter("HH:mm");
    public DefaultValueFormatter valueFormatter = new DefaultValueFormatter(2);
    //间隔分钟数
    public int intervalMinutes = 180;
    /**
     * Keys follow day order through insertion order; each key is the timestamp of that day's first
     * quote, or a padded later day.
     */
    public LinkedHashMap<DateTime, Integer> dayPointCounts = new LinkedHashMap<>();
    /**
     * Holds the last result of updatePointCount, which is the timer axis's trading minutes.
     */
    public int pointCount = 0;
    public List<LabelInfo> entries = new ArrayList<>();
    public Context context;

     public TimeLineChartData(Context context) {
        super();
        this.context=context;
    }
     public void setEntries(List<LabelInfo> entries) {
        setEntries(entries, false);
    }

    /**
     * With clearAll false the new labels are appended, so passing the same labels twice keeps
     * duplicates.
     */
    public void setEntries(List<LabelInfo> entries, boolean clearAll) {
        if (clearAll) {
            this.entries.clear();
        }
        this.entries.addAll(entries);
    }

    /**
     * Synchronized because it may rebuild dayPointCounts, which getDayAxisValues then iterates.
     * Example: buckets of 240, 240, 240, 240 and 120 sum to 1080.
     */
    public final synchronized int getTotalPointCount() {
        int totalCount = 0;
        if (quoteList == null || quoteList.isEmpty()) {
            // With no quotes the count is estimated as five full days of categoryInfo's day size,
            // so categoryInfo must be set.
            return categoryInfo.getDaySize() * 5;
        }
        // The buckets are recounted when there are fewer than five of them, or when the last
        // bucket's date differs from the newest quote's date. Otherwise the cached counts are
        // reused.
        if (dayPointCounts == null ||
                dayPointCounts != null && dayPointCounts.size() < 5) {
            countPointsPerDay();
        }else {
            if (dayPointCounts != null) {
                List<DateTime> dateTimes = new ArrayList<>(dayPointCounts.keySet());
                DateTime date = dateTimes.get(dateTimes.size() - 1);
                if (date != null) {
                    DateTimeComparator dateTimeComparator = DateTimeComparator.getDateOnlyInstance();
                    if (dateTimeComparator.compare(date,
                            quoteList.get(quoteList.size() - 1).tradeDate) != 0) {
                        countPointsPerDay();
                    }
                }
            }
        }
        Iterator<Integer> iterator = dayPointCounts.values().iterator();
        while (iterator.hasNext()) {
            Integer count = iterator.next();
            totalCount += count;
        }
        return totalCount;
    }

    @Override
    public CombinedData buildCombinedData() {
        if (quoteList == null || quoteList.isEmpty()) {
            return new CombinedData();
        }
        IndicatorDataSource ids = IndicatorFactory.getIndicator(getStockId(),getChartType());
        int size = quoteList.size();
        LineData lineData = null;
        // The five-day average line uses the plain line builder; every other line type goes
        // through the indicator builder with the average-line colour and chart type.
        if(getLineType()==LineType.avg5d){
             lineData = LineDataFactory.buildLineData(context,
                    ids.getIndexLines(getStockId(), getLineType(),  getFqType()),
                    ids.getData(getStockId(), getLineType(), getFqType()),
                    0, size);
        }else {
            lineData = LineDataFactory.buildIndicatorLineData(context,
                    ids.getIndexLines(getStockId(), getLineType(), getFqType()),
                    ids.getData(getStockId(), getLineType(), getFqType()),
                    0, size, getAvgLineColor(), getChartType());
        }

        //指数、板块与期货等不显示均价
        if (StockUtils.getQuotationType(categoryInfo.id.toLowerCase()) == QuotationType.INDEX
                || categoryInfo.getStock().isPlate() || categoryInfo.getStock().isFuExchange()
                || categoryInfo.isPlate || categoryInfo.isRemoveAvgLine) {
            // Sets labelled 均价 (average price) are removed one at a time until none are found,
            // because each lookup returns a single match.
            ILineDataSet avgDateSet = lineData.getDataSetByLabel("均价", true);
            while (avgDateSet != null) {
                //移除所有均价类型的图
                lineData.removeDataSet(avgDateSet);
                avgDateSet = lineData.getDataSetByLabel("均价", true);
            }
        }

        // The overlay set is removed only for an Activity context that is in landscape or has no
        // enabled overlay setting. Any other context keeps it.
        if (context instanceof Activity
                && (ScreenUtils.isLandscape((Activity) context)
                || OverlayKlineSettings.INSTANCE.loadOverlayKlineBean(categoryInfo) == null
                || !OverlayKlineSettings.INSTANCE.loadOverlayKlineBean(categoryInfo).showOverlayKline())) {
            ILineDataSet set = lineData.getDataSetByLabel("分时叠加", true);
            if (set != null){
                lineData.removeDataSet(set);
            }
        }
        lineData.setHighlightEnabled(true);
        // Values are formatted with the stock's decimal digits, refreshed on every build.
        valueFormatter.setup(getDecimalDigits());
        lineData.setValueFormatter(valueFormatter);
        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);

        return combinedData;
    }

    @Override
    public int getTicks() {
        // One more tick than the point count given by getBaseCount.
        return getBaseCount() + 1;
    }

    public List<XAxisValue> getDayAxisValues(RectF rectF) {
        float currentLeft = 0;
        List<XAxisValue> axisValues = new ArrayList<>();
        // Calling getTotalPointCount first refreshes dayPointCounts before it is read below.
        int total = getTotalPointCount();
        // A boundary marker always opens the axis at the left edge, even when no days are counted.
        axisValues.add(new XAxisValue("", rectF.left, true));
        if (dayPointCounts.isEmpty()) {
            return axisValues;
        }
        Iterator<DateTime> iterator = dayPointCounts.keySet().iterator();
        while (iterator.hasNext()) {
            DateTime day = iterator.next();
            Integer count = dayPointCounts.get(day);
            if (count == null) {
                continue;
            }
            // Each day's share of the width follows its point count. Example: count 240 of total
            // 1200 on a 1000-wide rect gives width 200. The date label goes at left+100 and the
            // boundary at left+200.
            float percent = (float) count / total;
            float width = getScaledWidth(rectF, percent);
            String dayOfWeek = day.toString("MM-dd");
            axisValues.add(new XAxisValue(dayOfWeek, rectF.left + currentLeft + width / 2, width, false));
            axisValues.add(new XAxisValue("", rectF.left + currentLeft + width, true));

            currentLeft += width;
        }
        return axisValues;
    }

    /**
     * getHigh, getLow and getOverlayPreClose read categoryInfo and fall back to 0 when it is null.
     */
    public float getHigh() {
        return categoryInfo != null ? categoryInfo.high : 0;
    }

    public List<LabelInfo> getEntries() {
        return entries;
    }

    /**
     * Returns the cached index when it is valid. Otherwise it scans the filtered quotes for one in
     * the same minute as the entry and caches that index and close price. It returns -1 when no
     * quote matches.
     */
    public int findEntryIndex(LabelInfo entry) {
        if (entry.indexCache.isValid()) {
            return entry.indexCache.index;
        }
        List<QuoteData> quoteList = getFilteredQuotes();
        if (quoteList == null) {
            return -1;
        }
        for (int i = 0; i < getFilteredQuotes().size(); i++) {
            QuoteData quoteData = (QuoteData) getFilteredQuotes().get(i);
            if (DateUtils2.isSameMinute(entry.time, quoteData.tradeDate)) {
                entry.indexCache.index = i;
                entry.indexCache.price = quoteData.close;
                return i;
            }
        }
        return -1;
    }

    public float getLow() {
        return categoryInfo != null ? categoryInfo.low : 0;
    }

    public float getOverlayPreClose() {
        return categoryInfo != null ? categoryInfo.overlayPreClose : 0;
    }

    public float getPreClose() {
        // For the five-day view the reference price is the first quote's preClose, the close
        // before the window starts; without quotes it falls back to categoryInfo.
        if (LineType.avg5d == getLineType()) {
            if (quoteList != null && quoteList.size() > 0) {
                return quoteList.get(0).preClose;
            }
        }
        return categoryInfo != null ? categoryInfo.preClose : 0;
    }

    /**
     * Futures-exchange stocks get no rest-break labels. For each break, interval labels are first
     * placed between the current time and the break start, offset by the minutes already counted.
     * Next the session's minutes are added, and a "start/end" label is placed at that fraction.
     * The break's own minutes are never counted because currentTime jumps to the break's end.
     * Example: open 09:30, break 11:30–13:00, 240 total minutes gives 120/240 = 0.5, so
     * "11:30/13:00" sits mid-axis.
     */
    public final List<XAxisValue> getRestTimeAxisValues(RectF rectF, DateTime openTime, List<TimerAxis.RestTime> restTimes, int minutes) {
        List<XAxisValue> axisValues = new ArrayList<>();
        if (categoryInfo.getStock().isFuExchange()) {
            return axisValues;
        }
        DateTime currentTime = openTime;
        int totalPoints = 0;
        int currentMinutes = 0;
        for (TimerAxis.RestTime restTime : restTimes) {
            axisValues.addAll(getIntervalAxisValues(rectF, currentTime, restTime.getStartTime(), minutes, totalPoints));
            currentMinutes = Minutes.minutesBetween(currentTime, restTime.getStartTime()).getMinutes();
            totalPoints += currentMinutes;
            float percent = (float) totalPoints / minutes;
            float width = getScaledWidth(rectF, percent);
            axisValues.add(new XAxisValue(timeFormatter.format(restTime.getStartTime()) + "/" + timeFormatter.format(restTime.getEndTime()), rectF.left + width));
            currentTime = restTime.getEndTime();
        }
        return axisValues;
    }

    //从上一个时间点到达下一个时间经过的总分钟数累计中，请求的时间点占的比例
    public final List<XAxisValue> getIntervalAxisValues(RectF rectF, DateTime startTime, DateTime endTime, int minutes, int totalPoints) {
        int currentMinutes;
        List<XAxisValue> axisValues = new ArrayList<>();
        // Labels run every intervalMinutes from startTime, and totalPoints shifts them past
        // earlier sessions. Example: start 09:30, end 11:30, interval 60 gives a label at 10:30;
        // 11:30 is not before 11:00, so the loop stops.
        DateTime currentTime = startTime.plusMinutes(intervalMinutes);
        //不画结束前 intervalMinutes / 2 分钟内的值
        while (currentTime.isBefore(endTime.minusMinutes(intervalMinutes / 2))) {
            currentMinutes = Minutes.minutesBetween(startTime, currentTime).getMinutes();
            float percent = (float) (currentMinutes + totalPoints) / minutes;
            float width = getScaledWidth(rectF, percent);
            axisValues.add(new XAxisValue(timeFormatter.format(currentTime), rectF.left + width));
            currentTime = currentTime.plusMinutes(intervalMinutes);
        }
        return axisValues;
    }

    /**
     * Groups consecutive quotes into calendar-day buckets keyed by each day's first quote time.
     * The last day is raised to the full day size so a day still trading takes a whole slot. Days
     * after it are then added with full size until five buckets exist. getTotalPointCount calls
     * this only once quoteList is non-empty, so startTime is set when it is read below.
     */
    public final void countPointsPerDay() {
        DateTime startTime = null;
        LinkedHashMap<DateTime, Integer> dayCount = new LinkedHashMap<>();
        List<QuoteData> quotes = quoteList;
        if (quotes != null && !quotes.isEmpty()) {
            Iterator<QuoteData> iterator = quotes.iterator();
            int count;
            while (iterator.hasNext()) {
                QuoteData quoteData = iterator.next();
                // Quotes stamped exactly 16:00 are logged; the grouping below is the same for
                // them.
                if (quoteData.tradeDate != null && quoteData.tradeDate.hourOfDay().get() == 16
                        && quoteData.tradeDate.minuteOfHour().get() == 0) {
                    LogUtil.log("tradedate:" + quoteData.tradeDate.toString());
                }
                if (startTime == null) {
                    startTime = quoteData.tradeDate;
                }
                // The identity check covers the first quote of a bucket, and the date-only
                // comparison matches later quotes of the same day.
                if (startTime == quoteData.tradeDate ||
                        DateTimeComparator.getDateOnlyInstance().compare(startTime, quoteData.tradeDate) == 0) {
                    Integer pointCount = dayCount.get(startTime);
                    count = pointCount != null ? pointCount + 1 : 1;
                    dayCount.put(startTime, count);
                    continue;
                }
                // A new calendar day starts a fresh bucket keyed by this quote's time with a count
                // of 1.
                startTime = quoteData.tradeDate;
                dayCount.put(startTime, 1);
            }
        }
        this.dayPointCounts = dayCount;
        int count = categoryInfo.getDaySize();
        if (this.dayPointCounts.get(startTime) < count) {
            this.dayPointCounts.put(startTime, count);
        }
        // If there are already five or more buckets this count is zero or negative and no days are
        // added.
        int missDayCount = 5 - this.dayPointCounts.keySet().size();
        for (int i = 0; i < missDayCount; i++) {
            this.dayPointCounts.put(startTime.plusDays(i + 1), count);
        }
    }

    /**
     * Quotes are stored under the "AVG" key with FQType.QFQ, and the label interval is chosen per
     * exchange.
     */
    public void setQuoteData(List<QuoteData> quoteData, CategoryInfo categoryInfo, LineType lineType) {
        setData(quoteData, categoryInfo, lineType, "AVG", FQType.QFQ);
        if (categoryInfo.getStock().isFuExchange()) {
            intervalMinutes = 360;
        } else {
            intervalMinutes = 180;
        }
    }

    public final int updatePointCount() {
        int tradingMinutes = TradingTimeUtils.getTradingMinutes(getTimerAxis());
        pointCount = tradingMinutes;
        return pointCount;
    }

    /**
     * The open time is labelled at the left edge and the end time at the right edge. Between them
     * the labels follow the rest breaks when there are any, and fixed intervals when there are
     * none. Zero trading minutes yields an empty list. An intervalMinutes of 0 skips the middle
     * labels, since the interval loop would otherwise never advance.
     */
    public final List<XAxisValue> getTimeAxisValues(RectF rectF) {
        float width = rectF.width();
        float start = rectF.left;

        TimerAxis timerAxis = getTimerAxis();
        int totalMinutes = TradingTimeUtils.getTradingMinutes(timerAxis);

        List<XAxisValue> axisValues = new ArrayList<>();
        if (totalMinutes == 0) {
            return axisValues;
        }
        DateTime startTime = timerAxis.getOpenTime();
        DateTime endTime = timerAxis.getEndTime();
        axisValues.add(new XAxisValue(timeFormatter.format(startTime), start, true));
        if (intervalMinutes != 0) {
            List<TimerAxis.RestTime> restTimeList = timerAxis.getRestTimeList();
            if (restTimeList != null && !restTimeList.isEmpty()) {
                axisValues.addAll(getRestTimeAxisValues(rectF, startTime, restTimeList, totalMinutes));
            } else {
                axisValues.addAll(getIntervalAxisValues(rectF, startTime, endTime, totalMinutes, 0));
            }
        }
        axisValues.add(new XAxisValue(timeFormatter.format(endTime), start + width));
        return axisValues;
    }

    /**
     * The intraday line counts trading minutes, and every other line type counts the points summed
     * over the day buckets.
     */
    public int getBaseCount() {
        return getLineType() == LineType.avg ? updatePointCount() : getTotalPointCount();
    }

    /**
     * Clamped so that a fraction above 1 never reaches past the right edge. Example: 1.2 on a
     * 500-wide rect gives 500, not 600.
     */
    public final float getScaledWidth(RectF rectF, float percent) {
        float width = rectF.width();
        return Math.min(percent * width, width);
    }

    /**
     * The intraday line gets time-of-day labels, and other line types get one date label per day
     * bucket.
     */
    public List<XAxisValue> getXAxisValues(RectF rectF) {
        return getLineType() ==  LineType.avg ? getTimeAxisValues(rectF) : getDayAxisValues(rectF);
    }
}
