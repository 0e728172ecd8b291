/*
 * Turns chart model lists into CandleData for a candlestick chart. createCandleData clamps a
 * [beginIndex, endIndex) window over the quotes and makes one CandleEntry per QuoteData. Each
 * entry's x is its offset inside that window. markMoodEntries then flags some of those entries,
 * and createDataSet styles them. createFiveColorsData and createTrendBarData instead sort each
 * item's segments into one list per color. Each list is styled with createVolumeDataSet or
 * createBarDataSet, giving one data set per color. Every set builder reads
 * ChartTheme.defaultTheme.barStyle when it is called, so a theme change affects only data built
 * afterwards.
 */
package app.chart9;

import android.graphics.Color;
import android.graphics.Paint;

import chart.theme2.ChartTheme;

import com.nortevio.stock.chartmeta.model.FiveColorsCandleBean;
import com.nortevio.stock.chartmeta.model.FiveColorsVolBean;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.model.TJTrendBean;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.data.CandleData;
import com.github.mikephil.chartingmeta.data.CandleDataSet;
import com.github.mikephil.chartingmeta.data.CandleEntry;

import java.util.ArrayList;
import java.util.List;

public class CandleDataBuilder {

    /**
     * Builds the main price set on the left axis with the theme's rise and fall colors. High and
     * low markers and lines are drawn with decimalDigits places. createCandleData may switch the
     * markers off and change the bar space after this returns.
     */
    public static CandleDataSet createDataSet(List<CandleEntry> values, int decimalDigits) {
        ChartTheme.Bar theme = ChartTheme.defaultTheme.barStyle;
        CandleDataSet set = new CandleDataSet(values, "CandleData");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        // Wicks take the candle's own rise or fall color rather than a separate shadow color.
        set.setShadowColorSameAsCandle(true);
        set.setDrawIcons(false);
        set.setShadowWidth(1f);
        set.setShowCandleBar(true);
        set.setBarSpace(0.0415f);
        set.setDecreasingColor(theme.decreaseColor);
        set.setIncreasingColor(theme.increaseColor);
        set.setMoodKColor(Color.parseColor("#FFCC0D"));
        set.setHighLightColor(theme.highlightColor);
        set.setNeutralColor(theme.shadowColor);
        set.setHighlightLineWidth(1f);
        set.setHighlightLabelBgColor(theme.selectionColor);
        set.setHighlightLabelColor(theme.labelColor);
        set.setYHighlightFollowMotionEvent(true);
        set.setDrawHighAndLowValue(true);
        set.setDrawHighAndLowLine(true);
        set.setHighAndLowDecimal(decimalDigits);
        set.setHighAndLowColor(theme.markColor);
        // Rising candles use the theme border style and falling ones the fill style, so the two
        // directions differ in paint style as well as color.
        set.setIncreasingPaintStyle(theme.borderStyle);
        set.setDecreasingPaintStyle(theme.fillStyle);
        return set;
    }

    /**
     * 成交量的set
     */
    public static CandleDataSet createVolumeDataSet(List<CandleEntry> values, int decimalDigits, int color) {
        // Builds one single-color segment set for the five-color view. It is plotted on the right
        // axis, so its scale is independent of sets on the left axis, and its high and low markers
        // are off.
        ChartTheme.Bar theme = ChartTheme.defaultTheme.barStyle;
        CandleDataSet set = new CandleDataSet(values, "CandleData");
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set.setShadowColorSameAsCandle(true);
        set.setDrawIcons(false);
        set.setShadowWidth(1f);
        set.setShowCandleBar(true);
        set.setBarSpace(0.05f);
        set.setDecreasingColor(color);
        set.setDecreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set.setIncreasingColor(color);
        set.setIncreasingPaintStyle(Paint.Style.STROKE);

        // From here on the settings match createBarDataSet, apart from the axis and bar space
        // chosen above.
        set.setHighLightColor(theme.highlightColor);
        set.setNeutralColor(theme.shadowColor);
        set.setHighlightLineWidth(1f);
        set.setHighlightLabelBgColor(theme.selectionColor);
        set.setHighlightLabelColor(theme.labelColor);
        set.setYHighlightFollowMotionEvent(true);
        set.setDrawHighAndLowValue(false);
        set.setDrawHighAndLowLine(false);
        set.setHighAndLowDecimal(decimalDigits);
        set.setHighAndLowColor(theme.markColor);
        // These calls come after the direction-specific style setters above, so both rising and
        // falling entries end with the theme body style.
        set.setIncreasingPaintStyle(theme.bodyStyle);
        set.setDecreasingPaintStyle(theme.bodyStyle);
        return set;
    }

    /**
     * 趋势柱的set
     */
    public static CandleDataSet createBarDataSet(List<CandleEntry> values, int decimalDigits, int color) {
        // Same styling as createVolumeDataSet, except the set uses the left axis and a bar space
        // of 0.2 instead of 0.05. Every entry takes the single given color whatever its direction.
        ChartTheme.Bar theme = ChartTheme.defaultTheme.barStyle;
        CandleDataSet set = new CandleDataSet(values, "CandleData");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setShadowColorSameAsCandle(true);
        set.setDrawIcons(false);
        set.setShadowWidth(1f);
        set.setShowCandleBar(true);
        set.setBarSpace(0.2f);
        set.setDecreasingColor(color);
        set.setDecreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        set.setIncreasingColor(color);
        set.setIncreasingPaintStyle(Paint.Style.STROKE);

        set.setHighLightColor(theme.highlightColor);
        set.setNeutralColor(theme.shadowColor);
        set.setHighlightLineWidth(1f);
        set.setHighlightLabelBgColor(theme.selectionColor);
        set.setHighlightLabelColor(theme.labelColor);
        set.setYHighlightFollowMotionEvent(true);
        set.setDrawHighAndLowValue(false);
        set.setDrawHighAndLowLine(false);
        set.setHighAndLowDecimal(decimalDigits);
        set.setHighAndLowColor(theme.markColor);
        set.setIncreasingPaintStyle(theme.bodyStyle);
        set.setDecreasingPaintStyle(theme.bodyStyle);
        return set;
    }

    /**
     * Formats the quote's Joda DateTime with the given pattern; quoteData and its tradeDate must
     * both be non-null.
     */
    public static String formatTradeDate(QuoteData quoteData, String format) {
        return quoteData.tradeDate.toString(format);
    }

    /**
     * The x value is the caller's index, not the quote's time, and the arguments go in the order
     * high, low, open, close. The quote itself is attached as entry data so markMoodEntries can
     * read its trade time back.
     */
    public static CandleEntry createCandleEntry(int index, QuoteData quoteData) {
        return new CandleEntry(index, quoteData.high, quoteData.low
                , quoteData.open, quoteData.close, quoteData);
    }

    /**
     * showHighAndLow is unboxed, so it must be non-null. barSpace is only read when showHighAndLow
     * is false.
     */
    public static CandleData createCandleData(List<QuoteData> originQuotes, int beginIndex, int endIndex
                                              , int decimalDigits, Float barSpace, Boolean showHighAndLow, List<Long> markMoodIndex) {
        if (originQuotes == null || originQuotes.size() == 0) {
            return new CandleData();
        }
        // Out-of-range bounds are clamped rather than rejected. With six quotes, beginIndex -2 and
        // endIndex 10 become 0 and 6, so all six quotes are used.
        beginIndex = Math.max(0, beginIndex);
        endIndex = Math.min(originQuotes.size(), endIndex);
        // When beginIndex is greater than endIndex, the result is a CandleData with no sets. When
        // the two are equal, the loop adds nothing and the result holds one set with no entries.
        // For example, beginIndex 8 on five quotes stays 8 while endIndex becomes 5, so this
        // branch returns.
        if (beginIndex > endIndex) {
            return new CandleData();
        }
        // x values restart at 0 for the window, so the quote at original position beginIndex + 3
        // gets x 3. Callers must add beginIndex back to map a chart x to a source quote.
        List<QuoteData> quoteDataList = originQuotes.subList(beginIndex, endIndex);
        ArrayList<CandleEntry> yVals1 = new ArrayList<>();
        int i = 0;
        for (; i < quoteDataList.size(); i++) {
            QuoteData quoteData = quoteDataList.get(i);
            yVals1.add(createCandleEntry(i, quoteData));
        }
        // Flags entries whose trade time equals one of the given millisecond values. A null or
        // empty list leaves every entry unflagged.
        markMoodEntries(markMoodIndex, yVals1);
        CandleDataSet set = createDataSet(yVals1, decimalDigits);
        // When markers are turned off, the caller's bar space replaces the default of 0.0415. When
        // markers stay on, barSpace is ignored.
        if (!showHighAndLow) {
            set.setBarSpace(barSpace);
            set.setDrawHighAndLowValue(false);
            set.setDrawHighAndLowLine(false);
        }
        return new CandleData(set);
    }

    /**
     * Each bean carries a list of segments, and the segment's position in that list picks its
     * color set. Positions 0 to 4 each have their own set, and segments at later positions are
     * never added. Bounds are clamped and empty cases are handled as in createCandleData.
     */
    public static CandleData createFiveColorsData(List<FiveColorsVolBean> originQuotes, LineType lineType, int beginIndex, int endIndex, int decimalDigits) {
        if (originQuotes == null || originQuotes.size() == 0) {
            return new CandleData();
        }
        beginIndex = Math.max(0, beginIndex);
        endIndex = Math.min(originQuotes.size(), endIndex);
        if (beginIndex > endIndex) {
            return new CandleData();
        }
        List<FiveColorsVolBean> quoteDataList = originQuotes.subList(beginIndex, endIndex);

        ArrayList<CandleEntry> candleEntriesGreen = new ArrayList<>();
        ArrayList<CandleEntry> candleEntriesPurple = new ArrayList<>();
        ArrayList<CandleEntry> candleEntriesLightYellow = new ArrayList<>();
        ArrayList<CandleEntry> candleEntriesYellow = new ArrayList<>();
        ArrayList<CandleEntry> candleEntriesBlue = new ArrayList<>();

        // i is the offset inside the window, so every segment of the same bean shares one x and
        // the segments stack at that position.
        for (int i = 0; i < quoteDataList.size(); i++) {
            FiveColorsVolBean fiveColorVolBean = quoteDataList.get(i);
            List<FiveColorsCandleBean> fiveColorsCandleBeanList = fiveColorVolBean.getFiveColorsCandleBeanList();
            for (int j = 0; j < fiveColorsCandleBeanList.size(); j++) {
                // Segments with a null original value are skipped. So are segments whose start
                // equals their end, which would have zero height.
                if (fiveColorsCandleBeanList.get(j).getOriginValue() != null) {
                    if (fiveColorsCandleBeanList.get(j).getStartValue() != fiveColorsCandleBeanList.get(j).getEndValue()) {
                        if (j == 0) {
                            // open = start and close = end; high and low are the larger and smaller of the two.
                            candleEntriesGreen.add(new CandleEntry(i, Math.max(fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue()), Math.min(fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue()), fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue(), fiveColorsCandleBeanList.get(j)));
                        }
                        if (j == 1) {
                            // Segments at positions 1 to 4 use the same mapping as position 0. For
                            // example, start 12 and end 8 give high 12, low 8, open 12, close 8,
                            // and the segment bean becomes the entry data.
                            candleEntriesPurple.add(new CandleEntry(i, Math.max(fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue()), Math.min(fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue()), fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue(), fiveColorsCandleBeanList.get(j)));
                        }
                        if (j == 2) {
                            candleEntriesLightYellow.add(new CandleEntry(i, Math.max(fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue()), Math.min(fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue()), fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue(), fiveColorsCandleBeanList.get(j)));
                        }
                        if (j == 3) {
                            candleEntriesYellow.add(new CandleEntry(i, Math.max(fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue()), Math.min(fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue()), fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue(), fiveColorsCandleBeanList.get(j)));
                        }
                        if (j == 4) {
                            candleEntriesBlue.add(new CandleEntry(i, Math.max(fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue()), Math.min(fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue()), fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue(), fiveColorsCandleBeanList.get(j)));
                        }
                    }
                }
            }
        }

        // All five sets are built even when a list is empty. Their order in the result follows
        // segment positions 0 to 4, and each position always gets the same fixed color.
        CandleDataSet setGree = createVolumeDataSet(candleEntriesGreen, decimalDigits, Color.parseColor("#FFED3437"));
        CandleDataSet setPurple = createVolumeDataSet(candleEntriesPurple, decimalDigits, Color.parseColor("#FF0B9452"));
        CandleDataSet setLightYellow = createVolumeDataSet(candleEntriesLightYellow, decimalDigits, Color.parseColor("#FFE443FF"));
        CandleDataSet setYellow = createVolumeDataSet(candleEntriesYellow, decimalDigits, Color.parseColor("#FFFFCC0D"));
        CandleDataSet setBlue = createVolumeDataSet(candleEntriesBlue, decimalDigits, Color.parseColor("#FF50A1F1"));

        return new CandleData(setGree, setPurple, setLightYellow, setYellow, setBlue);
    }

    /**
     * Each bean may hold four bars, and each bar has a boxed start and end. A null bean, a null
     * bar, or a null start or end skips just that bar. A bar whose start equals its end is also
     * skipped. Bounds are clamped and empty cases are handled as in createCandleData.
     */
    public static CandleData createTrendBarData(List<TJTrendBean> originQuotes, LineType lineType, int beginIndex, int endIndex, int decimalDigits) {
        if (originQuotes == null || originQuotes.size() == 0) {
            return new CandleData();
        }
        beginIndex = Math.max(0, beginIndex);
        endIndex = Math.min(originQuotes.size(), endIndex);
        if (beginIndex > endIndex) {
            return new CandleData();
        }
        List<TJTrendBean> quoteDataList = originQuotes.subList(beginIndex, endIndex);

        ArrayList<CandleEntry> candleEntriesRed = new ArrayList<>();
        ArrayList<CandleEntry> candleEntriesPurple = new ArrayList<>();
        ArrayList<CandleEntry> candleEntriesGreen = new ArrayList<>();
        ArrayList<CandleEntry> candleEntriesYellow = new ArrayList<>();

        for (int i = 0; i < quoteDataList.size(); i++) {
            TJTrendBean tjTrendBean = quoteDataList.get(i);
            if (tjTrendBean != null) {
                if (tjTrendBean.getBarRed() != null) {
                    if (tjTrendBean.getBarRed().getStart() != null) {
                        if (tjTrendBean.getBarRed().getEnd() != null) {
                            if (!tjTrendBean.getBarRed().getStart().equals(tjTrendBean.getBarRed().getEnd())) {
                                // Open is set to the smaller value and close to the larger, so
                                // every trend entry has close at least open whatever the bar's
                                // direction. For example, start 5 and end 2 give high 5, low 2,
                                // open 2, close 5. The whole bean, not the single bar, becomes the
                                // entry data.
                                candleEntriesRed.add(new CandleEntry(i,
                                        (float) Math.max(tjTrendBean.getBarRed().getStart(), tjTrendBean.getBarRed().getEnd()),
                                        (float) Math.min(tjTrendBean.getBarRed().getStart(), tjTrendBean.getBarRed().getEnd()),
                                        (float) Math.min(tjTrendBean.getBarRed().getStart(), tjTrendBean.getBarRed().getEnd()),
                                        (float) Math.max(tjTrendBean.getBarRed().getStart(), tjTrendBean.getBarRed().getEnd()),
                                        tjTrendBean));
                            }
                        }
                    }
                }
                if (tjTrendBean.getBarPurple() != null) {
                    if (tjTrendBean.getBarPurple().getStart() != null) {
                        if (tjTrendBean.getBarPurple().getEnd() != null) {
                            if (!tjTrendBean.getBarPurple().getStart().equals(tjTrendBean.getBarPurple().getEnd())) {
                                candleEntriesPurple.add(new CandleEntry(i,
                                        (float) Math.max(tjTrendBean.getBarPurple().getStart(), tjTrendBean.getBarPurple().getEnd()),
                                        (float) Math.min(tjTrendBean.getBarPurple().getStart(), tjTrendBean.getBarPurple().getEnd()),
                                        (float) Math.min(tjTrendBean.getBarPurple().getStart(), tjTrendBean.getBarPurple().getEnd()),
                                        (float) Math.max(tjTrendBean.getBarPurple().getStart(), tjTrendBean.getBarPurple().getEnd()),
                                        tjTrendBean));
                            }
                        }
                    }
                }
                if (tjTrendBean.getBarGreen() != null) {
                    if (tjTrendBean.getBarGreen().getStart() != null) {
                        if (tjTrendBean.getBarGreen().getEnd() != null) {
                            if (!tjTrendBean.getBarGreen().getStart().equals(tjTrendBean.getBarGreen().getEnd())) {
                                candleEntriesGreen.add(new CandleEntry(i,
                                        (float) Math.max(tjTrendBean.getBarGreen().getStart(), tjTrendBean.getBarGreen().getEnd()),
                                        (float) Math.min(tjTrendBean.getBarGreen().getStart(), tjTrendBean.getBarGreen().getEnd()),
                                        (float) Math.min(tjTrendBean.getBarGreen().getStart(), tjTrendBean.getBarGreen().getEnd()),
                                        (float) Math.max(tjTrendBean.getBarGreen().getStart(), tjTrendBean.getBarGreen().getEnd()),
                                        tjTrendBean));
                            }
                        }
                    }
                }
                if (tjTrendBean.getBarYellow() != null) {
                    if (tjTrendBean.getBarYellow().getStart() != null) {
                        if (tjTrendBean.getBarYellow().getEnd() != null) {
                            // This bar is compared after converting both values to float, so two
                            // values that become equal as floats are skipped. The three bars above
                            // compare their boxed values with equals.
                            if (tjTrendBean.getBarYellow().getStart().floatValue() != tjTrendBean.getBarYellow().getEnd().floatValue()) {
                                candleEntriesYellow.add(new CandleEntry(i,
                                        (float) Math.max(tjTrendBean.getBarYellow().getStart(), tjTrendBean.getBarYellow().getEnd()),
                                        (float) Math.min(tjTrendBean.getBarYellow().getStart(), tjTrendBean.getBarYellow().getEnd()),
                                        (float) Math.min(tjTrendBean.getBarYellow().getStart(), tjTrendBean.getBarYellow().getEnd()),
                                        (float) Math.max(tjTrendBean.getBarYellow().getStart(), tjTrendBean.getBarYellow().getEnd()),
                                        tjTrendBean));
                            }
                        }
                    }
                }
            }

        }

        // The result holds the sets in the order red, purple, green, yellow, matching the entry
        // lists passed in rather than the variable names.
        CandleDataSet setGree = createBarDataSet(candleEntriesRed, decimalDigits, Color.parseColor("#FFCF3231"));
        CandleDataSet setPurple = createBarDataSet(candleEntriesPurple, decimalDigits, Color.parseColor("#FFD227FF"));
        CandleDataSet setLightYellow = createBarDataSet(candleEntriesGreen, decimalDigits, Color.parseColor("#FF268D5B"));
        CandleDataSet setYellow = createBarDataSet(candleEntriesYellow, decimalDigits, Color.parseColor("#FFF6CB03"));

        return new CandleData(setGree, setPurple, setLightYellow, setYellow);
    }

    /**
     * 交易时间与给定毫秒值相同的K线用情绪色绘制
     */
    public static void markMoodEntries(List<Long> markMoodIndex, List<CandleEntry> entryList) {
        // Every entry is checked against every millisecond value, so the cost grows as values
        // times entries. One entry can be flagged more than once, and null values are passed over.
        // Flags are only ever set, never cleared.
        if (markMoodIndex == null || markMoodIndex.size() == 0) {
            return;
        }
        for (int i = 0; i < markMoodIndex.size(); i++) {
            Long index = markMoodIndex.get(i);
            if (index != null) {
                for (int j = 0; j < entryList.size(); j++) {
                    CandleEntry entry = entryList.get(j);
                    Object data = entry.getData();
                    // Only entries carrying a QuoteData can match. Entries from the five-color and
                    // trend builders carry other beans, so they are never flagged.
                    if (data instanceof QuoteData) {
                        QuoteData quoteData = (QuoteData) data;
                        // The boxed Long is unboxed here, so the comparison is numeric and must
                        // match the trade time to the millisecond.
                        if (index == quoteData.tradeDate.getMillis()) {
                            entry.setRenderMoodColor(true);
                        }
                    }
                }
            }
        }
    }

}
