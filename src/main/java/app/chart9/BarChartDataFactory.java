/*
 * Turns indicator series (IndexLineData) and their matching quotes into bar entries and bar data
 * sets for a chart. buildBarData walks each bar-type series and picks one of two entry builders.
 * It then wraps the entries in a BarDataSet with theme colors, highlight settings, an axis side
 * and optional per-bar widths. createDiffColoredEntries colors each bar against the previous
 * close, while createVolumeBarEntries colors by indicator type, by the candle's own open and
 * close, or through the RIR, TREND_HONGTU, MAIN_JETTON and UPSPACE indicator helpers. Every color
 * is read from the shared ChartTheme.defaultTheme.
 */
package app.chart9;

import android.graphics.Paint;

import com.nortevio.stock.chartmeta.model.IndexLineData;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.model.RirBarStyleBean;
import com.nortevio.stock.chartmeta.model.RirBean;
import com.nortevio.stock.chartmeta.model.TrendHongtuBarStyleBean;
import com.nortevio.stock.chartmeta.model.TrendHongtuBean;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.data.BarData;
import com.github.mikephil.chartingmeta.data.BarDataSet;
import com.github.mikephil.chartingmeta.data.BarEntry;

import app.chart.indicator3.MainJettonIndicator;
import app.chart.indicator3.RirIndicator;
import app.chart.indicator3.TrendHongtuIndicator;
import app.chart.indicator3.UpSpaceIndicator;
import chart.theme2.ChartTheme;

import java.util.ArrayList;
import java.util.List;

/*
 *  描述 : Bar图绘制工具类
 */

public class BarChartDataFactory {

    /**
     * 根据前一收盘价区分涨跌颜色生成柱体数据
     *
     * @param lineData
     * @param kLineData
     * @param startYClose
     * @param startPos
     * @param endPos
     * @return
     */
    public static List<BarEntry> createDiffColoredEntries(IndexLineData lineData, List<QuoteData> kLineData, float startYClose, int startPos, int endPos) {
        List<BarEntry> mChartBarEntrys = new ArrayList<>();
        float[] mChartData = lineData.data;
        // Clamps the range to the shortest of endPos, the series and the quote list, so neither
        // array is read past its end; e.g. startPos 10, endPos 15 with 12 data points gives
        // entries for i = 10 and 11 only. If startPos is at or past the clamped end, the list
        // comes back empty.
        endPos = Math.min(Math.min(endPos, mChartData.length), kLineData.size());
        // 构建k线绘制数据
        boolean isMACD = "MACD".equals(lineData.indexType);
        // X values restart at 0 for the first point rather than using i, so each entry's x is its
        // offset from startPos.
        int index = 0;
        for (int i = startPos; i < endPos; i++) {
            BarEntry e1 = new BarEntry(index++, mChartData[i], kLineData.get(i));

            // MACD bars follow only the sign of the value: positive gets the rising color, zero or
            // negative the falling color.
            if (isMACD) {
                if (mChartData[i] > 0) {
                    e1.setColor(ChartTheme.defaultTheme.barStyle.increaseColor);
                } else {
                    e1.setColor(ChartTheme.defaultTheme.barStyle.decreaseColor);
                }
            } else {
                QuoteData data = kLineData.get(i);
                // At i == 0 there is no earlier quote, so the caller's startYClose is the
                // reference close; for i > 0 it is the previous quote's close, even when i equals
                // startPos and that quote lies before the range.
                float prevClose = i == 0 ? startYClose : kLineData.get(i - 1).close;
                // A close equal to the reference counts as rising; e.g. prevClose 10.0 and close
                // 10.0 gives the rising color.
                if (data.close >= prevClose) {
                    e1.setColor(ChartTheme.defaultTheme.barStyle.increaseColor);
                } else if (data.close < prevClose) {
                    e1.setColor(ChartTheme.defaultTheme.barStyle.decreaseColor);
                }
            }

            mChartBarEntrys.add(e1);
        }
        return mChartBarEntrys;
    }

    /**
     * 生成BarData，主要用于成交量、交易额时的数据
     *
     * @param lineDataList
     * @param quoteData
     * @param startPos
     * @param endPos
     * @return
     */
    public static BarData createBarData(List<IndexLineData> lineDataList, List<QuoteData> quoteData, int startPos, int endPos) {
        // With type false every series goes through createVolumeBarEntries, and startYClose is
        // unused.
        return buildBarData(lineDataList, quoteData, false, 0, startPos, endPos);
    }

    /**
     * @param lineDataList
     * @param quoteData
     * @param type         是否需要区分涨跌颜色
     * @param startYClose
     * @param startPos
     * @param endPos
     * @return
     */
    public static BarData buildBarData(List<IndexLineData> lineDataList, List<QuoteData> quoteData, boolean type, float startYClose, int startPos, int endPos) {
        BarData candleData = new BarData();
        candleData.setDrawValues(false);
        // 0.917 of each x slot is bar body, which leaves a small gap between neighbouring bars.
        candleData.setBarWidth(0.917f);//设置柱宽系数
        // Null or empty input still yields a configured but empty BarData rather than null.
        if (lineDataList == null || lineDataList.isEmpty()) {
            return candleData;
        }
        ChartTheme.Bar barBaseConfig = ChartTheme.defaultTheme.barStyle;
        for (IndexLineData lineData : lineDataList) {
            // Only series flagged as bar lines become data sets; the others produce no output.
            if (lineData.barLine) {
                List<BarEntry> mChartBarEntrys;
                // VOLUME, UPSPACE and MAIN_JETTON are matched ignoring case here, while MACD and
                // APJL must match the exact text.
                boolean isVolume = "VOLUME".equalsIgnoreCase(lineData.indexType);
                boolean isUpSpace = "UPSPACE".equalsIgnoreCase(lineData.indexType);
                boolean isMainJetton = "MAIN_JETTON".equalsIgnoreCase(lineData.indexType);
                boolean isMacd = "MACD".equals(lineData.indexType);
                boolean isApjl = "APJL".equals(lineData.indexType);
                // 生成绘制数据(list)
                if (type && !isApjl) {
                    // APJL never takes this path; it always gets sign coloring from
                    // createVolumeBarEntries, even when the caller asks for previous-close
                    // coloring.
                    mChartBarEntrys = createDiffColoredEntries(lineData, quoteData, startYClose, startPos, endPos);
                } else {
                    mChartBarEntrys = createVolumeBarEntries(lineData, quoteData, startPos, endPos);
                }

                // 上涨、下降指标柱的属性
                BarDataSet set = new BarDataSet(mChartBarEntrys, lineData.name);
                set.setColor(lineData.color);
                set.setBarBorderWidth(1);
                // background  bar color(涨、跌 颜色)
                set.setIncreaseColor(barBaseConfig.increaseColor);
                set.setDecreaseColor(barBaseConfig.decreaseColor);

                // 是否依赖右侧坐标轴
                boolean axisDependency = type || isVolume || isMainJetton || isUpSpace || isMacd || isApjl;

                set.setAxisDependency(axisDependency ? YAxis.AxisDependency.RIGHT : YAxis.AxisDependency.LEFT);

                set.setHighLightColor(ChartTheme.defaultTheme.barStyle.highlightColor);
                set.setHighlightLineWidth(1);
                // 标签配置(高亮状态下柱状显示)
                set.setHighlightLabelBgColor(barBaseConfig.selectionColor);
                set.setHighlightLabelColor(barBaseConfig.labelColor);
                // 是否启用自定义高亮绘制方式
                set.setCustomHighLight(true);
                // 是否根据手势在Y轴上移动而移动高亮位置
                set.setYHighlightFollowMotionEvent(true);

                // 是否有宽度设置
                if (lineData.isSetItemBarWidth) {
                    // Widths are copied from each entry in order, so the list lines up index for
                    // index with the set's entries; in createVolumeBarEntries only UPSPACE entries
                    // get a width assigned.
                    List<Float> widthList = new ArrayList<>();
                    for (BarEntry barEntry : mChartBarEntrys) {
                        widthList.add(barEntry.getBarItemWidth());
                    }
                    set.setBarItemWidth(widthList);
                }
                candleData.addDataSet(set);
            }
        }

        return candleData;
    }

    /**
     * 生成量的绘制数据(主图下方，成交量)
     *
     * @param lineData
     * @param kLineData
     * @param startPos
     * @param endPos
     * @return
     */
    public static List<BarEntry> createVolumeBarEntries(IndexLineData lineData, List<QuoteData> kLineData, int startPos, int endPos) {
        List<BarEntry> mChartBarEntrys = new ArrayList<>();
        float[] data = lineData.data;
        // Same clamping as createDiffColoredEntries; x values again start at 0 at startPos.
        endPos = Math.min(Math.min(endPos, data.length), kLineData.size());
        boolean isMacd = "MACD".equals(lineData.indexType);
        boolean isRir = "RIR".equals(lineData.indexType);
        boolean isTrendHongtu = "TREND_HONGTU".equals(lineData.indexType);
        boolean isMainFund = "MAIN_FUNDS".equals(lineData.indexType);
        boolean isDdx = "DDX".equals(lineData.indexType);
        boolean isMainJetton = "MAIN_JETTON".equals(lineData.indexType);
        boolean isUpSpace = "UPSPACE".equals(lineData.indexType);
        boolean isApjl = "APJL".equals(lineData.indexType);

        int index = 0;
        for (int i = startPos; i < endPos; i++) {
            BarEntry e = new BarEntry(index++, data[i], kLineData.get(i));

            // 设置默认绘制风格
            e.setPaintStyle(ChartTheme.defaultTheme.barStyle.bodyStyle);

            // These four types are colored by sign only, and zero counts as falling.
            if (isMacd || isMainFund || isDdx || isApjl) {
                if (data[i] > 0) {
                    e.setColor(ChartTheme.defaultTheme.barStyle.increaseColor);
                } else {
                    e.setColor(ChartTheme.defaultTheme.barStyle.decreaseColor);
                }
            } else if (isRir) {
                // The entry's data is the QuoteData passed to the constructor, so the RIR and
                // trend helpers change the entry only when that object is also of their bean type;
                // otherwise the entry keeps the body style set above.
                applyRirStyle(e);
            } else if (isTrendHongtu) {
                applyTrendHongtuStyle(e);
            } else if (isMainJetton) {
                // 设置MAIN_JETTON绘制方向及颜色
                e.setReverseDrawing(lineData.isReverseDrawing);
                int color = MainJettonIndicator.Companion.barColor(e);
                e.setColor(color);
            } else if (isUpSpace) {
                // UPSPACE takes both its color and its bar width from UpSpaceIndicator.
                // buildBarData collects those widths when isSetItemBarWidth is set.
                e.setColor(UpSpaceIndicator.getColorIndex(e));
                e.setBarItemWidth(UpSpaceIndicator.getSignalWeight(e));
            } else {
                // 量柱体用K线内的颜色
                QuoteData kQuoteData = kLineData.get(i);
                // A rising candle (close above open) is drawn hollow in the rising color, and a
                // falling candle keeps the body style in the falling color.
                if (kQuoteData.close > kQuoteData.open) {
                    e.setColor(ChartTheme.defaultTheme.barStyle.increaseColor);
                    e.setPaintStyle(Paint.Style.STROKE);
                } else if (kQuoteData.close < kQuoteData.open) {
                    e.setColor(ChartTheme.defaultTheme.barStyle.decreaseColor);
                } else {
                    // A flat candle is compared with the previous close: e.g. open 10, close 10,
                    // preClose 9.8 gives a hollow rising bar, while preClose 10.2 gives a falling
                    // bar with the body style.
                    if (kQuoteData.close >= kQuoteData.preClose) {
                        e.setColor(ChartTheme.defaultTheme.barStyle.increaseColor);
                        e.setPaintStyle(Paint.Style.STROKE);
                    } else {
                        e.setColor(ChartTheme.defaultTheme.barStyle.decreaseColor);
                    }
                }
            }
            mChartBarEntrys.add(e);
        }
        return mChartBarEntrys;
    }

    public static void applyRirStyle(BarEntry e) {
        // Null entries are ignored, and entries whose data is not a RirBean are left untouched.
        if (e == null) return;
        if (e.getData() instanceof RirBean) {
            RirBean data = (RirBean) e.getData();
            // RirIndicator decides both the fill mode and the color from the bean.
            RirBarStyleBean style = RirIndicator.styleOf(data);
            e.setPaintStyle(style.isStroke() ? Paint.Style.STROKE : Paint.Style.FILL);
            e.setColor(style.getBarColor());
        }
    }

    public static void applyTrendHongtuStyle(BarEntry e) {
        // Same pattern as applyRirStyle, using TrendHongtuBean data and the style that
        // TrendHongtuIndicator builds.
        if (e == null) return;
        if (e.getData() instanceof TrendHongtuBean) {
            TrendHongtuBean data = (TrendHongtuBean) e.getData();
            TrendHongtuBarStyleBean style = TrendHongtuIndicator.buildBarStyle(data);
            e.setPaintStyle(style.isStroke() ? Paint.Style.STROKE : Paint.Style.FILL);
            e.setColor(style.getBarColor());
        }
    }

}
