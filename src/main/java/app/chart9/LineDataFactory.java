/*
 * Turns indicator series (IndexLineData) and their per-bar quotes into line data sets for the
 * charting library. buildLineData and buildIndicatorLineData walk a list of series, skip bar-type
 * ones, and hand each remaining series to a builder. The first builder splits the points into one
 * data set per trading day. The second builds one data set per series through buildEntries and
 * createLineDataSetFor. Colour helpers turn per-point colour codes, WinData areas and the
 * AvgLineColor setting into colour values, which go into each Entry's colorValue or into the data
 * set's colour list; all styling reads the shared ChartTheme.defaultTheme at build time.
 */
package app.chart9;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.chart.indicator2.AmbitionIndicator;
import app.chart.indicator2.MoodPeriodStyle;
import app.chart.indicator2.WinIndicator;
import app.chart.indicator3.TjqIndicator;
import chart.theme2.ChartTheme;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.model.AvgLineColor;
import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.model.TrendHongtuBean;
import com.nortevio.stock.chartmeta.model.WinData;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.data.LineData;
import com.github.mikephil.chartingmeta.data.LineDataSet;
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet;
import com.github.mikephil.chartingmeta.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class LineDataFactory {

    /**
     * Builds a colour list parallel to data.colors for the types that colour a line point by
     * point. Returns an empty list when data, its codes or type is missing, and for any type other
     * than MOOD_PERIOD and TJQ.
     */
    public static ArrayList<Integer> getLineColors(IndexLineData data, String type) {
        ArrayList<Integer> posColors = new ArrayList<>();
        if (data == null || data.colors == null || data.colors.length == 0 || TextUtils.isEmpty(type)) {
            return posColors;
        }
        // For MOOD_PERIOD only the first two line names from MoodPeriodAccessor get colours. A
        // code of exactly 1 maps to the first accessor colour, and every other code, such as 0 or
        // 2, maps to the second. Any other series name leaves the list empty.
        if ("MOOD_PERIOD".equals(type)) {
            if (MoodPeriodStyle.MoodPeriodAccessor.getLineNames()[0].equals(data.name)) {
                for (int i = 0; i < data.colors.length; i++) {
                    posColors.add(data.colors[i] == 1 ?
                            MoodPeriodStyle.MoodPeriodAccessor.getLineColors()[0] :
                            MoodPeriodStyle.MoodPeriodAccessor.getLineColors()[1]
                    );
                }
            }
            if (MoodPeriodStyle.MoodPeriodAccessor.getLineNames()[1].equals(data.name)) {
                for (int i = 0; i < data.colors.length; i++) {
                    posColors.add(data.colors[i] == 1 ?
                            MoodPeriodStyle.MoodPeriodAccessor.getLineColors()[0] :
                            MoodPeriodStyle.MoodPeriodAccessor.getLineColors()[1]
                    );
                }
            }
        }
        // TJQ codes are compared as exact floats: 1.0 gives the support colour, -1.0 the pressure
        // colour, and anything else the black colour.
        if ("TJQ".equals(type)) {
            for (float color : data.colors) {
                int modeColor;
                if (color == 1.0f) {
                    modeColor = TjqIndicator.supportColor;
                } else if (color == -1.0f) {
                    modeColor = TjqIndicator.pressureColor;
                } else {
                    modeColor = TjqIndicator.blackColor;
                }
                // A colour value of 0 is not added, so the list can end up shorter than
                // data.colors and later colours move up one position. buildEntries guards its
                // lookups only with a size check.
                if (modeColor != 0) {
                    posColors.add(modeColor);
                }
            }
        }
        return posColors;
    }

    /**
     * Picks the fill drawable for the price line. COLOR_THEME, null and any unlisted value all
     * fall back to the grey drawable.
     */
    public static Drawable getPriceLineDrawable(AvgLineColor avgLineColor, Context context) {
        return context.getResources().getDrawable(
                avgLineColor == AvgLineColor.COLOR_THEME ? R.drawable.bg_grey_price_line :
                        avgLineColor == AvgLineColor.COLOR_RED ? R.drawable.bg_red_price_line :
                                avgLineColor == AvgLineColor.COLOR_GREEN ? R.drawable.bg_green_price_line :
                                        avgLineColor == AvgLineColor.COLOR_WHITE ? R.drawable.bg_white_price_line_1 :
                                                R.drawable.bg_grey_price_line
        );
    }

    /**
     * Same mapping as getPriceLineDrawable, but to theme colours. Theme, null and unlisted values
     * give labelColor, while red, green and white give the matching line colour.
     */
    public static int getAvgLineColor(AvgLineColor avgLineColor) {
        return avgLineColor == AvgLineColor.COLOR_THEME ? ChartTheme.defaultTheme.chartStyle.labelColor :
                avgLineColor == AvgLineColor.COLOR_RED ? ChartTheme.defaultTheme.chartStyle.redLineColor :
                        avgLineColor == AvgLineColor.COLOR_GREEN ? ChartTheme.defaultTheme.chartStyle.greenLineColor :
                                avgLineColor == AvgLineColor.COLOR_WHITE ? ChartTheme.defaultTheme.chartStyle.whiteLineColor :
                                        ChartTheme.defaultTheme.chartStyle.labelColor;
    }

    /**
     * Applies MOOD_PERIOD styling after the data set is built. Both accessor line names take the
     * per-point colour list from getLineColors, and only the second is drawn at width 2 instead of
     * the width 1 set in createLineDataSet. Other types are left untouched.
     */
    public static void setEleDataSet(LineDataSet dataSet, IndexLineData data, ArrayList<Integer> posColors, String type) {
        if ("MOOD_PERIOD".equals(type)) {
            if (MoodPeriodStyle.MoodPeriodAccessor.getLineNames()[0].equals(data.name) || MoodPeriodStyle.MoodPeriodAccessor.getLineNames()[1].equals(data.name)) {
                dataSet.setColors(posColors);
            }
            if (MoodPeriodStyle.MoodPeriodAccessor.getLineNames()[1].equals(data.name)) {
                dataSet.setLineWidth(2.0f);
            }
        }
    }

    /**
     * Sets the needCustomDrawLine flag on entries whose payload is a TrendHongtuBean; entries with
     * other payloads keep the flag unchanged.
     */
    public static void setBeanExtentData(Entry entry) {
        if (entry.getData() instanceof TrendHongtuBean) {
            entry.setNeedCustomDrawLine(true);
        }
    }

    // true when the value is a number, i.e. not NaN
    public static boolean isFloatNan(float value) {
        return !Float.isNaN(value);
    }

    /**
     * The types listed here make buildEntries keep points even when their value is NaN. The data
     * argument is not read.
     */
    public static boolean isColorDraw(String type, IndexLineData data) {
        return "WIN".equals(type) || "TJQ".equals(type) ||
                "RAINBOW".equals(type) || "FIVE_COLOR".equals(type)
                || "MOOD_PERIOD".equals(type) || "TJTREND".equals(type);
    }

    /**
     * Day grouping with x positions starting at 0, so the bar at startIndex is drawn at x 0.
     */
    public static List<List<Entry>> buildDayGroups(IndexLineData data, List<QuoteData> quoteDatas, int startIndex, int endIndex) {
        return groupEntriesByDay(data, quoteDatas, startIndex, endIndex, 0);
    }

    // Splits the entries into one list per trading day
    public static List<List<Entry>> groupEntriesByDay(IndexLineData data, List<QuoteData> quoteDatas, int startIndex, int endIndex, int entryStartXIndex) {
        // The loop stops at the smallest of endIndex, the value array length and the quote list
        // size, so a too-large endIndex cannot read past either one.
        int endIdx = Math.min(Math.min(endIndex, data.data.length), quoteDatas.size());
        List<List<Entry>> dayGroups = new ArrayList<>();
        List<Entry> dayEntries = new ArrayList<>();
        int entryXIndex = entryStartXIndex;
        DateTime dayStart = null;
        DateTime dayEnd = null;
        // entryXIndex advances on every bar, skipped ones included. Each entry's x is therefore
        // entryStartXIndex plus its offset from startIndex, and the gaps left by NaN values stay
        // visible.
        for (int i = startIndex; i < endIdx; i++, entryXIndex++) {
            float entryValue = data.data[i];
            if (!isFloatNan(entryValue)) {
                continue;
            }
            Object quote = quoteDatas.get(i);
            Entry entry = new Entry(entryXIndex, entryValue, quote);
            // A new group starts on the first kept bar and on any bar later than 23:59:59.999 of
            // the current group's day; dayStart only serves as the first-bar test. Example: bars
            // at Mon 09:30, Mon 15:00 and Tue 09:30 give groups of sizes 2 and 1. A bar dated
            // earlier than the current day joins the current group.
            if (dayStart == null || ((QuoteData)quote).tradeDate.isAfter(dayEnd)) {
                dayStart = ((QuoteData)quote).tradeDate.withTimeAtStartOfDay();
                dayEnd = ((QuoteData)quote).tradeDate.withTime(23, 59, 59, 999);
                dayEntries = new ArrayList<>();
                dayGroups.add(dayEntries);
            }
            dayEntries.add(entry);
        }
        return dayGroups;
    }

    /**
     * Builds the plain line chart. Each non-bar series contributes one data set per trading day,
     * and all of them are gathered into one LineData. A null or empty list gives an empty
     * LineData.
     */
    public static LineData buildLineData(Context context, List<IndexLineData> indexLineDataList,
                                         List<QuoteData> quoteDatas, int startIndex, int endIndex) {
        List<ILineDataSet> dataSets = new ArrayList<>();
        if (indexLineDataList == null || indexLineDataList.isEmpty()) return new LineData(dataSets);
        for (int i = 0; i < indexLineDataList.size(); i++) {
            IndexLineData data = indexLineDataList.get(i);
            if (data.barLine) {
                continue;
            }
            dataSets.addAll(createDataSets(context, data, quoteDatas, startIndex, endIndex));
        }
        return new LineData(dataSets);
    }

    public static List<LineDataSet> createDataSets(Context context, IndexLineData data,
                                                   List<QuoteData> quoteDatas, int startIndex, int endIndex) {
        List<LineDataSet> dataSets = new ArrayList<>();
        List<List<Entry>> dayGroups = buildDayGroups(data, quoteDatas, startIndex, endIndex);
        for (List<Entry> dayEntries : dayGroups) {
            LineDataSet lineDataSet;
            // The series name picks the colour. "价格" uses the theme label colour and, because no
            // fill is passed, the theme's price drawable. "均价" uses the theme line colour, "分时叠加"
            // produces no data set, and every other name uses its own data.color. The type passed
            // on is null, so no type-specific styling applies.
            if (data.name.equals("价格")) {
                lineDataSet = createLineDataSet(context, dayEntries, YAxis.AxisDependency.LEFT,
                        data.name, ChartTheme.defaultTheme.chartStyle.labelColor, data.drawDash, null);
            } else if ("均价".equals(data.name)) {
                lineDataSet = createLineDataSet(context, dayEntries, YAxis.AxisDependency.LEFT,
                        data.name, ChartTheme.defaultTheme.chartStyle.lineColor, data.drawDash, null);
            } else if ("分时叠加".equals(data.name)) {
                continue;
            } else {
                lineDataSet = createLineDataSet(context, dayEntries, YAxis.AxisDependency.LEFT,
                        data.name, data.color, data.drawDash, null);
            }
            lineDataSet.setHighlightEnabled(true);
            dataSets.add(lineDataSet);
        }
        return dataSets;
    }

    /**
     * Builds one entry list for a whole series, with x counted from 0 at startIndex over the
     * clamped range. Each quote is attached as the entry payload, which lets setWinColor and
     * setBeanExtentData read it. posColors is indexed by the absolute bar index i, not by x.
     */
    public static List<Entry> buildEntries(IndexLineData data, List<Object> quoteDatas,
                                             int startIndex, int endIndex,
                                             ArrayList<Integer> posColors, String type) {
        List<Entry> entries = new ArrayList<>();
        int entryStartXIndex = 0;
        int endIdx = Math.min(Math.min(endIndex, data.data.length), quoteDatas.size());
        for (int i = startIndex; i < endIdx; i++, entryStartXIndex++) {
            float entryValue = data.data[i];
            boolean shouldAddEntry;
            // The series named "transparentLine" keeps NaN points under UPSPACE and TREND_HONGTU.
            // Every other case keeps only real numbers.
            if ("transparentLine".equals(data.name)) {
                if ("UPSPACE".equals(type) || "TREND_HONGTU".equals(type)) {
                    shouldAddEntry = true;
                } else {
                    shouldAddEntry = isFloatNan(entryValue);
                }
            } else {
                shouldAddEntry = isFloatNan(entryValue);
            }
            // A point is dropped only when it fails the test above and its type is not a
            // colour-drawn type from isColorDraw. For example, a NaN point under WIN is still
            // added.
            if (!shouldAddEntry && !isColorDraw(type, data)) continue;
            Entry entry = new Entry(entryStartXIndex, entryValue, quoteDatas.get(i));
            setWinColor(entry);
            setBeanExtentData(entry);
            // TJQ colours the "趋势线" points one by one. The size check skips the lookup when the
            // colour list has no element at i, which leaves whatever colour setWinColor set, or
            // none.
            if ("TJQ".equals(type) && posColors != null && !posColors.isEmpty() &&
                    posColors.size() > i && "趋势线".equals(data.name)) {
                entry.colorValue = posColors.get(i);
            }
            // MOOD_PERIOD does the same for the series named "细线A" and "粗线B". Here they are
            // matched by literal name, not through MoodPeriodAccessor as in getLineColors and
            // setEleDataSet.
            if ("MOOD_PERIOD".equals(type)) {
                boolean forceChange = "细线A".equals(data.name) ||
                        "粗线B".equals(data.name);
                if (forceChange && posColors != null && posColors.size() >0 && posColors.size() >i) {
                    entry.colorValue = posColors.get(i);
                }
            }
            entries.add(entry);
        }
        return entries;
    }

    /**
     * Builds the indicator panel's line data: one data set per non-null, non-bar series, coloured
     * from getLineColors and then adjusted per type. A null or empty list gives an empty LineData.
     */
    public static LineData buildIndicatorLineData(Context context,  List<IndexLineData> indexLineDataList, List<Object> quoteDatas, int startIndex, int endIndex, AvgLineColor avgLineColor, String type) {
        List<ILineDataSet> dataSets = new ArrayList<>();
        if (indexLineDataList == null || indexLineDataList.isEmpty()) return new LineData(dataSets);
        for (int j = 0; j < indexLineDataList.size(); j++) {
            IndexLineData data = indexLineDataList.get(j);
            if (data == null) continue;
            if (data.barLine) {
                continue;
            }
            ArrayList<Integer> posColors = getLineColors(data, type);
            LineDataSet dataSet = createLineDataSetFor(context, data, quoteDatas, startIndex, endIndex,
                    avgLineColor, posColors, type);
            // An AMBITION set with a single point has no segment to draw, so circles are turned on
            // and coloured with the first AMBITION colour.
            if ("AMBITION".equals(dataSet.getLabel())) {
                if (dataSet.getEntryCount() == 1) {
                    dataSet.setDrawCircles(true);
                    dataSet.setColors();
                    dataSet.setCircleColor(AmbitionIndicator.colors8[0]);
                }
            }
            setEleDataSet(dataSet, data, posColors, type);
            // Under TJQ the "趋势线" set takes the per-point colour list. "轨道线" is left out here;
            // ScatterDataFactory builds that series as a scatter set instead.
            if ("TJQ".equals(type)) {
                if ("趋势线".equals(data.name)) {
                    dataSet.setColors(posColors);
                }
                if ("轨道线".equals(data.name)) {
                    continue;
                }
            }
            // TJTREND series that are not dashed get a dash pattern of 1.5 dp on and 0 dp off.
            // Dashed ones keep the 1.5/1.5 pattern from createLineDataSet.
            if("TJTREND".equals(type)&& !data.drawDash) {
                dataSet.enableDashedLine(Utils.convertDpToPixel(1.5f), Utils.convertDpToPixel(0), 0);
            }
            dataSets.add(dataSet);
        }
        return new LineData(dataSets);
    }

    /**
     * Overload with no type, used by the day-grouped path. It passes null, so only the
     * type-independent styling applies.
     */
    public static LineDataSet createLineDataSet(Context context, List<Entry> entries,
                                                 YAxis.AxisDependency axisDependency,
                                                 String name, int color, boolean drawDash,
                                                 Drawable fillDrawable) {
        return createLineDataSet(context, entries, axisDependency, name, color, drawDash, fillDrawable, null);
    }

    /**
     * Shared styling for every line set: no circles (size 2 if turned on later), width 1, and
     * theme highlight colours, with a highlight whose y follows the touch. Callers may change
     * these afterwards, as setEleDataSet and buildIndicatorLineData do.
     */
    public static LineDataSet createLineDataSet(Context context, List<Entry> entries,
                                                 YAxis.AxisDependency axisDependency,
                                                 String name, int color, boolean drawDash,
                                                 Drawable fillDrawable, String type) {
        LineDataSet dataSet = new LineDataSet(entries, name);
        dataSet.setAxisDependency(axisDependency);
        dataSet.setDrawCircles(false);
        dataSet.setCircleSize(2f);
        dataSet.setLineWidth(1f);
        dataSet.setDrawCircleHole(false);
        // Only the "价格" series is filled. A given fillDrawable takes precedence over the theme's
        // price drawable.
        if (name.equals("价格")) {
            dataSet.setDrawFilled(true);
            if (fillDrawable == null) {
                Drawable drawable = context.getResources().getDrawable(ChartTheme.defaultTheme.chartStyle.priceLineDrawable);
                dataSet.setFillDrawable(drawable);
            } else {
                dataSet.setFillDrawable(fillDrawable);
            }
        }
        // For WIN and TREND_HONGTU the line is given two transparent colours, except for the
        // "transparentLine" series, which keeps its own colour.
        if ("WIN".equals(type) || "TREND_HONGTU".equals(type)) {
            if ("transparentLine".equals(name)) {
                dataSet.setColor(color);
            } else {
                dataSet.setColors(new int[]{Color.TRANSPARENT, Color.TRANSPARENT});
            }
        } else {
            dataSet.setColor(color);
        }
        // Dashed series use 1.5 dp dashes with 1.5 dp gaps and no phase.
        if (drawDash) {
            dataSet.enableDashedLine(Utils.convertDpToPixel(1.5f), Utils.convertDpToPixel(1.5f), 0);
        }
        dataSet.setHighLightColor(ChartTheme.defaultTheme.chartStyle.highlightColor);
        dataSet.setHighlightLineWidth(1f);
        dataSet.setYHighlightFollowMotionEvent(true);
        dataSet.setHighlightLabelBgColor(ChartTheme.defaultTheme.chartStyle.highlightLabelBgColor);
        dataSet.setHighlightLabelColor(ChartTheme.defaultTheme.chartStyle.highlightLabelColor);
        return dataSet;
    }

    /**
     * Builds entries for one series and picks colour, fill and axis by series name first and type
     * second. Highlighting is always turned on in the result.
     */
    public static LineDataSet createLineDataSetFor(Context context, IndexLineData data, List<Object> quoteDatas,
                                                    int startIndex, int endIndex, AvgLineColor avgLineColor,
                                                    ArrayList<Integer> posColors, String type) {
        List<Entry> entries = buildEntries(data, quoteDatas, startIndex, endIndex, posColors, type);
        LineDataSet dataSet;
        if ("价格".equals(data.name)) {
            int colorPrice = ChartTheme.defaultTheme.chartStyle.labelColor;
            Drawable drawable = context.getResources().getDrawable(ChartTheme.defaultTheme.chartStyle.priceLineDrawable);
            // The price colour and fill follow avgLineColor only when it is not COLOR_THEME and
            // there is at least one quote. Otherwise the theme's label colour and price drawable
            // stay.
            if (avgLineColor != AvgLineColor.COLOR_THEME && quoteDatas.size() >0) {
                colorPrice = getAvgLineColor(avgLineColor);
                drawable = getPriceLineDrawable(avgLineColor, context);
            }
            dataSet = createLineDataSet(context, entries, YAxis.AxisDependency.LEFT, data.name,
                    colorPrice, data.drawDash, drawable, type);
        } else if ("均价".equals(data.name)) {
            dataSet = createLineDataSet(context, entries, YAxis.AxisDependency.LEFT, data.name,
                    ChartTheme.defaultTheme.chartStyle.lineColor, data.drawDash, null, type);
        }else if ("WIN".equals(type) || "FIVE_COLOR".equals(type)  || "MAIN_FUNDS".equals(type)
                       || "TREND_HONGTU".equals(type) || "MACD".equals(type) || "KDJ".equals(type)
                       || "UPSPACE".equals(type)|| "APJL".equals(type)) {
            // These types plot against the right axis; every other series that reaches this point
            // uses the left axis.
            dataSet = createLineDataSet(context, entries, YAxis.AxisDependency.RIGHT, data.name,
                    data.color, data.drawDash, null, type);
        } else {
            dataSet = createLineDataSet(context, entries, YAxis.AxisDependency.LEFT, data.name,
                    data.color, data.drawDash, null, type);
        }
        dataSet.setHighlightEnabled(true);
        return dataSet;
    }

    /**
     * For WinData payloads, copies the raw area onto the entry and picks its colour: 1 purple, 2
     * red, 3 green, 4 yellow, anything else neutral. Entries with other payloads are left
     * unchanged.
     */
    public static void setWinColor(Entry entry) {
        if (entry.getData() instanceof WinData) {
            WinData indexHolder = (WinData) entry.getData();
            entry.setWinArea(indexHolder.area);
            Integer area = indexHolder.area;
            // A missing area is coloured as neutral, but the entry has already received the null
            // area above.
            if (area == null) {
                area = 0;
            }
            if (area == 1) {
                entry.setColorValue(WinIndicator.purpleColor);
            } else if (area == 2) {
                entry.setColorValue(WinIndicator.redColor);
            } else if (area == 3) {
                entry.setColorValue(WinIndicator.greenColor);
            } else if (area == 4) {
                entry.setColorValue(WinIndicator.yellowColor);
            } else {
                entry.setColorValue(WinIndicator.neutralColor);
            }
        }
    }


}
