package chart2;

import android.content.Context;
import android.graphics.Bitmap;

import com.nortevio.stock.chartmeta.model.BullBearData;
import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.nortevio.stock.chartmeta.model.FQType;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.NineTransData;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.model.RegionFrameDescribe;
import com.nortevio.stock.chartmeta.util.ChartPermissionChecker;
import com.nortevio.stock.chartmeta.util.QuoteUtils;
import com.nortevio.stock.chartmeta.util.StockUtils;
import com.github.mikephil.chartingmeta.data.CandleData;
import com.github.mikephil.chartingmeta.data.CombinedData;
import com.github.mikephil.chartingmeta.data.LineData;

import app.chart.indicator.IndicatorDataSource;
import app.chart.indicator.IndicatorFactory;
import app.chart3.IndexHolder;
import app.chart9.CandleDataBuilder;
import app.chart9.LineDataFactory;
import app.chart9.NineTransHelper;
import app.chart9.ScatterDataFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Main K-line chart data. Holds the quote list of one stock and line (see BaseChart) and the
 * visible window [startIndex, endIndex) that the scroller chooses. buildCombinedData turns the
 * window into candles (entry x restarting at 0 for the window, as CandleDataBuilder does) plus
 * the lines, and for TJQ the scatter points, of the current indicator. Bull/bear and
 * nine-transition marks are written into the quote objects first, so the candle renderer can draw
 * them from the entries' QuoteData.
 */
public class KlineAdapter extends BaseChart {

  public Context context;
  public int startIndex;
  /**
   * -1 means up to the end of quoteList, as in CombinedChart2.
   */
  public int endIndex = -1;

  /**
   * Touch highlight (crosshair and marker) on the candles. Off turns the chart into a static
   * picture.
   */
  public boolean highlightEnabled = true;
  /**
   * High and low value labels and lines on the candle set.
   */
  public boolean labelEnabled = true;
  /**
   * Simple (preview) style: plain candles at barSpace, without high and low markers.
   */
  public boolean simpleMode;
  public float barSpace = 0.0415f;
  public boolean showHighAndLow = true;

  public boolean nineTransEnabled;
  public boolean showBsPoints;
  public boolean showBillboard;
  public Bitmap billboardBitmap;
  public int billboardBgColor;
  public boolean drawBillboardBg;
  public RegionFrameDescribe regionFrameDescribe;

  /**
   * The latest pushed quote. Used as the previous-close source for the live bar.
   */
  public QuoteData latestQuote;

  // Display settings the fragments hand over. The chart views read their own copies of these.
  public boolean showLastPrice = true;
  public boolean isIndex;
  public boolean showDataAxis;
  public boolean axisVisible;
  public boolean loadMoreEnabled = true;
  public double rightOffset;
  public double baseValue;

  public KlineAdapter(Context context) {
    this.context = context;
  }

  // ---- visible window -------------------------------------------------------------------------

  public int getStartIndex() {
    return startIndex;
  }

  /**
   * Resolves -1 to the quote count and clamps to it.
   */
  public int getEndIndex() {
    int size = quoteList == null ? 0 : quoteList.size();
    return endIndex == -1 ? size : Math.min(endIndex, size);
  }

  /**
   * Stores the window without building; the next notifyChanged or build uses it.
   */
  public void setRange(int startIndex, int endIndex) {
    this.startIndex = startIndex;
    this.endIndex = endIndex;
  }

  public void setVisibleRange(int startIndex, int endIndex) {
    setRange(startIndex, endIndex);
  }

  public void setDisplayRange(int startIndex, int endIndex) {
    setRange(startIndex, endIndex);
  }

  public void setScrollRange(int startIndex, int endIndex) {
    setRange(startIndex, endIndex);
  }

  public void setIndexRange(int startIndex, int endIndex) {
    setRange(startIndex, endIndex);
  }

  /**
   * Number of bars per screen; the same value as ticks.
   */
  public void setVisibleCount(int count) {
    setTicks(count);
  }

  /**
   * Stores the window and builds the chart data for it at once (used on scroll).
   */
  public CombinedData getQuoteDataRange(int startIndex, int endIndex) {
    setRange(startIndex, endIndex);
    return buildCombinedData();
  }

  public CombinedData getChartData(int startIndex, int endIndex) {
    return getQuoteDataRange(startIndex, endIndex);
  }

  // ---- data -----------------------------------------------------------------------------------

  public List<QuoteData> getData() {
    return quoteList;
  }

  /**
   * A FUTURE load: same checks as updateData.
   */
  public void appendData(List<QuoteData> quotes, CategoryInfo stockName, LineType lineType, String chartType, FQType fqType) {
    updateData(quotes, stockName, lineType, chartType, fqType);
  }

  /**
   * The indicator drawn on the K-line is the chart type.
   */
  public String getIndexName() {
    return getChartType();
  }

  public void setIndexName(String indexName) {
    setChartType(indexName);
  }

  public void setLatestQuote(QuoteData quote) {
    this.latestQuote = quote;
  }

  public void updateQuote(QuoteData quote) {
    setLatestQuote(quote);
  }

  public int getPrecision() {
    return getDecimalDigits();
  }

  /**
   * The close of the bar before the one at x (x is relative to the window). The first loaded bar
   * falls back to its own preClose, and the live bar to the pushed quote's preClose.
   */
  public float getPreClose(QuoteData data, float x) {
    if (quoteList != null) {
      int index = getStartIndex() + Math.round(x);
      if (index > 0 && index - 1 < quoteList.size()) {
        QuoteData previous = quoteList.get(index - 1);
        if (previous != null) {
          return previous.close;
        }
      }
    }
    if (latestQuote != null && data != null && latestQuote.tradeDate != null && data.tradeDate != null
        && latestQuote.tradeDate.toLocalDate().equals(data.tradeDate.toLocalDate()) && latestQuote.preClose != 0) {
      return latestQuote.preClose;
    }
    return data == null ? 0 : data.preClose;
  }

  /**
   * One label per visible bar: dates for day and longer periods; for shorter periods date and time
   * on the first and last labels and the time alone in between.
   */
  public List<String> getXValues() {
    List<String> labels = new ArrayList<>();
    if (quoteList == null || quoteList.isEmpty()) {
      return labels;
    }
    int start = Math.max(0, getStartIndex());
    int end = getEndIndex();
    if (end <= start) {
      return labels;
    }
    boolean isLong = QuoteUtils.isLongPeriod(getLineType());
    List<QuoteData> visible = quoteList.subList(start, end);
    for (int i = 0; i < visible.size(); i++) {
      String format;
      if (isLong) {
        format = "yyyy-MM-dd";
      } else {
        format = (i == 0 || i == visible.size() - 1) ? "yyyy-MM-dd HH:mm" : "HH:mm";
      }
      labels.add(visible.get(i).tradeDate == null ? "" : CandleDataBuilder.formatTradeDate(visible.get(i), format));
    }
    return labels;
  }

  // ---- display settings -----------------------------------------------------------------------

  public void setHighlightEnabled(boolean enabled) {
    this.highlightEnabled = enabled;
  }

  public void setCrosshairEnabled(boolean enabled) {
    this.highlightEnabled = enabled;
  }

  public boolean isMarkerEnabled() {
    return highlightEnabled;
  }

  public void setMarkerEnabled(boolean enabled) {
    this.highlightEnabled = enabled;
  }

  public void setMarkerVisible(boolean visible) {
    this.highlightEnabled = visible;
  }

  public void setLabelEnabled(boolean enabled) {
    this.labelEnabled = enabled;
  }

  public void setSimpleMode(boolean simple) {
    this.simpleMode = simple;
  }

  public void setSimpleStyle(boolean simple) {
    setSimpleMode(simple);
  }

  public void setPreviewMode(boolean preview) {
    setSimpleMode(preview);
  }

  /**
   * The space is used when high and low markers are off, as in CandleDataBuilder.
   */
  public void setBarSpace(float barSpace, boolean showHighAndLow) {
    this.barSpace = barSpace;
    this.showHighAndLow = showHighAndLow;
  }

  public boolean isEnabled() {
    return Boolean.TRUE.equals(enabled);
  }

  public void setShowLastPrice(boolean show) {
    this.showLastPrice = show;
  }

  public void setIsIndex(boolean isIndex) {
    this.isIndex = isIndex;
  }

  public void setShowDataAxis(boolean show) {
    this.showDataAxis = show;
  }

  public void setAxisVisible(boolean visible) {
    this.axisVisible = visible;
  }

  public void setLoadMoreEnabled(boolean enabled) {
    this.loadMoreEnabled = enabled;
  }

  public void setRightOffset(double rightOffset) {
    this.rightOffset = rightOffset;
  }

  public void setBaseValue(double baseValue) {
    this.baseValue = baseValue;
  }

  // ---- marks read by the candle renderer ------------------------------------------------------

  public boolean isNineTransEnabled() {
    return nineTransEnabled;
  }

  public void setNineTransEnabled(boolean enabled) {
    this.nineTransEnabled = enabled;
  }

  public boolean isShowBsPoints() {
    return showBsPoints;
  }

  /**
   * Bull/bear icons are shown on supported periods once data for the current line has arrived.
   */
  public boolean isShowBullBear() {
    HashMap<String, BullBearData> map = getLineType() == null ? null : bullBearMap.get(getLineType().value);
    return ChartPermissionChecker.isBullBearPeriod(getLineType()) && map != null && !map.isEmpty();
  }

  /**
   * Bars flagged with billboardValue 1 get the billboard bitmap; bars with billboardBg 1 get the
   * background colour.
   */
  public boolean isShowBillboard() {
    return showBillboard;
  }

  public void setShowBillboard(boolean show) {
    this.showBillboard = show;
  }

  public void setShowLogo(boolean show) {
    setShowBillboard(show);
  }

  public Bitmap getBillboardBitmap() {
    return billboardBitmap;
  }

  public void setBillboardIcon(Bitmap bitmap) {
    this.billboardBitmap = bitmap;
  }

  public void setLogo(Bitmap bitmap) {
    setBillboardIcon(bitmap);
  }

  public void setBillboardBgColor(int color) {
    this.billboardBgColor = color;
  }

  public void setDrawBillboardBg(boolean draw) {
    this.drawBillboardBg = draw;
  }

  /**
   * 0 (no background) unless background drawing is on.
   */
  public int getBillboardColor() {
    return drawBillboardBg ? billboardBgColor : 0;
  }

  public boolean isShowRegionFrame() {
    return regionFrameDescribe != null;
  }

  public RegionFrameDescribe getRegionFrameDescribe() {
    return regionFrameDescribe;
  }

  /**
   * The renderer draws one frame; a later call replaces the earlier one.
   */
  public void addRegionFrame(RegionFrameDescribe frame) {
    this.regionFrameDescribe = frame;
  }

  // ---- building -------------------------------------------------------------------------------

  /**
   * Writes bullBearBs into each quote that has bull/bear data under its formatted trade date: 1
   * for a buy (bu 1), 2 for a sell (sel -1), else 0. Quotes without data keep their value.
   */
  public void markBullBear() {
    if (getLineType() == null || !ChartPermissionChecker.isBullBearPeriod(getLineType())) {
      return;
    }
    HashMap<String, BullBearData> map = bullBearMap.get(getLineType().value);
    if (map == null || map.isEmpty()) {
      return;
    }
    String pattern = StockUtils.getDatePattern(getLineType());
    for (QuoteData quote : quoteList) {
      if (quote == null || quote.tradeDate == null) {
        continue;
      }
      BullBearData data = map.get(quote.tradeDate.toString(pattern));
      if (data != null) {
        quote.bullBearBs = data.bu == 1 ? 1 : data.sel == -1 ? 2 : 0;
      }
    }
  }

  /**
   * With nine-trans on, a sign of ±9 numbers the bars leading up to it through NineTransHelper;
   * any other sign is stored on that bar alone. Entries without a sign are skipped.
   */
  public void markNineTrans() {
    if (!nineTransEnabled || getLineType() == null) {
      return;
    }
    HashMap<String, NineTransData> map = nineTransMap.get(getLineType().value);
    if (map == null || map.isEmpty()) {
      return;
    }
    for (int i = 0; i < quoteList.size(); i++) {
      NineTransData data = NineTransHelper.findNineTransData(quoteList, map, i, getLineType());
      if (data == null || data.getSign() == null) {
        continue;
      }
      int sign = data.getSign();
      if (Math.abs(sign) == 9) {
        NineTransHelper.markNineTrans(quoteList, i, sign, sign > 0);
      } else {
        quoteList.get(i).nineTransPositionType = new IndexHolder(sign);
      }
    }
  }

  /**
   * Returns null when there are no quotes, like CombinedChart2; the chart view then clears.
   */
  @Override
  public CombinedData buildCombinedData() {
    if (quoteList == null || quoteList.isEmpty()) {
      return null;
    }
    final int start = getStartIndex();
    final int end = getEndIndex();

    markBullBear();
    markNineTrans();

    boolean highAndLow = showHighAndLow && labelEnabled && !simpleMode;
    CandleData candleData = CandleDataBuilder.createCandleData(quoteList, start, end, getDecimalDigits(), barSpace, highAndLow, null);
    candleData.setHighlightEnabled(highlightEnabled);

    CombinedData combinedData = new CombinedData();
    IndicatorDataSource indicator = IndicatorFactory.getIndicator(getStockId(), getChartType());
    if (indicator != null) {
      LineData lineData = LineDataFactory.buildIndicatorLineData(context, indicator.getIndexLines(getStockId(), getLineType(), getFqType()),
          indicator.getData(getStockId(), getLineType(), getFqType()), start, end, getAvgLineColor(), getChartType());
      // The candles take the highlight; indicator lines only follow it.
      lineData.setHighlightEnabled(false);
      combinedData.setData(lineData);
      if ("TJQ".equals(getChartType())) {
        combinedData.setData(ScatterDataFactory.buildScatterData(context, indicator.getIndexLines(getStockId(), getLineType(), getFqType()),
            indicator.getData(getStockId(), getLineType(), getFqType()), start, end, getAvgLineColor(), getChartType()));
      }
    }
    combinedData.setData(candleData);
    return combinedData;
  }
}
