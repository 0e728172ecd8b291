/*
 * Builds candle chart data for the charting library from three kinds of source lists: plain
 * quotes, five-part volume beans and trend beans. Each build method clamps the requested
 * [startIndex, endIndex) window to the list. It turns the elements in that window into CandleEntry
 * objects whose x value is the position within the window. It then wraps them in one or more
 * CandleDataSet instances styled by the create* helpers, which read
 * ChartTheme.defaultTheme.axisStyle each time they run. A null or empty list, or a window that is
 * inverted after clamping, yields an empty CandleData instead of an exception.
 */
package app.chart7;

import android.graphics.Color;
import android.graphics.Paint;

import com.nortevio.stock.vachart.model.FiveColorsCandleBean;
import com.nortevio.stock.vachart.model.FiveColorsVolBean;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.vachart.model.QuoteData;
import com.nortevio.stock.vachart.model.TJTrendBean;
import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.data.CandleData;
import com.github.mikephil.vacharting.data.CandleDataSet;
import com.github.mikephil.vacharting.data.CandleEntry;

import java.util.ArrayList;
import java.util.List;

import chart.theme.ChartTheme;

public class CandleDataFactory {

  /**
   * Builds one entry per quote in the window with toCandleEntry, all in a single left-axis data
   * set. needDrawHL is unboxed, so it must be non-null. When it is true, the barSpace argument is
   * ignored and the default spacing and high/low markers from createCandleDataSet stay.
   */
  public static CandleData buildCandleData(List<QuoteData> datas, LineType lineType, int startIndex, int endIndex,
      int decimal, Float barSpace, Boolean needDrawHL) {
    if (datas == null || datas.size() == 0) {
      return new CandleData();
    }
    // Clamping example with 100 quotes: startIndex -5 and endIndex 120 become 0 and 100. With
    // startIndex 110 and endIndex 120 they become 110 and 100, which the next check rejects.
    startIndex = Math.max(0, startIndex);
    endIndex = Math.min(datas.size(), endIndex);
    // Equal indices pass this check and give an empty subList, so the result is a data set with no
    // entries rather than an empty CandleData.
    if (startIndex > endIndex) {
      return new CandleData();
    }
    // subList startIndex inclusive, toIndex exclusive
    List<QuoteData> subList = datas.subList(startIndex, endIndex);
    ArrayList<CandleEntry> candleEntries = new ArrayList<>();
    for (int i = 0; i < subList.size(); i++) {
      // x is the offset inside the window, not the index in datas, so entry 0 corresponds to
      // datas.get(startIndex).
      candleEntries.add(toCandleEntry(i, subList.get(i)));
    }
    CandleDataSet candleDataSet = createCandleDataSet(candleEntries, decimal);
    // Without high/low markers, the caller's barSpace replaces the default 0.0415 and the high/low
    // value labels and lines are switched off.
    if (!needDrawHL){
      candleDataSet.setBarSpace(barSpace);
      candleDataSet.setDrawHighAndLowValue(false);
      candleDataSet.setDrawHighAndLowLine(false);
    }
    CandleData candleData = new CandleData(candleDataSet);

    return candleData;
  }

  /**
   * Splits each bean's inner list into up to five data sets by position: element j goes to data
   * set j+1, and elements after the fifth are not drawn. An element is skipped when its origin
   * value is null or when getStartValue() != getEndValue() is false, so a data set can lack an
   * entry at some x positions.
   */
  public static CandleData buildFiveColorsCandleData(List<FiveColorsVolBean> datas, LineType lineType, int startIndex,
      int endIndex, int decimal) {
    if (datas == null || datas.size() == 0) {
      return new CandleData();
    }
    startIndex = Math.max(0, startIndex);
    endIndex = Math.min(datas.size(), endIndex);
    if (startIndex > endIndex) {
      return new CandleData();
    }
    // subList startIndex inclusive, toIndex exclusive
    List<FiveColorsVolBean> subList = datas.subList(startIndex, endIndex);
    ArrayList<CandleEntry> candleEntries1 = new ArrayList<>();
    ArrayList<CandleEntry> candleEntries2 = new ArrayList<>();
    ArrayList<CandleEntry> candleEntries3 = new ArrayList<>();
    ArrayList<CandleEntry> candleEntries4 = new ArrayList<>();
    ArrayList<CandleEntry> candleEntries5 = new ArrayList<>();
    for (int i = 0; i < subList.size(); i++) {
      // The inner list is dereferenced directly, so every bean in the window needs a non-null
      // list.
      List<FiveColorsCandleBean> fiveColorsCandleBeanList = subList.get(i).getFiveColorsCandleBeanList();
      for (int j = 0; j < fiveColorsCandleBeanList.size(); j++) {
        if (fiveColorsCandleBeanList.get(j).getOriginValue() != null
            && fiveColorsCandleBeanList.get(j).getStartValue() != fiveColorsCandleBeanList.get(j).getEndValue()) {
          if (j == 0) {
            // High and low are the larger and smaller of start and end, open is start and close is
            // end. For example, start 12.5 and end 10.0 give high 12.5, low 10.0, open 12.5 and
            // close 10.0: a falling candle whose wick ends at its body.
            candleEntries1.add(new CandleEntry(i,
                Math.max(fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue()),
                Math.min(fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue()),
                fiveColorsCandleBeanList.get(j).getStartValue(),
                fiveColorsCandleBeanList.get(j).getEndValue(), fiveColorsCandleBeanList.get(j)));
          }
          if (j == 1) {
            candleEntries2.add(new CandleEntry(i,
                Math.max(fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue()),
                Math.min(fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue()),
                fiveColorsCandleBeanList.get(j).getStartValue(),
                fiveColorsCandleBeanList.get(j).getEndValue(), fiveColorsCandleBeanList.get(j)));
          }
          if (j == 2) {
            candleEntries3.add(new CandleEntry(i,
                Math.max(fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue()),
                Math.min(fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue()),
                fiveColorsCandleBeanList.get(j).getStartValue(),
                fiveColorsCandleBeanList.get(j).getEndValue(), fiveColorsCandleBeanList.get(j)));
          }
          if (j == 3) {
            candleEntries4.add(new CandleEntry(i,
                Math.max(fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue()),
                Math.min(fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue()),
                fiveColorsCandleBeanList.get(j).getStartValue(),
                fiveColorsCandleBeanList.get(j).getEndValue(), fiveColorsCandleBeanList.get(j)));
          }
          if (j == 4) {
            candleEntries5.add(new CandleEntry(i,
                Math.max(fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue()),
                Math.min(fiveColorsCandleBeanList.get(j).getStartValue(), fiveColorsCandleBeanList.get(j).getEndValue()),
                fiveColorsCandleBeanList.get(j).getStartValue(),
                fiveColorsCandleBeanList.get(j).getEndValue(), fiveColorsCandleBeanList.get(j)));
          }
        }
      }
    }
    // Each inner-list position gets its own data set with its own fixed color, so the position of
    // an element decides the color of its bar.
    CandleDataSet candleDataSet1 = createVolumeDataSet(candleEntries1, decimal, Color.parseColor("#FFFE2F32"));
    CandleDataSet candleDataSet2 = createVolumeDataSet(candleEntries2, decimal, Color.parseColor("#FF00A622"));
    CandleDataSet candleDataSet3 = createVolumeDataSet(candleEntries3, decimal, Color.parseColor("#FFE443FF"));
    CandleDataSet candleDataSet4 = createVolumeDataSet(candleEntries4, decimal, Color.parseColor("#FFFFCC0D"));
    CandleDataSet candleDataSet5 = createVolumeDataSet(candleEntries5, decimal, Color.parseColor("#FF50A1F1"));
    CandleData candleData = new CandleData(candleDataSet1, candleDataSet2, candleDataSet3, candleDataSet4,
        candleDataSet5);
    return candleData;
  }

  /**
   * Builds up to four entries per trend bean from its red, purple, green and yellow bars, and
   * skips null beans. A bar becomes an entry only when the bar, its start and its end are non-null
   * and its start differs from its end. The yellow bar compares floatValue() results, while the
   * other three use equals.
   */
  public static CandleData buildTrendCandleData(List<TJTrendBean> datas, LineType lineType, int startIndex,
      int endIndex, int decimal) {
    if (datas == null || datas.size() == 0) {
      return new CandleData();
    }
    startIndex = Math.max(0, startIndex);
    endIndex = Math.min(datas.size(), endIndex);
    if (startIndex > endIndex) {
      return new CandleData();
    }
    // subList startIndex inclusive, toIndex exclusive
    List<TJTrendBean> subList = datas.subList(startIndex, endIndex);
    ArrayList<CandleEntry> candleEntries1 = new ArrayList<>();
    ArrayList<CandleEntry> candleEntries2 = new ArrayList<>();
    ArrayList<CandleEntry> candleEntries3 = new ArrayList<>();
    ArrayList<CandleEntry> candleEntries4 = new ArrayList<>();
    for (int i = 0; i < subList.size(); i++) {
      TJTrendBean tjTrendBean = subList.get(i);
      if (tjTrendBean != null){
        if (tjTrendBean.getBarRed() != null && tjTrendBean.getBarRed().getStart() != null && tjTrendBean.getBarRed()
            .getEnd() != null
            && !tjTrendBean.getBarRed().getStart().equals(tjTrendBean.getBarRed().getEnd())) {
          // The bigger value becomes high and close and the smaller becomes low and open, so every
          // trend entry is a rising candle whatever the bar's direction. For example, start 3.0
          // and end 1.5 give high 3.0, low 1.5, open 1.5 and close 3.0.
          float max = (float) Math.max(tjTrendBean.getBarRed().getStart().doubleValue(),
              tjTrendBean.getBarRed().getEnd().doubleValue());
          float min = (float) Math.min(tjTrendBean.getBarRed().getStart().doubleValue(),
              tjTrendBean.getBarRed().getEnd().doubleValue());
          // The whole bean is the data of each entry, so up to four entries at the same x share
          // one bean object.
          candleEntries1.add(new CandleEntry(i, max, min, min, max, tjTrendBean));
        }
        if (tjTrendBean.getBarPurple() != null && tjTrendBean.getBarPurple().getStart() != null && tjTrendBean
            .getBarPurple().getEnd() != null
            && !tjTrendBean.getBarPurple().getStart().equals(tjTrendBean.getBarPurple().getEnd())) {
          float max = (float) Math.max(tjTrendBean.getBarPurple().getStart().doubleValue(),
              tjTrendBean.getBarPurple().getEnd().doubleValue());
          float min = (float) Math.min(tjTrendBean.getBarPurple().getStart().doubleValue(),
              tjTrendBean.getBarPurple().getEnd().doubleValue());
          candleEntries2.add(new CandleEntry(i, max, min, min, max, tjTrendBean));
        }
        if (tjTrendBean.getBarGreen() != null && tjTrendBean.getBarGreen().getStart() != null && tjTrendBean
            .getBarGreen().getEnd() != null
            && !tjTrendBean.getBarGreen().getStart().equals(tjTrendBean.getBarGreen().getEnd())) {
          float max = (float) Math.max(tjTrendBean.getBarGreen().getStart().doubleValue(),
              tjTrendBean.getBarGreen().getEnd().doubleValue());
          float min = (float) Math.min(tjTrendBean.getBarGreen().getStart().doubleValue(),
              tjTrendBean.getBarGreen().getEnd().doubleValue());
          candleEntries3.add(new CandleEntry(i, max, min, min, max, tjTrendBean));
        }
        if (tjTrendBean.getBarYellow() != null && tjTrendBean.getBarYellow().getStart() != null && tjTrendBean
            .getBarYellow().getEnd() != null
            && tjTrendBean.getBarYellow().getStart().floatValue() != tjTrendBean.getBarYellow().getEnd().floatValue()) {
          float max = (float) Math.max(tjTrendBean.getBarYellow().getStart().doubleValue(),
              tjTrendBean.getBarYellow().getEnd().doubleValue());
          float min = (float) Math.min(tjTrendBean.getBarYellow().getStart().doubleValue(),
              tjTrendBean.getBarYellow().getEnd().doubleValue());
          candleEntries4.add(new CandleEntry(i, max, min, min, max, tjTrendBean));
        }
      }
    }
    // The four sets follow the bar order red, purple, green, yellow and match candleEntries1 to
    // candleEntries4.
    CandleDataSet candleDataSet1 = createTrendCandleSet(candleEntries1, decimal, Color.parseColor("#FFCF3231"));
    CandleDataSet candleDataSet2 = createTrendCandleSet(candleEntries2, decimal, Color.parseColor("#FFD227FF"));
    CandleDataSet candleDataSet3 = createTrendCandleSet(candleEntries3, decimal, Color.parseColor("#FF268D5B"));
    CandleDataSet candleDataSet4 = createTrendCandleSet(candleEntries4, decimal, Color.parseColor("#FFF6CB03"));
    return new CandleData(candleDataSet1, candleDataSet2, candleDataSet3, candleDataSet4);
  }

  /**
   * Styles price candles on the left axis with bar space 0.0415 and the theme's rise and fall
   * colors. High/low value labels and lines are drawn in the tick color, using the given number of
   * decimals.
   */
  public static CandleDataSet createCandleDataSet(List<CandleEntry> candleEntries, int decimal) {
    ChartTheme.AxisStyle axisStyle = ChartTheme.defaultTheme.axisStyle;
    CandleDataSet set1 = new CandleDataSet(candleEntries, "CandleData");
    set1.setAxisDependency(YAxis.AxisDependency.LEFT);
    set1.setShadowColorSameAsCandle(true);
    set1.setDrawIcons(false);
    set1.setShadowWidth(1f);
    set1.setShowCandleBar(true);
    set1.setBarSpace(0.0415f);
    set1.setDecreasingColor(axisStyle.downColor);
    set1.setDecreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
    set1.setIncreasingColor(axisStyle.upColor);
    set1.setIncreasingPaintStyle(Paint.Style.STROKE);
    set1.setHighLightColor(axisStyle.textColor);
    set1.setNeutralColor(axisStyle.gridColor);
    set1.setHighlightLineWidth(1.0f);
    set1.setHighlightLabelBgColor(axisStyle.shadowColor);
    set1.setHighlightLabelColor(axisStyle.textLight);
    set1.setYHighlightFollowMotionEvent(true);
    set1.setDrawHighAndLowValue(true);
    set1.setDrawHighAndLowLine(true);
    set1.setHighAndLowDecimal(decimal);
    set1.setHighAndLowColor(axisStyle.tickColor);
    // These two calls replace the STROKE and FILL_AND_STROKE styles set above, so the theme's
    // paintStyle decides how both rising and falling bodies are drawn.
    set1.setIncreasingPaintStyle(axisStyle.paintStyle);
    set1.setDecreasingPaintStyle(axisStyle.paintStyle);
    return set1;
  }

  /**
   * Follows the same setup as createCandleDataSet, but with one color for rising and falling
   * candles, a bar space of 0.05 and no high/low markers. decimal is still stored even though the
   * markers are off.
   */
  public static CandleDataSet createVolumeDataSet(List<CandleEntry> candleEntries, int decimal, int color) {
    ChartTheme.AxisStyle axisStyle = ChartTheme.defaultTheme.axisStyle;
    CandleDataSet set1 = new CandleDataSet(candleEntries, "CandleData");
    // These bars scale against the right Y axis, separately from the price candles built on the
    // left axis.
    set1.setAxisDependency(YAxis.AxisDependency.RIGHT);
    set1.setShadowColorSameAsCandle(true);
    set1.setDrawIcons(false);
    set1.setShadowWidth(1f);
    set1.setShowCandleBar(true);
    set1.setBarSpace(0.05f);
    set1.setDecreasingColor(color);
    set1.setDecreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
    set1.setIncreasingColor(color);
    set1.setIncreasingPaintStyle(Paint.Style.STROKE);
    set1.setHighLightColor(axisStyle.textColor);
    set1.setNeutralColor(axisStyle.gridColor);
    set1.setHighlightLineWidth(1.0f);
    set1.setHighlightLabelBgColor(axisStyle.shadowColor);
    set1.setHighlightLabelColor(axisStyle.textLight);
    set1.setYHighlightFollowMotionEvent(true);
    set1.setDrawHighAndLowValue(false);
    set1.setDrawHighAndLowLine(false);
    set1.setHighAndLowDecimal(decimal);
    set1.setHighAndLowColor(axisStyle.tickColor);
    set1.setIncreasingPaintStyle(axisStyle.paintStyle);
    set1.setDecreasingPaintStyle(axisStyle.paintStyle);
    return set1;
  }

  /**
   * Matches createVolumeDataSet except that it uses the left axis and a larger bar space of 0.2.
   * Here too, the final two paint-style calls decide the fill.
   */
  public static CandleDataSet createTrendCandleSet(List<CandleEntry> candleEntries, int decimal, int color) {
    ChartTheme.AxisStyle axisStyle = ChartTheme.defaultTheme.axisStyle;
    CandleDataSet set1 = new CandleDataSet(candleEntries, "CandleData");
    set1.setAxisDependency(YAxis.AxisDependency.LEFT);
    set1.setShadowColorSameAsCandle(true);
    set1.setDrawIcons(false);
    set1.setShadowWidth(1f);
    set1.setShowCandleBar(true);
    set1.setBarSpace(0.2f);
    set1.setDecreasingColor(color);
    set1.setDecreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
    set1.setIncreasingColor(color);
    set1.setIncreasingPaintStyle(Paint.Style.STROKE);
    set1.setHighLightColor(axisStyle.textColor);
    set1.setNeutralColor(axisStyle.gridColor);
    set1.setHighlightLineWidth(1.0f);
    set1.setHighlightLabelBgColor(axisStyle.shadowColor);
    set1.setHighlightLabelColor(axisStyle.textLight);
    set1.setYHighlightFollowMotionEvent(true);
    set1.setDrawHighAndLowValue(false);
    set1.setDrawHighAndLowLine(false);
    set1.setHighAndLowDecimal(decimal);
    set1.setHighAndLowColor(axisStyle.tickColor);
    set1.setIncreasingPaintStyle(axisStyle.paintStyle);
    set1.setDecreasingPaintStyle(axisStyle.paintStyle);
    return set1;
  }

  /**
   * 转换为 CandleEntry
   */
  public static CandleEntry toCandleEntry(int xIndex, QuoteData quoteData) {
    // The argument order is x, high, low, open, close, data, and the QuoteData itself is stored as
    // the entry's data object.
    return new CandleEntry(xIndex, quoteData.high, quoteData.low, quoteData.open, quoteData.close, quoteData);
  }

  /**
   * 格式化日期
   */
  public static String formatTradeDate(QuoteData quoteData, String pattern) {
    // Formats using Joda-Time pattern syntax, so tradeDate must be set, as convertQuote does.
    return quoteData.tradeDate.toString(pattern);
  }
}
