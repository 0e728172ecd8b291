/*
 * Turns BaseChart's quotes and indicator data into chart data for a visible index window.
 * loadChart or setRange sets startIndex and endIndex. buildCombinedData then slices the
 * indicator's lines and values to that window and adds extra layers chosen by the chart type.
 * getXLabels formats dates for the same window, and isReady holds back updateData notifications
 * until the window reaches the data.
 */
package chart2;

import android.content.Context;

import com.nortevio.stock.chartmeta.model.APJLData;
import com.nortevio.stock.chartmeta.model.FiveColorsVolBean;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.util.QuoteUtils;
import com.github.mikephil.chartingmeta.data.BarData;
import com.github.mikephil.chartingmeta.data.CandleData;
import com.github.mikephil.chartingmeta.data.CandleDataSet;
import com.github.mikephil.chartingmeta.data.CombinedData;
import com.github.mikephil.chartingmeta.data.LineData;
import com.github.mikephil.chartingmeta.interfaces.datasets.ICandleDataSet;

import java.util.ArrayList;
import java.util.List;

import app.chart.indicator.IndicatorDataSource;
import app.chart.indicator.IndicatorFactory;
import app.chart9.ApjlTagBuilder;
import app.chart9.BarChartDataFactory;
import app.chart9.CandleDataBuilder;
import app.chart9.LineDataFactory;

public class CombinedChart2 extends BaseChart {

  /**
   * Start of the window; getXLabels passes it to subList unclamped, so it must lie between 0 and
   * the resolved end.
   */
  public int startIndex;
  /**
   * -1 means up to the end of quoteList. getEndIndex resolves it and getXLabels uses that, but
   * isReady reads the field directly.
   */
  public int endIndex = -1;
  public Context context;
  public CombinedChart2(Context context) {
    this.context = context;
  }

  /**
   * Sets the window before building, so buildCombinedData reads the new range.
   */
  public CombinedData loadChart(int startIndex, int endIndex) {
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    return buildCombinedData();
  }

  /**
   * With endIndex -1 and 250 quotes this returns 250; with no quote list it returns 0.
   */
  public int getEndIndex() {
      return endIndex == -1 ? quoteList == null ? 0 : quoteList.size() : endIndex;
  }

  public int getStartIndex() {
      return startIndex;
  }

  @Override
  public CombinedData buildCombinedData() {
    if (quoteList == null || quoteList.isEmpty())
      return null;
    int startIndex = getStartIndex();
    int endIndex = getEndIndex();

    IndicatorDataSource indicator = IndicatorFactory.getIndicator(getStockId(), getChartType());
    // The indicator for the current stock and chart type must be registered, because it is used
    // without a null check.
    BarData barData = BarChartDataFactory.createBarData(indicator.getIndexLines(getStockId(), getLineType(), getFqType()), indicator.getData(getStockId(), getLineType(), getFqType()), startIndex, endIndex);
    LineData lineData = LineDataFactory.buildIndicatorLineData(context, indicator.getIndexLines(getStockId(), getLineType(), getFqType()), indicator.getData(getStockId(), getLineType(), getFqType()), startIndex, endIndex, getAvgLineColor(), getChartType());

    // Only one layer takes highlights: lines when they have any entries, otherwise bars.
    if (lineData != null && lineData.getEntryCount() > 0) {
      barData.setHighlightEnabled(false);
      lineData.setHighlightEnabled(true);
    } else {
      barData.setHighlightEnabled(true);
      if (lineData != null) lineData.setHighlightEnabled(false);
    }
    CombinedData combinedData = new CombinedData();
    // BOLL adds a candle layer for the same window with the candle bar hidden.
    if ("BOLL".equals(getChartType())) {
      CandleData candleData = CandleDataBuilder.createCandleData(quoteList, startIndex, endIndex, categoryInfo.decimalDigits, 0.0415f, true, null);
      List<ICandleDataSet> sets = candleData.getDataSets();
      if (sets != null && sets.size() > 0) {
        ((CandleDataSet) sets.get(0)).setShowCandleBar(false);
        candleData.setHighlightEnabled(false);
        combinedData.setData(candleData);
      }
    }

    if ("FIVE_COLOR".equals(getChartType()) && getLineType() != null) {
      List fiveColors = buildList(quoteList, getLineType(), fiveColorMap.get(getLineType().value), FiveColorsVolBean.class, "FIVE_COLOR");
      if (fiveColors != null && !fiveColors.isEmpty()) {
        combinedData.setData(CandleDataBuilder.createFiveColorsData(fiveColors, getLineType(), startIndex, endIndex, categoryInfo.decimalDigits));
      }
    }
    // TJTREND bars come from tjTrendList, set through setTjTrendList.
    if ("TJTREND".equals(getChartType()) && tjTrendList != null && !tjTrendList.isEmpty()) {
        combinedData.setData(CandleDataBuilder.createTrendBarData(tjTrendList, getLineType(), startIndex, endIndex, categoryInfo.decimalDigits));
    }
    if ("APJL".equals(getChartType())) {
      // Requires a period to be set, since its value is read directly.
      List apjlList = buildList(quoteList, getLineType(), apjlMap.get(getLineType().value), APJLData.class, "APJL");
      if (apjlList != null && !apjlList.isEmpty()) {
        combinedData.setData(ApjlTagBuilder.INSTANCE.buildTagData(context, apjlList, getLineType(), startIndex, endIndex));
      }
    }
    // Bars and lines are added last, for every chart type.
    combinedData.setData(barData);
    combinedData.setData(lineData);
    return combinedData;
  }

  /**
   * One label per quote in the window. Long periods show only the date. Others show date and time
   * on the first and last labels and only the time between, so three intraday quotes give
   * date-time, time, date-time.
   */
  public List<String> getXLabels() {
    List<String> xLabels = new ArrayList<>();

    final boolean isLong = QuoteUtils.isLongPeriod(getLineType());

    String formatter;
    if (quoteList != null && quoteList.size() > 0) {
      // Clamping applies to the resolved end index, so the -1 default covers the whole list.
      int endIndex = getEndIndex();
      if (endIndex > quoteList.size()) {
        endIndex = quoteList.size();
      }
      if (endIndex > startIndex) {
        List<QuoteData> labelQuotes = quoteList.subList(startIndex, endIndex);
        for (int i = 0; i < labelQuotes.size(); i++) {
          if (isLong) {
            formatter = "yyyy-MM-dd";
          } else {
            if (i == 0 || i == labelQuotes.size() - 1) {
              formatter = "yyyy-MM-dd HH:mm";
            } else {
              formatter = "HH:mm";
            }
          }
          xLabels.add(CandleDataBuilder.formatTradeDate(labelQuotes.get(i), formatter));
        }
      }
    }
    return xLabels;
  }

  public void setRange(int startIndex, int endIndex) {
    this.startIndex = startIndex;
    this.endIndex = endIndex;
  }

  @Override
  public boolean isReady() {
    // Trailing quote-price entries are left out; ready once the visible range reaches the rest
    int endIndex = quoteList.size();
    int size = quoteList.size();
    for (int i = size - 1; i >= 0; i--) {
      if (quoteList.get(i).quotePrice) {
        endIndex = i + 1;
      } else
        break;
    }
    // Example: 10 quotes with the last two flagged quotePrice give 8, so a window ending at 8 or
    // later is ready. The -1 default is never ready, and neither is a list made only of quotePrice
    // entries.
    if (endIndex <= 0 || this.endIndex < endIndex)
      return false;
    return true;
  }
}
