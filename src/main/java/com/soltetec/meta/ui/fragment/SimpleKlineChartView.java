/*
 * A candlestick chart view that draws candles with line and scatter overlays, filled from a
 * KlineAdapter. Once a ChartScroller is set as gesture listener, each scroll pulls the visible
 * slice from the adapter and posts it. onDataUpdated then fits the left Y axis to that data and
 * refreshes margins and decimals. Every draw pass rebuilds the indicator labels for the rightmost
 * or highlighted x position and hands them to drawLabelListener. notifyDataSetChanged reports
 * left-axis range changes for daily lines until a tick change sets axisFixed.
 */
package com.soltetec.meta.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import app.chart.indicator2.MoodPeriodStyle;
import app.chart.indicator2.RainbowIndicator;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.model.IndexLabel;
import com.nortevio.stock.chartmeta.model.LineType;
import com.nortevio.stock.chartmeta.model.MoodPeriodBean;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.nortevio.stock.chartmeta.model.RainbowIndexBean;
import com.nortevio.stock.chartmeta.model.TjqBean;
import com.nortevio.stock.chartmeta.util.QuoteUtils;
import com.nortevio.stock.chartmeta.view.ChartView;
import com.github.mikephil.chartingmeta.charts.CombinedChart;
import com.github.mikephil.chartingmeta.components.AxisBase;
import com.github.mikephil.chartingmeta.components.Legend;
import com.github.mikephil.chartingmeta.components.XAxis;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.data.CombinedData;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.data.LineDataSet;
import com.github.mikephil.chartingmeta.data.ScatterDataSet;
import com.github.mikephil.chartingmeta.formatter.DefaultValueFormatter;
import com.github.mikephil.chartingmeta.interfaces.datasets.IBarDataSet;
import com.github.mikephil.chartingmeta.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.chartingmeta.interfaces.datasets.IDataSet;
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet;
import com.github.mikephil.chartingmeta.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.chartingmeta.listener.OnChartGestureListener;
import com.github.mikephil.chartingmeta.utils.Utils;

import app.chart.indicator3.TjqIndicator;

import app.chart3.ChartScroller;

import app.chart.axis.AxisRenderer;
import app.chart.axis.TrackingCombinedRenderer;
import app.chart.axis.XAxisBackgroundRenderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import chart2.KlineAdapter;

import app.chart6.CustomXAxisRenderer;

import app.chart.kline.CandleRenderer;

import chart.formatter.DecimalAxisFormatter;

import chart.theme2.ChartTheme;

/**
 * Registers itself with a ChartScroller through setOnChartGestureListener, which is how onScroll
 * gets called.
 */
public class SimpleKlineChartView<T extends KlineAdapter> extends ChartView<T> implements ChartScroller.ScrollListener {
  /**
   * Only notified from notifyDataSetChanged, and only for k1d line types whose left-axis bounds
   * differ from the stored ones.
   */
  public OnKlineAxisUpdateListener axisUpdateListener;
  /**
   * Together with leftMinNum, these are the last left-axis bounds sent to axisUpdateListener, so
   * the listener fires only on change; both start at 0.
   */
  public float leftMaxNum;
  public float leftMinNum;
  /**
   *  是否修改Y轴上下间隙
   */
  public Boolean changeYLeftAxisMinAndMax = false;
  /**
   * Read from the is_show_data_axis attribute, default true; each data update passes it to
   * setupMargin to choose between the two margin layouts.
   */
  public Boolean showDataAxis = true;
  /**
   * Created with 2 decimals in setupAxes if still null; onDataUpdated overwrites its decimals with
   * the adapter's digit count on every update.
   */
  public DecimalAxisFormatter yAxisFormatter;
  public SimpleKlineChartView(Context context) {
    // With null attributes obtainStyledAttributes yields defaults, so showDataAxis stays true.
    this(context, null);
  }

  /**
   * X-axis entry label text: empty when the entry carries no QuoteData or the adapter or its line
   * type is missing; minute periods add the time, other periods show the date only.
   */
  private String formatEntryDate(Entry e, AxisBase axis) {
    String str = "";
    QuoteData quoteData = (QuoteData) e.getData();
    if (quoteData == null) return str;
    if (adapter ==null || adapter.getLineType() == null) return str;
    if (QuoteUtils.isMinutePeriod(adapter.getLineType())) {
      str = quoteData.tradeDate.toString("yyyy-MM-dd HH:mm");
    } else {
      str = quoteData.tradeDate.toString("yyyy-MM-dd");
    }
    return str;
  }

  /**
   * 设置内边距
   */
  private void setupMargin(Boolean isVolVisible) {

    // Passed as the second, top, argument to setViewPortOffsets and restrainViewPort, so it only
    // ever becomes a 1dp top offset.
    float leftAndRightMargin = Utils.convertDpToPixel(1f);
    float bottomMargin = 0;
    // 16dp at the bottom is kept free for date labels only when setXLabelVisible has turned them
    // on.
    if (xLabelVisible) {
      bottomMargin = Utils.convertDpToPixel(16);
    }

    if (isVolVisible) {
      setViewPortOffsets(0, leftAndRightMargin, 0, bottomMargin);
      mViewPortHandler.restrainViewPort(0, leftAndRightMargin, 0, bottomMargin);
    } else {
      // Only restrains the viewport here; the offsets already set stay in place.
      mViewPortHandler.restrainViewPort(0, 0, 0, bottomMargin);
    }

  }


  @Override public void onScroll(int perScreenNum, int startIndex, int endIndex, String reason) {
    // A count of zero or less keeps the current ticks per screen and only reposts data.
    if (perScreenNum > 0) {
      adapter.setTicks(perScreenNum);
      getRendererXAxis().getTransformer().setPerScreenNumber(perScreenNum);
    }
    // startIndex and endIndex are positions in the adapter's full series; their slice becomes the
    // chart data.
    postChartData(adapter.getChartData(startIndex, endIndex), true);
  }

  @Override public void setupChart() {

    // Runs before setupAxes, which ends with notifyDataSetChanged, so margins exist before the
    // first layout.
    setupMargin(true);

    setMaxVisibleValueCount(0);
    setDescription(null);
    setScaleYEnabled(false);
    setScaleXEnabled(true);
    setPinchZoom(false);
    setDoubleTapToZoomEnabled(false);
    setDrawGridBackground(true);
    setLogEnabled(false);
    setAutoPerformHighlight(false);
    setCustomScaleEnable(true);
    //默认一屏的tick数量
    getRendererXAxis().getTransformer().setPerScreenNumber(66);
    setDrawLineLabel(false);
    setupAxes();
    Legend l = getLegend();
    l.setEnabled(false);
  }

  @Override public CombinedChart.DrawOrder[] getDrawOrder() {
    // Candles are drawn first, so lines and then scatter marks paint over them.
    return new CombinedChart.DrawOrder[] {
        CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
    };
  }

  public float getLeftMaxNum() {
    return leftMaxNum;
  }

  public float getLeftMinNum() {
    return leftMinNum;
  }

  @Override public void init() {
    super.init();
    setDrawMarkers(true);
    // Replaces the x-axis renderer with one bound to the left-axis transformer after super.init
    // has run; onScroll and updateIndexLabels read that transformer's per-screen number.
    mXAxisRenderer = new CustomXAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer, false);
  }

  @Override public void initRenderer() {
    // setSupport depends on this exact renderer type to reach the candle renderer.
    mRenderer = new TrackingCombinedRenderer(this, mAnimator, getViewPortHandler());

  }

  @Override public void onDataUpdated(CombinedData data, boolean isTickChanged) {
    // Nothing here clears axisFixed, so after one tick change notifyDataSetChanged stops reporting
    // axis updates.
    if (isTickChanged) axisFixed = true;
    XAxis xAxis = getXAxis();
    if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled())
      xAxis.setxValues(adapter.getXValues());

    if (data != null) {
      YAxis leftAxis = getAxisLeft();
      // Float.MAX_VALUE and -Float.MAX_VALUE are the bounds of data with no values; they fall back
      // to -1 and 1.
      float min = data.getYMin() == Float.MAX_VALUE ? -1f : data.getYMin();
      float max = data.getYMax() == -Float.MAX_VALUE ? 1f : data.getYMax();
      // A flat range gets one unit of room on each side, e.g. min = max = 10 gives an axis of 9 to
      // 11.
      if (Math.abs(min - max) < 0.01) {
        leftAxis.setAxisMinimum(min - 1);
        leftAxis.setAxisMaximum(max + 1);
      }else {
        if (changeYLeftAxisMinAndMax){
          // Uneven padding, e.g. min 10 and max 20 give diff 10 and an axis of 9 to 22, leaving
          // more room above.
          float diff = max - min;
          float upDiffRate = 0.2f;
          float downDiffRate = 0.1f;
          leftAxis.setAxisMaximum(max + upDiffRate * diff);
          leftAxis.setAxisMinimum(min - downDiffRate * diff);
        }else {
          // 正常情况下不需要放大overshoot数据
          leftAxis.resetAxisMinimum();
          leftAxis.resetAxisMaximum();
        }
      }
    }
    // yAxisFormatter must already exist, which setupAxes ensures when called from setupChart.
    yAxisFormatter.setDecimals(adapter.getDecimalDigits());
    setupMargin(showDataAxis);
  }


  /**
   * Builds the value label of every indicator series at one x position and sends it to
   * drawLabelListener; it returns early without a listener, a valid adapter or an index label
   * renderer.
   */
  public void updateIndexLabels() {
    if (drawLabelListener == null) return;
    if (adapter == null || !adapter.isValid()) return;
    AxisRenderer axisRenderer = getIndexLabelRendererBase();
    if (axisRenderer == null) return;
    // Only line, bar and scatter series get labels; candle series can only move the position, and
    // only for TJQ.
    List<IDataSet> dataSets = new ArrayList<>();
    if (getLineData() != null) {
      List<ILineDataSet> set = getLineData().getDataSets();
      if (set != null) {
        dataSets.addAll(set);
      }
    }

    if (getBarData() != null) {
      List<IBarDataSet> set = getBarData().getDataSets();
      if (set != null) {
        dataSets.addAll(set);
      }
    }

    if (getScatterData() != null) {
      List<IScatterDataSet> set = getScatterData().getDataSets();
      if (set != null) {
        dataSets.addAll(set);
      }
    }
    String chartType = adapter.getChartType();
    if (dataSets.isEmpty()) {
      // 无指标数据时, BULL_BEAR 和 MA 仍回调一个空标签
      LinkedHashMap<String, IndexLabel> labels = new LinkedHashMap<>();
      // Other chart types get no callback at all when there are no series.
      if ("BULL_BEAR".equals(chartType) || "MA".equals(chartType)){
        labels.put("", new IndexLabel("", Color.parseColor("#333333")));
        drawLabelListener.onIndexLabels(null, new ArrayList<>(labels.values()));
      }
      return;
    }
    // Starts at 0, so series whose last x is negative never move it; it ends at the largest
    // last-entry x.
    float currentPosition = 0;
    Entry statEntry = null;
    int offset = 0;
    // The scroller's start index turns slice-local x positions into adapter indices for hasDirCost
    // and hasDirChange.
    if (getOnChartGestureListener() instanceof ChartScroller) {
      offset = ((ChartScroller) getOnChartGestureListener()).getStartIndex();
    }
    for (IDataSet<?> dataSet : dataSets) {
      int entryCount = dataSet.getEntryCount();
      if (entryCount == 0) continue;
      Entry entry;
      entry = dataSet.getEntryForIndex(entryCount - 1);
      float x = entry.getX();
      if (x > currentPosition) {
        currentPosition = x;
      }
    }
    if ("TJQ".equals(chartType) && getCandleData() != null) {
      List<ICandleDataSet> dataSets2 = getCandleData().getDataSets();
      if (dataSets2 != null) {
        for (ICandleDataSet dataSet : dataSets2) {
          int entryCount = dataSet.getEntryCount();
          if (entryCount == 0) continue;
          Entry entry;
          entry = dataSet.getEntryForIndex(entryCount - 1);
          float x = entry.getX();
          if (x > currentPosition) {
            currentPosition = x;
          }
        }
      }
    }
    // A highlight at or before the per-screen tick count overrides the latest position; with
    // several, the last qualifying one wins.
    if (mIndicesToHighlight != null) {
      for (int j = 0; j < mIndicesToHighlight.length; j++) {
        float highLightPosition = mIndicesToHighlight[j].getX();
        if (highLightPosition <=
            getRendererXAxis().getTransformer().getPerScreenNumber()) {
          currentPosition = highLightPosition;
        }
      }
    }
    // Insertion-ordered and keyed by label, so a later series with the same label replaces an
    // earlier one but keeps its slot.
    LinkedHashMap<String, IndexLabel> labels = new LinkedHashMap<>();
    for (int i = 0; i < dataSets.size(); i++) {
      @SuppressWarnings("unchecked") IDataSet<Entry> set = dataSets.get(i);
      String label = set.getLabel() + ":";
      DefaultValueFormatter fmt =
          axisRenderer.formatterFor(set.getLabel(), adapter.getCategoryInfo().getVolumnUnit());
      // VOL formatters keep their own precision; VOL text is emptied further down anyway.
      if (!"VOL".equals(set.getLabel())) {
        fmt.setup(adapter.getDecimalDigits());

      }
      List<Entry> entries = set.getEntriesForXValue(currentPosition);
      if (entries != null && !entries.isEmpty()) {
        // Only the first entry at that x is used; when there is none the series gets no label.
        statEntry = entries.get(0);
      } else {
        statEntry = null;
      }
      if (statEntry != null) {
        // arrowUp is written onto the shared entry itself, e.g. x 12.4 with offset 100 asks about
        // index 112.
        if ("CBX".equals(chartType)) {
          statEntry.arrowUp = hasDirCost(i, Math.round(currentPosition) + offset);
        } else if ("TDX".equals(chartType)) {
          statEntry.arrowUp = hasDirChange(i, Math.round(currentPosition) + offset);
        }
        float value = statEntry.getY();
        String result;
        // NaN values, such as warm-up gaps, show as "--".
        if (Float.isNaN(value)) {
          result = label + "--";
        } else {
          if (label.contains("VOL")) {
            result = "";
          } else {
            result = label + fmt.getFormattedValue(value, statEntry, i, mViewPortHandler);
          }
        }

        if ("TJQ".equals(chartType)) {
          if (set instanceof LineDataSet) {
            // TJQ line series all share one colour; a scatter series adds a single "轨道线" label
            // built from its TjqBean.
            labels.put(label, new IndexLabel(result, TjqIndicator.defaultColor));
          } else if (set instanceof ScatterDataSet) {
            if (statEntry.getData() instanceof TjqBean) {
              labels.put("轨道线", TjqIndicator.labelOf((TjqBean) statEntry.getData()));
            }
          }
        } else if ("RAINBOW".equals(chartType)) {
          // RAINBOW ignores the formatted result and always writes just the MA5 and MID keys, so
          // the other series add nothing.
          if (statEntry.getData() instanceof RainbowIndexBean) {
            labels.put("MA5", new IndexLabel(((RainbowIndexBean) statEntry.getData()).getMA5String(),
                RainbowIndicator.colors25[0]));
            labels.put("MID", new IndexLabel(((RainbowIndexBean) statEntry.getData()).getMIDString(),
                RainbowIndicator.colors25[2]));
          }
        } else if ("MOOD_PERIOD".equals(chartType)) {
          if (statEntry.getData() instanceof MoodPeriodBean) {
            MoodPeriodStyle.MoodPeriodAccessor entity = MoodPeriodStyle.MoodPeriodAccessor;
            MoodPeriodBean moodPeriodBean = (MoodPeriodBean) statEntry.getData();
            // Each MOOD_PERIOD series whose label contains a configured line name adds that line's
            // value in the entry's own colour.
            if (label.contains(entity.getLineNames()[0])) {
              labels.put("细线A", new IndexLabel(moodPeriodBean.gM3b(),
                  statEntry.colorValue));
            }
            if (label.contains(entity.getLineNames()[1])) {
              labels.put("粗线B", new IndexLabel(moodPeriodBean.gBbi(),
                  statEntry.colorValue));
            }
          }
        } else {
          labels.put(label, new IndexLabel(result, set.getColor()));
        }
      }
    }
    if (drawLabelListener != null) {
      // statEntry is whatever the last series found, so it can be null even when labels were
      // produced.
      drawLabelListener.onIndexLabels(statEntry, new ArrayList<>(labels.values()));
    }
  }

  @SuppressLint("CustomViewStyleable") public final void readAttributes(Context context,
      AttributeSet attrs) {
    // The TypedArray is recycled right after the one read.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KLineChartView);
    showDataAxis = typedArray.getBoolean(R.styleable.KLineChartView_is_show_data_axis, true);
    typedArray.recycle();
  }

  /**
   * Set by onDataUpdated when ticks change; while true notifyDataSetChanged skips axis reporting.
   */
  public boolean axisFixed;
  public boolean xLabelVisible = false;

  @Override public void notifyDataSetChanged() {
    // The superclass call recomputes the axes first, so the compared bounds are current, e.g.
    // stored 0..0 against 9..22 stores 9..22 and fires once.
    super.notifyDataSetChanged();
    YAxis leftAxis = getAxisLeft();
    XAxis xAxis = getXAxis();
    if (axisFixed) return;
    if (axisUpdateListener != null) {
      if (LineType.k1d.equals(getAdapter().getLineType())) {
        if (leftMaxNum != leftAxis.getAxisMaximum() || leftMinNum != leftAxis.getAxisMinimum()) {
          leftMaxNum = leftAxis.getAxisMaximum();
          leftMinNum = leftAxis.getAxisMinimum();
          axisUpdateListener.onAxisUpdated(xAxis, leftAxis);
        }
      }
    }

  }

  @Override public void onDrawExtra(Canvas canvas) {
    // Rebuilt on every draw, so labels follow scrolling and highlights without separate wiring.
    updateIndexLabels();

  }

  /**
   * Receives both axes after a daily chart's left-axis bounds change.
   */
  public interface OnKlineAxisUpdateListener {
    void onAxisUpdated(XAxis xAxis, YAxis yAxis);
  }

  public void setupAxes() {
    if (mXAxisRenderer != null && mXAxisRenderer instanceof XAxisBackgroundRenderer) {
      ((XAxisBackgroundRenderer) mXAxisRenderer).initPaint();
    }
    ChartTheme.Bar bar = ChartTheme.defaultTheme.barStyle;
    setGridBackgroundColor(bar.backgroundColor);
    setBackgroundColor(bar.backgroundColor);
    XAxis xAxis = getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setYOffset(0);
    // A half slot before the first index and after the last keeps the edge candles from being cut
    // in half.
    xAxis.setSpaceMax(0.5f);
    xAxis.setAxisMinimum(-0.5f);
    xAxis.setDrawGridLines(true);
    xAxis.setLabelCount(5, true);
    xAxis.setGrideLines(5);
    xAxis.setGridColor(bar.strokeColor);
    xAxis.setGridLineWidth(0.5f);
    xAxis.setAxisLineWidth(0.5f);
    xAxis.setDrawAxisLine(false);
    // Date labels stay off until setXLabelVisible(true).
    xAxis.setDrawLabels(false);
    xAxis.setAxisLineColor(bar.fillColor);
    xAxis.setTextColor(bar.axisColor);
    xAxis.setTextSize(10f);
    xAxis.setTypeface(tfBarlow);
    xAxis.setEntryFormatter(this::formatEntryDate);
    YAxis leftAxis = getAxisLeft();
    leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
    leftAxis.setTextColor(bar.textColor);
    leftAxis.setGridColor(bar.strokeColor);
    leftAxis.setGridLineWidth(0.5f);
    leftAxis.setLabelCount(5, true);
    leftAxis.setTextSize(10f);
    leftAxis.setZeroLineWidth(3f);
    leftAxis.setDrawGridLines(true);
    leftAxis.setXOffset(0);
    leftAxis.setDrawAxisLine(false);
    leftAxis.setAvoidFirstLastClipping(true);
    leftAxis.setDrawFirstLastGridLine(true);
    leftAxis.setTypeface(tfBarlow);
    // Keeps a formatter set earlier instead of replacing it.
    if (yAxisFormatter == null) yAxisFormatter = new DecimalAxisFormatter(2);
    leftAxis.setValueFormatter(yAxisFormatter);
    YAxis rightAxis = getAxisRight();
    rightAxis.setEnabled(false);
    // Pushes the new axis settings into the chart right away.
    notifyDataSetChanged();
  }

  public void setChangeYLeftAxisMinAndMax(boolean changeYLeftAxisMinAndMax) {
    this.changeYLeftAxisMinAndMax = changeYLeftAxisMinAndMax;
  }

  public SimpleKlineChartView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SimpleKlineChartView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Attributes are read after super so they override the default showDataAxis.
    readAttributes(context, attrs);
  }

  @Override
  public void setOnChartGestureListener(OnChartGestureListener l) {
    // The old scroller is detached first so it stops calling onScroll on this view after
    // replacement.
    if (getOnChartGestureListener() != null && getOnChartGestureListener() instanceof ChartScroller) {
      ((ChartScroller)getOnChartGestureListener()).removeScrollListener(this);
    }
    super.setOnChartGestureListener(l);
    if (l != null && l instanceof ChartScroller) {
      ((ChartScroller)l).addScrollListener(this);
    }
  }

  public void setOnKlineAxisUpdateListener(OnKlineAxisUpdateListener onKlineAxisUpdateListener) {
    this.axisUpdateListener = onKlineAxisUpdateListener;
  }

  /*
    设置静态的压力支撑线图形
   */
  public void setSupport(CandleRenderer left) {
    // Quietly does nothing unless the renderer is a TrackingCombinedRenderer that has a candle
    // renderer.
    if (getRenderer() != null && getRenderer() instanceof TrackingCombinedRenderer){
      TrackingCombinedRenderer mRenderer = (TrackingCombinedRenderer) getRenderer();
      if (mRenderer.getCandleRenderer() != null){
        mRenderer.getCandleRenderer().setOverlayRenderer(left);
      }
    }
  }

  /**
   * 控制X轴日期是否显示
   */
  public void setXLabelVisible(boolean xLabelVisible) {
    // Only this method applies these offsets directly; setupMargin reads the flag on the next data
    // update.
    this.xLabelVisible = xLabelVisible;
    if (xLabelVisible) {
      // All other offsets become 0 here, dropping setupMargin's 1dp top offset until it runs
      // again.
      setViewPortOffsets(0, 0, 0, Utils.convertDpToPixel(16));
      if (getXAxis() != null){
        getXAxis().setDrawLabels(true);
      }
    } else {
      setViewPortOffsets(0, 0, 0, 0);
      if (getXAxis() != null){
        getXAxis().setDrawLabels(false);
      }
    }
  }
}
