/*
 * Converts indicator series, float arrays whose indexes line up with quote rows, into chart line
 * datasets for two screens. For the main chart, createLineData calls createLineDataSets for each
 * line. That method uses groupEntriesByDay to split the line into one dataset per trading day,
 * with x continuing across days, and styles each one through createLineDataSet. For the indicator
 * chart, createIndicatorLineData first derives TJQ trend colors once with buildTrendLineColors. It
 * then builds each line through createIndicatorLineDataSet, which runs buildEntries (tagging
 * entries with applyWinAreaColor and enableCustomDrawLine) and then createStyledLineDataSet, and
 * finally applies per-type tweaks. Both paths skip lines flagged barLine, and all styling reads
 * the shared ChartTheme.defaultTheme.priceStyle.
 */
package app.chart7;

import app.chart.style.AmbitionStyle;
import app.chart.style.WinStyle;
import chart.theme.ChartTheme;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.nortevio.stock.vachart.R;
import com.nortevio.stock.chartmeta.model.AvgLineColor;
import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.vachart.model.QuoteData;
import com.nortevio.stock.vachart.model.TrendHongtuBean;
import com.nortevio.stock.chartmeta.model.WinData;
import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.data.LineData;
import com.github.mikephil.vacharting.data.LineDataSet;
import com.github.mikephil.vacharting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.vacharting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 指标线 DataSet 工厂 —— 构建 Entry，再创建 DataSet。
 *
 * <p>两种公开 API：</p>
 * <ul>
 *   <li>{@link #createIndicatorLineData} — 指标图</li>
 *   <li>{@link #createLineData} — 主图（每日分组，连续 x）</li>
 * </ul>
 */
public class IndicatorLineFactory {

    // ==================== trend line color ====================

    /**
     * Parse the trend line color configuration from {@code indexLines}.
     * The configuration line uses name "趋势线颜色配置" and stores numeric color codes:
     *   -1 → #FF01C781 green
     *    0 → #FFFFCC0D yellow
     *   other → #FFFF345F red
     */
    public static ArrayList<Integer> buildTrendLineColors(List<IndexLineData> indexLines, String typeIndicator) {
        // The list stays empty unless the lines are non-empty and typeIndicator is exactly "TJQ",
        // so every other indicator type gets no per-point trend colors downstream.
        ArrayList<Integer> colorValues = new ArrayList<>();
        if (indexLines == null || indexLines.isEmpty() || TextUtils.isEmpty(typeIndicator)) {
            return colorValues;
        }
        if (!"TJQ".equals(typeIndicator)) {
            return colorValues;
        }
        // Codes from every line named "趋势线颜色配置" are appended in order, and buildEntries later
        // reads them by absolute data index. For example, codes [-1, 0, 3] give the first, second
        // and third color, and any code other than -1 or 0 (such as 3 or 0.5) falls into the last
        // branch.
        for (int i = 0; i < indexLines.size(); i++) {
            String name = indexLines.get(i).name;
            if ("趋势线颜色配置".equals(name)) {
                IndexLineData indexLineData = indexLines.get(i);
                // A matching line whose data array is null adds no colors, and the scan moves on
                // to the next line.
                if (indexLineData == null || indexLineData.data == null) continue;
                for (int j = 0, size = indexLineData.data.length; j < size; j++) {
                    if (indexLineData.data[j] == -1) {
                        colorValues.add(Color.parseColor("#FF01C781"));
                    } else if (indexLineData.data[j] == 0) {
                        colorValues.add(Color.parseColor("#FFFFCC0D"));
                    } else {
                        colorValues.add(Color.parseColor("#FFFF345F"));
                    }
                }
            }
        }
        return colorValues;
    }

    // ==================== 分组工具 ====================

    public static Drawable getPriceLineDrawable(AvgLineColor priceLineColor, Context context) {
        // The grey drawable is the fallback, so a null or unmatched color choice returns the same
        // drawable as COLOR_THEME.
        Drawable drawable = context.getResources().getDrawable(R.drawable.bg_grey_price_line);
        if (priceLineColor == AvgLineColor.COLOR_THEME) {
            drawable = context.getResources().getDrawable(R.drawable.bg_grey_price_line);
        } else if (priceLineColor == AvgLineColor.COLOR_RED) {
            drawable = context.getResources().getDrawable(R.drawable.bg_red_price_line);
        } else if (priceLineColor == AvgLineColor.COLOR_GREEN) {
            drawable = context.getResources().getDrawable(R.drawable.bg_green_price_line);
        } else if (priceLineColor == AvgLineColor.COLOR_WHITE) {
            drawable = context.getResources().getDrawable(R.drawable.bg_white_price_line_1);
        }
        return drawable;
    }

    public static int getPriceLineColor(AvgLineColor priceLineColor) {
        // As with the drawable, a null or unmatched choice keeps the theme's default price line
        // color.
        int color = ChartTheme.defaultTheme.priceStyle.priceLineColor;
        if (priceLineColor == AvgLineColor.COLOR_THEME) {
            color = ChartTheme.defaultTheme.priceStyle.priceLineColor;
        } else if (priceLineColor == AvgLineColor.COLOR_RED) {
            color = ChartTheme.defaultTheme.priceStyle.redPriceLineColor;
        } else if (priceLineColor == AvgLineColor.COLOR_GREEN) {
            color = ChartTheme.defaultTheme.priceStyle.greenPriceLineColor;
        } else if (priceLineColor == AvgLineColor.COLOR_WHITE) {
            color = ChartTheme.defaultTheme.priceStyle.whitePriceLineColor;
        }
        return color;
    }

    /**
     * Only entries whose payload is a TrendHongtuBean are flagged, and the flag is never cleared
     * here. This lets buildEntries call it on every kept entry without checking the type first.
     */
    public static void enableCustomDrawLine(Entry entry) {
        // 携带 TrendHongtuBean 的 entry 启用自定义画线
        if (entry.getData() instanceof TrendHongtuBean) {
            entry.setNeedCustomDrawLine(true);
        }
    }

    /**
     * 检查值是否为有效点位（非 NaN）。
     */
    public static boolean isValidValue(float value) {
        // Only NaN marks a gap, so infinite values count as valid points.
        return !Float.isNaN(value);
    }

    // 特殊指标（TJQ, WIN, RAINBOW 等）需要宽松处理
    public static boolean isSpecialIndicator(String type, IndexLineData indexLine) {
        // These types let buildEntries keep NaN values as entries instead of dropping them. A null
        // type matches none of the literals and yields false.
        return "TJQ".equals(type)
                || "WIN".equals(type)
                || "RAINBOW".equals(type)
                || "FIVE_COLOR".equals(type)
                || "TJTREND".equals(type);
    }

    /**
     * 按每日时间戳分组，返回按天分组的 Entry 列表（x 从 0 开始）。
     */
    public static List<List<Entry>> groupEntriesByDay(IndexLineData indexLine,
                                                       List<QuoteData> quoteData,
                                                       int startIndex, int curCount) {
        // With offset 0 the first x is 0 whatever startIndex is, so x values are relative to the
        // visible window.
        return groupEntriesByDayWithOffset(indexLine, quoteData, startIndex, curCount, 0);
    }

    /**
     * 按每日时间戳分组（支持 x 轴偏移）。
     * x 从 eachDayStartIndex 开始递增，不重置。
     */
    public static List<List<Entry>> groupEntriesByDayWithOffset(IndexLineData indexLine,
                                                                 List<QuoteData> quoteData,
                                                                 int startIndex, int curCount,
                                                                 int eachDayStartIndex) {
        // curCount is an exclusive end index, not a count after startIndex. Clamping it to both
        // the array length and the quote count keeps data[i] and quoteData.get(i) in bounds; for
        // example, 240 values, 200 quotes and curCount 300 stop the loop at i = 199.
        int size = indexLine.data.length;
        curCount = Math.min(size, curCount);
        curCount = Math.min(curCount, quoteData.size());

        List<List<Entry>> groupedList = new ArrayList<>();
        DateTime day = null;
        DateTime untilTime = null;
        // x equals eachDayStartIndex + (i - startIndex) and advances for NaN points too, so gaps
        // keep their horizontal spacing instead of collapsing.
        int index = eachDayStartIndex;
        List<Entry> oneDayEntries = new ArrayList<>();
        for (int i = startIndex; i < curCount; i++) {
            float val = indexLine.data[i];
            if (isValidValue(val)) {
                QuoteData quoteRow = quoteData.get(i);
                Entry entry = new Entry(index, val, quoteRow);
                // A new group opens at the first valid point and whenever a row's tradeDate falls
                // after 23:59:59.999 of the current group's day. For example, rows at 09:30 Mon,
                // 15:00 Mon and 09:30 Tue give groups of 2 and 1 entries with x 0, 1, 2. A row
                // dated earlier than the current day's end stays in the current group.
                if (day == null || quoteRow.tradeDate.isAfter(untilTime)) {
                    day = quoteRow.tradeDate.withTimeAtStartOfDay();
                    untilTime = quoteRow.tradeDate.withTime(23, 59, 59, 999);
                    oneDayEntries = new ArrayList<>();
                    groupedList.add(oneDayEntries);
                }
                oneDayEntries.add(entry);
            }
            index++;
        }
        // The result is an empty list when startIndex is not below the clamped end or every value
        // in range is NaN.
        return groupedList;
    }

    // ==================== 主图 API ====================

    public static LineData createLineData(Context context,
                                          List<IndexLineData> indexLineList,
                                          List<QuoteData> quoteDataList,
                                          int startIndex,
                                          int lastIndex) {
        // Null or empty input yields an empty LineData rather than null, so callers can always
        // hand the result to the chart.
        List<ILineDataSet> dataSets = new ArrayList<>();
        if (indexLineList == null || indexLineList.isEmpty()) {
            return new LineData(dataSets);
        }
        int indexLineSize = indexLineList.size();
        for (int i = 0; i < indexLineSize; i++) {
            IndexLineData indexLine = indexLineList.get(i);
            if (indexLine.barLine) continue; // 主图跳过 barLine
            // One indicator line can contribute several datasets, one per trading day, so the
            // dataset count is not the line count.
            List<LineDataSet> oneIndexLineSets = createLineDataSets(context, indexLine,
                    quoteDataList, startIndex, lastIndex);
            dataSets.addAll(oneIndexLineSets);
        }
        return new LineData(dataSets);
    }

    /**
     * 为一条指标线创建多个 DataSet（每日分组）。
     * 价格/均价等主图专属线也走此方法。不带 TJQ 颜色逻辑。
     */
    public static List<LineDataSet> createLineDataSets(Context context,
                                                       IndexLineData indexLine,
                                                       List<QuoteData> quoteDataList,
                                                       int startIndex,
                                                       int lastIndex) {
        List<LineDataSet> dataSets = new ArrayList<>();
        // lastIndex is passed on as the exclusive end index that groupEntriesByDay clamps.
        List<List<Entry>> shortEntryLists = groupEntriesByDay(indexLine, quoteDataList,
                startIndex, lastIndex);
        for (List<Entry> entryList : shortEntryLists) {
            LineDataSet lineDataSet;
            // indexLine.name must be non-null here. "价格" takes the theme price color and, because
            // the fill is null, the theme fill drawable; "均价" takes the theme highlight color;
            // other lines use their own color. All are placed on the LEFT axis.
            if (indexLine.name.equals("价格")) {
                lineDataSet = createLineDataSet(context, entryList,
                        YAxis.AxisDependency.LEFT, indexLine.name, ChartTheme.defaultTheme.priceStyle.priceLineColor,
                        indexLine.drawDash, null);
            } else if ("均价".equals(indexLine.name)) {
                lineDataSet = createLineDataSet(context, entryList,
                        YAxis.AxisDependency.LEFT, indexLine.name, ChartTheme.defaultTheme.priceStyle.highlightColor,
                        indexLine.drawDash, /* fillDrawable= */ null);
            } else {
                lineDataSet = createLineDataSet(context, entryList,
                        YAxis.AxisDependency.LEFT, indexLine.name, indexLine.color,
                        indexLine.drawDash, /* fillDrawable= */ null);
            }
            // Highlighting is enabled on every per-day dataset, so touch highlighting works on
            // whichever day segment is touched.
            lineDataSet.setHighlightEnabled(true);
            dataSets.add(lineDataSet);
        }
        return dataSets;
    }

    // ==================== 指标图 API ====================

    /**
     * 构建单条指标线的 Entry 列表（不带天分割）。
     * 特殊颜色逻辑：TJQ 趋势线、WIN 多区域、TREND_HONGTU 自定义画线。
     *
     * @param indexLine    指标线数据
     * @param quoteDataList K 线数据列表
     * @param startIndex   起始点索引
     * @param lastIndex    结束点索引
     * @param trendLineColorList TJQ 趋势线颜色列表
     * @param typeIndicator 指标类型
     */
    public static List<Entry> buildEntries(IndexLineData indexLine,
                                            List<Object> quoteDataList,
                                            int startIndex,
                                            int lastIndex,
                                            ArrayList<Integer> trendLineColorList,
                                            String typeIndicator) {
        List<Entry> entries = new ArrayList<>();
        // The same clamping as groupEntriesByDayWithOffset applies: lastIndex becomes an exclusive
        // end bounded by both the data length and the quote count.
        int size = indexLine.data.length;
        lastIndex = Math.min(lastIndex, size);
        lastIndex = Math.min(lastIndex, quoteDataList.size());

        // x is relative to startIndex and advances for skipped points too. For example, with
        // startIndex 10 and data[11] NaN, the kept entries get x 0 and 2.
        int indexOffset = 0;
        for (int curIndex = startIndex; curIndex < lastIndex; curIndex++, indexOffset++) {
            float val = indexLine.data[curIndex];
            // A line named "transparentLine" keeps every value, NaN included, under UPSPACE or
            // TREND_HONGTU. In every other case a NaN value is dropped unless isSpecialIndicator
            // accepts the type.
            if ("transparentLine".equals(indexLine.name)) {
                if (!("UPSPACE".equals(typeIndicator) || "TREND_HONGTU".equals(typeIndicator))) {
                    if (!isValidValue(val) && !isSpecialIndicator(typeIndicator, indexLine)) continue;
                }
            } else {
                if (!(isValidValue(val) || isSpecialIndicator(typeIndicator, indexLine))) continue;
            }
            // The raw quote row becomes the entry payload, and the next two calls inspect it to
            // set WIN area colors and the custom-draw flag.
            Entry entry = new Entry(indexOffset, val, quoteDataList.get(curIndex));
            applyWinAreaColor(entry);
            enableCustomDrawLine(entry);
            entries.add(entry);

            // Only the "趋势线" line gets a per-point color, looked up by absolute curIndex. Points
            // at or beyond the end of the color list keep the entry's default colorValue.
            if ("TJQ".equals(typeIndicator)
                    && trendLineColorList != null && !trendLineColorList.isEmpty()
                    && curIndex < trendLineColorList.size()) {
                if ("趋势线".equals(indexLine.name)) {
                    entry.colorValue = trendLineColorList.get(curIndex);
                }
            }

        }
        return entries;
    }

    public static LineData createIndicatorLineData(Context context,
                                                   List<IndexLineData> indexLineList,
                                                   List<Object> quoteDataList,
                                                   int startIndex,
                                                   int lastIndex,
                                                   AvgLineColor priceLineColor,
                                                   String typeIndicator) {
        List<ILineDataSet> dataSets = new ArrayList<>();
        if (indexLineList == null || indexLineList.isEmpty()) {
            return new LineData(dataSets);
        }
        // Computed once for all lines because the color configuration is itself a sibling line in
        // the same list.
        ArrayList<Integer> trendLineColorList = buildTrendLineColors(indexLineList, typeIndicator);
        int indexLineSize = indexLineList.size();
        for (int i = 0; i < indexLineSize; i++) {
            IndexLineData indexLine = indexLineList.get(i);
            if (indexLine.barLine) continue;

            // The dataset is built before the TJQ filtering below, so lines dropped at the
            // continue are still converted first.
            LineDataSet lineDataSet = createIndicatorLineDataSet(context, indexLine,
                    quoteDataList, startIndex, lastIndex, priceLineColor,
                    trendLineColorList, typeIndicator);

            // AMBITION 特殊样式：只有一个点时显示圆点
            if ("AMBITION".equals(lineDataSet.getLabel())
                    && lineDataSet.getEntryCount() == 1) {
                lineDataSet.setDrawCircles(true);
                lineDataSet.setColors();
                lineDataSet.setCircleColor(AmbitionStyle.COLORS[0]);
            }

            // Under TJQ the trend line also gets the whole color list as its dataset colors, on
            // top of the per-entry colorValue set in buildEntries. The rail line and both
            // configuration lines are left out of the line data, and ScatterChartFactory draws the
            // rail line as points instead.
            if ("TJQ".equals(typeIndicator)) {
                if ("趋势线".equals(indexLine.name)) {
                    lineDataSet.setColors(trendLineColorList);
                }
                if ("轨道线".equals(indexLine.name)
                        || "轨道线颜色配置".equals(indexLine.name)
                        || "趋势线颜色配置".equals(indexLine.name)) {
                    continue;
                }
            }

            // TJTREND lines not flagged drawDash get a 1.5dp dash with a 0dp gap. Flagged lines
            // already carry the 1.5dp/1.5dp dash from createStyledLineDataSet.
            if ("TJTREND".equals(typeIndicator) && !indexLine.drawDash) {
                lineDataSet.enableDashedLine(Utils.convertDpToPixel(1.5f), Utils.convertDpToPixel(0f), 0f);
            }
            dataSets.add(lineDataSet);
        }
        return new LineData(dataSets);
    }

    /**
     * 从预构建的 Entry 列表创建 LineDataSet（不区分指标类型）。
     */
    public static LineDataSet createLineDataSet(Context context,
                                                List<Entry> entries,
                                                YAxis.AxisDependency axisDependency,
                                                String tag,
                                                int color,
                                                boolean drawDash,
                                                Drawable fillDrawable) {
        // A null typeIndicator never matches WIN or TREND_HONGTU, so the given color is always
        // applied as the line color.
        return createStyledLineDataSet(context, entries, axisDependency, tag, color,
                drawDash, fillDrawable, /* typeIndicator= */ null);
    }

    /**
     * 统一样式化方法：从预构建的 Entry 列表创建 LineDataSet，
     * 处理配色（WIN/TREND_HONGTU 隐藏线）、虚线、高亮、价格线填充。
     *
     * @param entries      已构建好的数据点列表
     * @param axisDependency 坐标轴依赖
     * @param tag          指标名称
     * @param color        默认线颜色
     * @param drawDash     是否全程虚线
     * @param fillDrawable 填充背景（null 则用默认填充）
     * @param typeIndicator 指标类型，用于判断特殊样式（null 表示主图场景）
     */
    public static LineDataSet createStyledLineDataSet(Context context,
                                                      List<Entry> entries,
                                                      YAxis.AxisDependency axisDependency,
                                                      String tag,
                                                      int color,
                                                      boolean drawDash,
                                                      Drawable fillDrawable,
                                                      String typeIndicator) {
        // Circles are off by default, with a 2f size kept ready for callers such as the AMBITION
        // single-point case that switch them on.
        LineDataSet dataSet = new LineDataSet(entries, tag);
        dataSet.setAxisDependency(axisDependency);
        dataSet.setDrawCircles(false);
        dataSet.setCircleSize(2f);
        dataSet.setLineWidth(1f);
        dataSet.setDrawCircleHole(false);
        // tag must be non-null. Only the "价格" line is filled, using the passed drawable or, when
        // that is null, the theme's price fill drawable resource.
        if (tag.equals("价格")) {
            dataSet.setDrawFilled(true);
            if (fillDrawable == null) {
                dataSet.setFillDrawable(context.getResources().getDrawable(ChartTheme.defaultTheme.priceStyle.priceLineDrawable));
            } else {
                dataSet.setFillDrawable(fillDrawable);
            }
        }
        // Under WIN and TREND_HONGTU only "transparentLine" is stroked with the given color. Every
        // other line gets two transparent dataset colors, so the passed color is ignored for it.
        if ("WIN".equals(typeIndicator) || "TREND_HONGTU".equals(typeIndicator)) {
            if ("transparentLine".equals(tag)) {
                dataSet.setColor(color);
            } else {
                dataSet.setColors(new int[]{Color.TRANSPARENT, Color.TRANSPARENT});
            }
        } else {
            dataSet.setColor(color);
        }
        // drawDash gives a 1.5dp dash and 1.5dp gap along the whole line, starting at phase 0.
        if (drawDash) {
            dataSet.enableDashedLine(Utils.convertDpToPixel(1.5f),
                    Utils.convertDpToPixel(1.5f), 0f);
        }
        // Highlight line and label colors come from the shared theme, matching the scatter
        // datasets in ScatterChartFactory.
        dataSet.setHighLightColor(ChartTheme.defaultTheme.priceStyle.axisTextColor);
        dataSet.setHighlightLineWidth(1f);
        dataSet.setYHighlightFollowMotionEvent(true);
        dataSet.setHighlightLabelBgColor(ChartTheme.defaultTheme.priceStyle.highlightLabelBgColor);
        dataSet.setHighlightLabelColor(ChartTheme.defaultTheme.priceStyle.highlightLabelColor);
        return dataSet;
    }

    /**
     * 指标图单条线的 DataSet 构建（含配色/坐标轴选择）。
     * 内部通过 {@link #buildEntries} + {@link #createStyledLineDataSet} 实现。
     */
    public static LineDataSet createIndicatorLineDataSet(Context context,
                                                          IndexLineData indexLine,
                                                          List<Object> quoteDataList,
                                                          int startIndex,
                                                          int lastIndex,
                                                          AvgLineColor priceLineColor,
                                                          ArrayList<Integer> trendLineColorList,
                                                          String typeIndicator) {
        List<Entry> entries = buildEntries(indexLine, quoteDataList,
                startIndex, lastIndex, trendLineColorList, typeIndicator);

        LineDataSet dataSet;
        // The price line starts from the theme color and fill. A non-theme choice replaces both
        // only when quoteDataList is non-empty, so COLOR_RED with no quotes keeps the theme look.
        if ("价格".equals(indexLine.name)) {
            int color = ChartTheme.defaultTheme.priceStyle.priceLineColor;
            Drawable drawable = context.getResources().getDrawable(ChartTheme.defaultTheme.priceStyle.priceLineDrawable);
            if (priceLineColor != AvgLineColor.COLOR_THEME && quoteDataList.size() > 0) {
                color = getPriceLineColor(priceLineColor);
                drawable = getPriceLineDrawable(priceLineColor, context);
            }
            dataSet = createStyledLineDataSet(context, entries, YAxis.AxisDependency.LEFT,
                    indexLine.name, color, indexLine.drawDash, drawable, typeIndicator);
        } else if ("均价".equals(indexLine.name)) {
            dataSet = createStyledLineDataSet(context, entries, YAxis.AxisDependency.LEFT,
                    indexLine.name, ChartTheme.defaultTheme.priceStyle.highlightColor, indexLine.drawDash,
                    /* fillDrawable= */ null, typeIndicator);
        } else if ("WIN".equals(typeIndicator) || "FIVE_COLOR".equals(typeIndicator)
                || "MAIN_FUNDS".equals(typeIndicator) || "TREND_HONGTU".equals(typeIndicator)
                || "MACD".equals(typeIndicator) || "KDJ".equals(typeIndicator)
                || "UPSPACE".equals(typeIndicator)) {
            dataSet = createStyledLineDataSet(context, entries, YAxis.AxisDependency.RIGHT,
                    indexLine.name, indexLine.color, indexLine.drawDash,
                    /* fillDrawable= */ null, typeIndicator);
        } else {
            dataSet = createStyledLineDataSet(context, entries, YAxis.AxisDependency.LEFT,
                    indexLine.name, indexLine.color, indexLine.drawDash,
                    /* fillDrawable= */ null, typeIndicator);
        }

        // Highlighting is enabled on every indicator dataset, whichever of the branches above
        // built it.
        dataSet.setHighlightEnabled(true);
        return dataSet;
    }

    public static void applyWinAreaColor(Entry entry) {
        // Only entries with a WinData payload are touched. The raw area, null included, is stored
        // on the entry, and null counts as 0 when choosing the color. Areas 1 to 4 map to the
        // purple, red, green and yellow WinStyle colors, and any other value, such as 0 or 5, gets
        // the neutral color.
        if (entry.getData() instanceof WinData) {
            WinData winData = (WinData) entry.getData();
            entry.setWinArea(winData.area);
            int area = winData.area == null ? 0 : winData.area;
            if (area == 1) {
                entry.setColorValue(WinStyle.PURPLE_COLOR);
            } else if (area == 2) {
                entry.setColorValue(WinStyle.RED_COLOR);
            } else if (area == 3) {
                entry.setColorValue(WinStyle.GREEN_COLOR);
            } else if (area == 4) {
                entry.setColorValue(WinStyle.YELLOW_COLOR);
            } else {
                entry.setColorValue(WinStyle.NEUTRAL_COLOR);
            }
        }
    }
}
