/*
 * Builds the data and x-axis layout for an intraday price chart in two ways. Single-day mode
 * (LineType.avg) spans the trading minutes of the timer axis; other line types split the axis into
 * per-day slots. fillDayCounts groups the loaded quotes by calendar date into dayCounts, which
 * totalMinutes sums and dayAxisValues turns into proportional slots. timerAxisValues places time
 * ticks every intervalMinutes and breaks the session at rest periods. buildChart produces the line
 * data and drops the average-price set for some instrument kinds. extraEntries holds label
 * annotations whose positions indexOfEntry resolves and caches against the displayed quotes.
 */
package app.chart5;

import android.content.Context;
import android.graphics.RectF;

import app.chart7.IndicatorLineFactory;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QuotationType;
import com.nortevio.stock.vachart.model.QuoteData;
import com.nortevio.stock.vachart.model.TimerAxis;
import com.nortevio.stock.chartmeta.model.XAxisValue;
import com.nortevio.stock.vachart.util.DateUtils2;
import com.nortevio.stock.vachart.util.QuoteFormatUtil;
import com.nortevio.stock.vachart.util.TradingTimeUtil;
import com.github.mikephil.vacharting.data.CombinedData;
import com.github.mikephil.vacharting.data.LineData;
import com.github.mikephil.vacharting.formatter.DefaultValueFormatter;
import com.github.mikephil.vacharting.interfaces.datasets.ILineDataSet;

import app.chart.format.DateFormatter;
import indicator.ChartDataFactory;
import indicator.IndicatorSource;
import label.LabelItem;
import util.log.LogUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;
import org.joda.time.Minutes;

/**
 包含分时线和五日分时两个类型的数据
 该类中内置了一些数据加载逻辑
 */
public class TimeSharingChart extends IndicatorData {
    /**
     分时折线图中，横轴显示的时间的格式
     */
    public DateFormatter timeFormatter = new DateFormatter("HH:mm");
    public DefaultValueFormatter valueFormatter = new DefaultValueFormatter(2);
    // 时间轴刻度间隔(分钟)
    public int intervalMinutes = 180;
    public Context context;

    /*
           此集合存放了每一天的日线数据的个数
         */
    public LinkedHashMap<DateTime, Integer> dayCounts = new LinkedHashMap<>();
    // 分时图的点数
    public int averagePoints = 0;
    /**
     * Label annotations added through addEntries or setEntries; getExtraEntries returns this same
     * list, not a copy.
     */
    public List<LabelItem> extraEntries = new ArrayList<>();

    public TimeSharingChart(Context context) {
        this.context = context;
    }

    /**
     * 获得总点数应该包含多少个点
     * 五日分时应该包含五天的交易时间内的所有分钟
     */
    public final synchronized int totalMinutes() {
        if (quotes == null || quotes.isEmpty()) {
            // 无数据时按每天的点数计算5天
            return categoryInfo.getDaySize() * 5;
        }
        // With five or more days already counted, the map is rebuilt only when its last day
        // differs by date from the last quote's. Fewer than five days always triggers a rebuild,
        // and a rebuild pads to five, so later calls normally take the cheaper check.
        if (dayCounts != null && dayCounts.size() >= 5) {
            if (dayCounts != null) {
                List<DateTime> dateTimeList = new ArrayList(dayCounts.keySet());
                DateTime dateTime = dateTimeList.get(dateTimeList.size() - 1);
                if (dateTime != null) {
                    if (DateTimeComparator.getDateOnlyInstance().compare(dateTime, quotes.get(quotes.size() - 1).tradeDate) != 0) {
                        fillDayCounts();
                    }
                }
            }
        } else {
            fillDayCounts();
        }
        // Example: daySize 240 and quotes on three days of 240, 240 and 100 points give 240, 240,
        // 240 after padding the last day, plus two padded days of 240, so the sum is 1200.
        int sum = 0;
        for (int minute : dayCounts.values()) {
            sum += minute;
        }
        return sum;
    }

    /**
     * The 360-minute interval for futures is set after update; other stocks get 180.
     */
    public void loadData(List<QuoteData> quotes, CategoryInfo categoryInfo, LineType lineType) {
        update(quotes, categoryInfo, lineType, "AVG", FQType.QFQ);
        if (categoryInfo.getStock().isFuExchange()) {
            intervalMinutes = 360;
        } else {
            intervalMinutes = 180;
        }
    }

    /**
     分时图的交易分钟数
     */
    public final int computeAveragePoints() {
        averagePoints = TradingTimeUtil.getTradingMinutes(getTimerAxis());
        return averagePoints;
    }

    /**
     @return 获取全部已有的日线的时间轴
     */
    public List<XAxisValue> dayAxisValues(RectF rectF) {
        List<XAxisValue> xAxisValues = new ArrayList<>();
        // Calling totalMinutes first also refreshes dayCounts, so the loop below sees the current
        // days.
        int totalValue = totalMinutes(); // 实际size
        // 最开始补一格
        xAxisValues.add(new XAxisValue("", rectF.left, true));
        if (!dayCounts.isEmpty()) {
            float startX = 0;
            for (DateTime tradeTime : dayCounts.keySet()) {
                Integer countInt = dayCounts.get(tradeTime);
                if (countInt == null) {
                    continue;
                }
                int count = countInt;
                // Each day gets a slot proportional to its point count. With a total of 1200, a
                // 240-point day and a 600-wide rect, the slot is 120 wide: the date label sits 60
                // past the slot start and a blank separator sits at 120.
                float rectWidth = scaleToWidth(rectF, (float) count / totalValue);
                xAxisValues.add(new XAxisValue(tradeTime.toString("MM-dd"), rectF.left + startX + rectWidth / 2, rectWidth, false));
                startX += rectWidth;
                // 填补下一点
                xAxisValues.add(new XAxisValue("", rectF.left + startX, true));

            }
        }
        return xAxisValues;
    }

    /**
     * Single-day mode uses the trading-session time axis; every other line type uses per-day
     * slots.
     */
    public List<XAxisValue> xAxisValues(RectF rectF) {
        if (getLineType() == LineType.avg) {
            return timerAxisValues(rectF);
        }
        return dayAxisValues(rectF);
    }

    /**
     * Number of x positions the chart reserves: trading minutes in single-day mode, otherwise the
     * padded multi-day total from totalMinutes.
     */
    public int getPointCount() {
        if (getLineType() == LineType.avg) {
            return computeAveragePoints();
        }
        return totalMinutes();
    }

    @Override
    public int getMaxBars() {
        return getPointCount() + 1;
    }

    /**
     * These getters return 0 when categoryInfo has not been set.
     */
    public float getHigh() {
        return categoryInfo != null ? categoryInfo.high : 0;
    }


    public float getLow() {
        return categoryInfo != null ? categoryInfo.low : 0;
    }

    public float getPreClose() {
        return categoryInfo != null ? categoryInfo.preClose : 0;
    }

    public List<LabelItem> getExtraEntries() {
        return extraEntries;
    }


    /**
     返回标注对应的数据的index，找不到时返回-1
     */
    public int indexOfEntry(LabelItem itemData) {
        // A valid cached anchor index is returned without checking it against the current quotes.
        if (itemData.anchor.isIndexValid()) {
            return itemData.anchor.index;
        }
        List<QuoteData> quotes = getDisplayQuotes();
        if (quotes == null) {
            return -1;
        }
        // Linear search by minute. The first match is cached in the anchor, together with that
        // quote's close as y, so later calls skip the search.
        for (int i = 0; i < quotes.size(); i++) {
            QuoteData quoteData = quotes.get(i);
            if (DateUtils2.isSameMinute(itemData.date, quoteData.tradeDate)) {
                itemData.anchor.index = i;
                itemData.anchor.y = quoteData.close;
                return i;
            }
        }
        return -1;
    }


    //采用绝对线性方式处理，不处理分时线断线情况
    public final List<XAxisValue> timerAxisValues(RectF rectF) {
        float left = rectF.left;
        float width = rectF.width();
        TimerAxis timerAxis = getTimerAxis();

        // 交易分钟数
        int totalValue = TradingTimeUtil.getTradingMinutes(timerAxis); // 实际size

        List<XAxisValue> xAxisValues = new ArrayList<>();
        // No trading minutes means no labels at all, not even open and close, and it avoids
        // dividing by zero further down.
        if (totalValue == 0) return xAxisValues;

        DateTime openTime = timerAxis.getOpenTime();
        DateTime closeTime = timerAxis.getEndTime();

        // 添加第一个数据
        xAxisValues.add(new XAxisValue(timeFormatter.format(openTime), left, true));

        // With an interval of 0, segmentAxisValues would never advance its tick time and would
        // loop forever, so intermediate ticks are skipped.
        if (intervalMinutes != 0 ) {
            List<TimerAxis.RestTime> restTimes = timerAxis.getRestTimeList();
            if (restTimes != null && !restTimes.isEmpty()) {// 有休息时间
                xAxisValues.addAll(restAxisValues(rectF, openTime, restTimes, totalValue));
            } else {
                xAxisValues.addAll(segmentAxisValues(rectF, openTime, closeTime, totalValue, 0));
            }
        }
        // 添加最后一个数据
        xAxisValues.add(new XAxisValue(timeFormatter.format(closeTime), left + width));
        return xAxisValues;
    }

    /**
     * Only the upper end is clamped: scale 0.5 of a 600-wide rect gives 300, scale 1.2 gives 600,
     * and a negative scale passes through unchanged.
     */
    public final float scaleToWidth(RectF rectF, float scale) {
        float width = rectF.width();
        return Math.min(scale * width, width);
    }

    /**
     在openTime与closeTime之间按intervalMinutes间隔添加xAxisValue
     */
    public final List<XAxisValue> segmentAxisValues(RectF rectF, DateTime openTime, DateTime closeTime, int totalValue, int countOffset) {
        // Ticks start one interval after openTime, so none is placed at openTime itself; that
        // label comes from timerAxisValues or from a rest label.
        DateTime nextAxisValueTime = openTime.plusMinutes(intervalMinutes);
        List<XAxisValue> xAxisValues = new ArrayList<>();
		
        // 距结束时间不足半个间隔时不再添加刻度
        while (true) {
            // Example: open 09:30, close 11:30, interval 60. 10:30 is before 11:00 and is added;
            // 11:30 is not, so the loop stops. The half interval uses integer division, so 45
            // gives 22.
            if (nextAxisValueTime.isBefore(closeTime.minusMinutes(intervalMinutes / 2 ))) {
                int counts = Minutes.minutesBetween(openTime, nextAxisValueTime).getMinutes();
                // countOffset shifts positions by the trading minutes of earlier segments, so
                // ticks after a break continue from where the previous segment ended.
                float startX = scaleToWidth(rectF, (float) (countOffset + counts) / totalValue);
                xAxisValues.add(new XAxisValue(timeFormatter.format(nextAxisValueTime), rectF.left + startX));
                nextAxisValueTime = nextAxisValueTime.plusMinutes(intervalMinutes);
            } else {
                break;
            }
        }
        return xAxisValues;
    }

    public final List<XAxisValue> restAxisValues(RectF rectF, DateTime openTime, List<TimerAxis.RestTime> restTimes, int totalValue) {
        List<XAxisValue> xAxisValues = new ArrayList<>();
        // For futures this adds neither rest labels nor intermediate ticks, which leaves only the
        // open and close labels.
        if (categoryInfo.getStock().isFuExchange()) {// 期货不显示休息时间刻度
            return xAxisValues;
        }
        DateTime startOpenTime = openTime;
        int countOffset = 0;
        for (TimerAxis.RestTime time : restTimes) {
            List<XAxisValue> segmentAxisValues = segmentAxisValues(rectF, startOpenTime, time.getStartTime(), totalValue, countOffset);
            xAxisValues.addAll(segmentAxisValues);
            // Only trading minutes before each rest are added to the offset, so rest periods take
            // no width. With open 09:30, a rest from 11:30 to 13:00 and 240 total minutes, the
            // offset is 120 and the 11:30/13:00 label lands at half the width.
            int counts = Minutes.minutesBetween(startOpenTime, time.getStartTime()).getMinutes();
            countOffset += counts;
            float startX = scaleToWidth(rectF, (float) countOffset / totalValue);
            xAxisValues.add(new XAxisValue(timeFormatter.format(time.getStartTime()) + "/" + timeFormatter.format(time.getEndTime()), rectF.left + startX));
            startOpenTime = time.getEndTime();
        }
        return xAxisValues;
    }

    @Override
    public CombinedData buildChart() {
        CombinedData combinedData;
        if (quotes == null || quotes.isEmpty()) {
            combinedData = new CombinedData();
            return combinedData;
        }
        IndicatorSource source = ChartDataFactory.getSource(getCategoryId(), getIndicatorType());
        LineData lineData;
        final int xMax = quotes.size();
        // Five-day mode uses plain line data; other types get indicator lines drawn with the
        // average-line colour.
        if (getLineType() == LineType.avg5d) {
            lineData = IndicatorLineFactory.createLineData(context,
                    source.getLines(getCategoryId(), getLineType(), getFqType()),
                    source.getData(getCategoryId(), getLineType(), getFqType()), 0, xMax);
        } else {
            lineData = IndicatorLineFactory.createIndicatorLineData(context,
                    source.getLines(getCategoryId(), getLineType(), getFqType()),
                    source.getData(getCategoryId(), getLineType(), getFqType()), 0, xMax, getAvgLineColor(), getIndicatorType());
        }
        // For indices, plates, futures-exchange instruments, or categories flagged to drop it,
        // every data set labelled 均价 is removed. The loop repeats because each lookup returns only
        // one matching set.
        if (QuoteFormatUtil.getQuotationType(categoryInfo.id.toLowerCase()) == QuotationType.INDEX || categoryInfo.getStock().isPlate() || categoryInfo.getStock().isFuExchange() || categoryInfo.isPlate || categoryInfo.isRemoveAvgLine) {
            ILineDataSet avgLineDataSet = lineData.getDataSetByLabel("均价", true);
            while (avgLineDataSet != null) {
                lineData.removeDataSet(avgLineDataSet);
                avgLineDataSet = lineData.getDataSetByLabel("均价", true);
            }
        }
        lineData.setHighlightEnabled(true);
        // The shared formatter is set to the current decimal digits on every build.
        valueFormatter.setup(getDecimalDigits());
        lineData.setValueFormatter(valueFormatter);
        combinedData = new CombinedData();
        combinedData.setData(lineData);
        return combinedData;
    }


    /**
     增加数据
     */

    public void addEntries(List<LabelItem> entries) {
        this.setEntries(entries, false);
    }

    /**
     * Entries are appended without removing duplicates; removeOld clears the earlier ones first.
     */
    public void setEntries(List<LabelItem> entries, boolean removeOld) {
        if (removeOld) {
            extraEntries.clear();
        }
        extraEntries.addAll(entries);
    }

    /**
     此集合存放了每一天的日线数据的个数
     需要计算该数据的
     */
    public final void fillDayCounts() {
        // Relies on non-empty quotes, which totalMinutes ensures, because the padding below reads
        // the count of the last day found.
        List<QuoteData> quotes = this.quotes;
        LinkedHashMap<DateTime, Integer> dayCounts = new LinkedHashMap<>();
        DateTime tradeDate = null;
        if (quotes != null && !quotes.isEmpty()) {
            for (QuoteData quote : quotes) {
                // Quotes stamped exactly 16:00 are only logged here; they are counted like any
                // other quote.
                if (quote.tradeDate != null && quote.tradeDate.hourOfDay().get() == 16 && quote.tradeDate.minuteOfHour().get() == 0) {
                    LogUtil.log("tradedate:" + quote.tradeDate.toString());
                }
                if (tradeDate == null) {
                    tradeDate = quote.tradeDate;
                }
                // A quote on the same calendar date adds to the current day's count; a different
                // date starts a new key with a count of 1.
                if (tradeDate == quote.tradeDate || DateTimeComparator.getDateOnlyInstance().compare(tradeDate, quote.tradeDate) == 0) {
                    Integer countInt = dayCounts.get(tradeDate);
                    int count = 1;
                    if (countInt != null) {
                        count = countInt + 1;
                    }
                    dayCounts.put(tradeDate, count);
                } else {
                    tradeDate = quote.tradeDate;
                    dayCounts.put(tradeDate, 1);
                }
            }
        }
        // The field takes the new map before padding, and padding mutates that same map, so the
        // field ends up with the padded counts.
        this.dayCounts = dayCounts;

        // 最后一天不足一天的点数时按整天计算
         int checkSize = categoryInfo.getDaySize();
         // A partial last day is counted as a full day, so the axis reserves room for the rest of
         // that session.
         int endPointSize = dayCounts.get(tradeDate);
         if (endPointSize < checkSize) {
         dayCounts.put(tradeDate, checkSize);
         }

        // 不足5天时向后补齐
         int fillDataDayCount = 5 - dayCounts.keySet().size();
         for (int i = 0; i < fillDataDayCount; i++) {
         dayCounts.put(tradeDate.plusDays(i + 1), checkSize);
         }
    }


}
