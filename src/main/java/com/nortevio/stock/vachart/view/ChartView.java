/*
 * Base view for indicator sub-charts on a combined chart: it holds an indicator adapter, rebuilds
 * chart data when the adapter reports a change, and applies that data through the UI message
 * queue. setChartAdapter registers ChartAdapterListener and triggers notifyChanged. onChanged then
 * builds data and calls updateData. While detached, updateDataInternal parks the data in
 * pendingData. Otherwise it runs the updateAxes and onDataUpdated hooks, sets bars per screen, and
 * posts RefreshRunnable, which calls setData. onAttachedToWindow replays parked data. After each
 * draw, drawIndexLabels builds legend labels for one x position and passes them to
 * subLabelListener.
 */
package com.nortevio.stock.vachart.view;

import app.chart.style.DdxStyle;
import app.chart.style.MainFundsStyle;
import app.chart.style.MainJettonStyle;
import app.chart.style.TrendHongtuStyle;
import app.chart.highlight.GestureHighlightController;
import app.chart2.AxisRendererBase;
import app.chart5.IndicatorData;
import app.chart5.ObservableChartData;

import chart.listener.OnLabelsChangedListener;

import indicator.FundPlayIndicator;
import indicator.MainJettonProvider;
import indicator.TrendHongtuIndicator;
import indicator.UpSpaceIndicator;
import indicator.WinAreaIndex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.nortevio.stock.vachart.model.DDXGrp;
import com.nortevio.stock.vachart.model.FiveColorsVolBean;
import com.nortevio.stock.vachart.model.FundFlowGrp;
import com.nortevio.stock.vachart.model.FundPlayBean;
import com.nortevio.stock.chartmeta.model.IndexLabel;
import com.nortevio.stock.vachart.model.MainJettonBean;
import com.nortevio.stock.vachart.model.TrendHongtuBean;
import com.nortevio.stock.vachart.model.UpSpaceData;
import com.nortevio.stock.chartmeta.model.WinData;
import com.nortevio.stock.vachart.util.LinePermissions;
import com.lorneza.data.GkpResponse;
import com.github.mikephil.vacharting.charts.CombinedChart;
import com.github.mikephil.vacharting.data.CombinedData;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.formatter.DefaultValueFormatter;
import com.github.mikephil.vacharting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.vacharting.interfaces.datasets.IDataSet;
import com.github.mikephil.vacharting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.vacharting.renderer.CombinedChartRenderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply configureChart and may override createDrawOrder, updateAxes and onDataUpdated.
 */
public abstract class ChartView<T extends IndicatorData> extends CombinedChart {

    // 指标数据
    public T adapter;
    // 监听数据变化
    public ChartAdapterListener adapterListener = new ChartAdapterListener();
    /**
     * One reused instance. Each update removes its earlier posting before reposting, so only the
     * latest data reaches setData.
     */
    public RefreshRunnable refreshRunnable;
    /**
     * Data received while detached, replayed on attach. It is cleared at the start of every
     * attached update.
     */
    public CombinedData pendingData;
    /**
     * Set by the attach and detach callbacks and read through isAttached. It decides whether
     * updates are posted or parked.
     */
    public boolean attached;
    /**
     * When false, the default label path shows values only for titles containing "VOL"; other
     * titles get empty text.
     */
    public boolean drawLineLabel;
    public boolean useAverageLabel; //为true时不显示均价标签

    /**
     * Receives the full label list on every draw, or a single placeholder when there are no data
     * sets.
     */
    public OnLabelsChangedListener subLabelListener;
    /** Barlow Medium for axis labels; assigned before the constructor runs configureChart. */
    public final Typeface tfBarlow = Typeface.createFromAsset(getContext().getAssets(), "Barlow-Medium.ttf");

    /**
     * Runs from the constructor. At that point subclass instance fields with initializers are
     * still null, while ChartView's own initialized fields such as tfBarlow are already set.
     */
    public abstract void configureChart();

    /**
     * null by default. init passes the result to setDrawOrder.
     */
    public DrawOrder[] createDrawOrder() {
        return null;
    }

    /**
     * Hook called before onDataUpdated, only while attached and with non-null data.
     */
    public void updateAxes(CombinedData chartData) {

    }

    /**
     * Receives the customerAlgorithm flag from updateDataInternal. updateData always passes false.
     */
    public void onDataUpdated(CombinedData chartData, boolean customerAlgorithm) {

    }

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here. configureChart runs last, so its settings override the
     * defaults set above.
     */
    public ChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        System.currentTimeMillis();
        refreshRunnable = new RefreshRunnable();
        attached = false;
        drawLineLabel = true;
        useAverageLabel = false;
        configureChart();
    }

    public void updateData(CombinedData chartData) {
        updateDataInternal(chartData, false);
    }


    /**
     * When attached, every call, even with null data, ends in a posted setData. If three updates
     * arrive before the queue runs, the hooks run three times, but only the last data is set.
     * Requires a non-null adapter while attached.
     */
    public void updateDataInternal(CombinedData chartData, boolean customerAlgorithm) {
        if (attached) { // valid
            pendingData = null;
            if (chartData != null) {
                updateAxes(chartData);
                onDataUpdated(chartData, customerAlgorithm);
            }
            // A count of 0 or less keeps the transformers' current per-screen value.
            int perScreenNumber = adapter.getMaxBars();
            if (perScreenNumber > 0) {
                mLeftAxisTransformer.setPerScreenNumber(perScreenNumber);
                mRightAxisTransformer.setPerScreenNumber(perScreenNumber);
            }
            removeCallbacks(refreshRunnable);
            refreshRunnable.pendingChartData = chartData;
            post(refreshRunnable);
        } else {
            pendingData = chartData;
        }
    }

    @Override
    public void init() {
        setDrawOrder(createDrawOrder());
        super.init();
    }

    @Override
    public boolean isDrawBackground() {
        // The background is drawn with no adapter and for every indicator type except WIN.
        return adapter == null || !"WIN".equals(adapter.getIndicatorType());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // The replay goes through updateData, so a parked update always resumes with
        // customerAlgorithm false.
        if (pendingData != null) {
            updateData(pendingData);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Later updates are parked in pendingData instead of being posted.
        attached = false;
    }

    public class RefreshRunnable implements Runnable{

        /**
         * Overwritten by each attached update before posting.
         */
        public CombinedData pendingChartData;

        public RefreshRunnable() {}

        @Override
        public void run() {
            // Checked again because the view may detach between post and run. A detached view then
            // keeps this data in pendingData unless a later update is already there.
            if (isAttached(ChartView.this)) {
                setData(pendingChartData);
                postInvalidate();
            } else if (pendingData == null) {
                pendingData = pendingChartData;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onDrawExtra(Canvas canvas) {
        super.onDrawExtra(canvas);
        // Labels are rebuilt on every draw, after the base extra drawing.
        drawIndexLabels();
    }

    /**
     * Line data sets are gathered before bar data sets. The list index i therefore also selects
     * the direction field in isDirCostUp and isDirChUp. Labels go into a LinkedHashMap keyed by
     * title, so a repeated key replaces the value but keeps its first position.
     */
    public void drawIndexLabels() {
        if (adapter == null || !adapter.isValid()) {
            return;
        }
        AxisRendererBase axisRendererBase = getIndexLabelRendererBase();
        if (axisRendererBase == null) {
            return;
        }
        List<IDataSet> dataSets = new ArrayList<>();
        if (getLineData() != null) {
            List<ILineDataSet> lineDataSets = getLineData().getDataSets();
            if (lineDataSets != null) {
                dataSets.addAll(lineDataSets);
            }
        }
        if (getBarData() != null) {
            List<IBarDataSet> barDataSets = getBarData().getDataSets();
            if (barDataSets != null) {
                dataSets.addAll(barDataSets);
            }
        }
        // With no data sets, a single label with empty text and colour -1 (opaque white as an ARGB
        // int) is sent, so the listener replaces the old labels.
        if (dataSets.isEmpty()) {
            if (subLabelListener != null) {
                List<IndexLabel> indexLabels = new ArrayList<IndexLabel>();
                indexLabels.add(new IndexLabel("", -1));
                subLabelListener.onLabelsChanged(indexLabels);
            }
            return;
        }
        // xPosition starts as the largest last-entry x across data sets: sets ending at 40 and 42
        // give 42. start is the left index from GestureHighlightController and turns a visible x
        // into a quote position.
        float xPosition = 0;
        int start = 0;
        if (getOnChartGestureListener() instanceof GestureHighlightController) {
            start = ((GestureHighlightController) getOnChartGestureListener()).getLeftIndex();
        }
        for (IDataSet dataSet : dataSets) {
            int entryNum = dataSet.getEntryCount();
            if (entryNum == 0) {
                continue;
            }
            Entry entry = dataSet.getEntryForIndex(entryNum - 1);
            float currentX = entry.getX();
            if (currentX > xPosition) {
                xPosition = currentX;
            }
        }
        // Any highlight whose x is within the per-screen count replaces xPosition; the last such
        // highlight wins.
        for (int i = 0; mIndicesToHighlight != null && i < mIndicesToHighlight.length; ++i) {
            float currentX = mIndicesToHighlight[i].getX();
            if (currentX <= getRendererXAxis().getTransformer().getPerScreenNumber()) {
                xPosition = currentX;
            }

        }
        for (int i = 0; mIndicesToHighlight != null && i < mIndicesToHighlight.length; ++i) {
            float currentX = mIndicesToHighlight[i].getX();
            if (currentX <= getRendererXAxis().getTransformer().getPerScreenNumber()) {
                xPosition = currentX;
            }
        }
        // The indicator type picks one of the label-building branches below.
        boolean winStyle = "WIN".equals(adapter.getIndicatorType());
        boolean obvStyle = "OBV".equals(adapter.getIndicatorType());
        boolean fiveColorVolStyle = "FIVE_COLOR".equals(adapter.getIndicatorType());
        boolean mainFundsStyle = "MAIN_FUNDS".equals(adapter.getIndicatorType());
        boolean ddxStyle = "DDX".equals(adapter.getIndicatorType());
        boolean mainJetton = "MAIN_JETTON".equals(adapter.getIndicatorType());
        boolean trendHongtu = "TREND_HONGTU".equals(adapter.getIndicatorType());
        boolean upSpace = "UPSPACE".equals(adapter.getIndicatorType());
        boolean fundPlay = "FUND_PLAY".equals(adapter.getIndicatorType());
        boolean ambition = "AMBITION".equals(adapter.getIndicatorType());
        boolean tjtrend = "TJTREND".equals(adapter.getIndicatorType());
        Map<String, IndexLabel> resetVisitIndexLabels = new LinkedHashMap<String, IndexLabel>();
        for (int i = 0; i < dataSets.size(); ++i) {
            IDataSet dataSet = dataSets.get(i);
            String labelTitle;
            // Unnamed data sets all get the empty title, so they share one map key.
            if (!TextUtils.isEmpty(dataSet.getLabel())) {
                labelTitle = dataSet.getLabel() + ":";
            } else {
                labelTitle = "";
            }
            // Price sets are never labelled. Average-price sets are skipped only when
            // useAverageLabel is true.
            if("价格".equals(dataSet.getLabel()) || ("均价".equals(dataSet.getLabel()) && useAverageLabel)){
                continue;
            }
            // Formatter chosen by data-set label and volume unit. The adapter's decimal digits
            // apply to every set except VOL.
            DefaultValueFormatter formatter = axisRendererBase.formatterFor(dataSet.getLabel(),
                    adapter.getCategoryInfo().getVolumnUnit());
            if (!"VOL".equals(dataSet.getLabel())) {
                formatter.setup(adapter.getDecimalDigits());
            }
            // Only the first entry at xPosition is used. A missing entry gives NaN and the text
            // "--".
            List<Entry> entries = dataSet.getEntriesForXValue(xPosition);
            Entry entry = null;
            if (entries != null && !entries.isEmpty()) {
                entry = entries.get(0);
            }
            // A missing entry does not overwrite a label already stored under the same title.
            if (entry == null && resetVisitIndexLabels.get(labelTitle) != null) {
                continue;
            }
            // Sets the arrow direction from the quote at round(xPosition) + start. For x = 12.4
            // and start = 100, quote 112 is used.
            if("CBX".equals(adapter.getIndicatorType())){
                if(entry != null){
                    entry.arrowUp = isDirCostUp(i,Math.round(xPosition)+start)?true:false;
                }
            } else if("TDX".equals(adapter.getIndicatorType())){
                if(entry != null){
                    entry.arrowUp = isDirChUp(i,Math.round(xPosition)+start)?true:false;
                }
            }

            float newValue = entry != null ? entry.getY() : Float.NaN;
            // NaN gives "title--". With drawLineLabel the result is title plus the formatted
            // value. Otherwise only titles containing "VOL" keep their value and the rest become
            // "".
            String formattedValue = Float.isNaN(newValue) ? labelTitle + "--"
                    : (isDrawLineLabel() ? labelTitle
                    + formatter.getFormattedValue(newValue, entry, i, mViewPortHandler) : (labelTitle
                    .contains("VOL") ? labelTitle
                    + formatter.getFormattedValue(newValue, entry, i, mViewPortHandler) : ""));
            // Bean-based types write fixed keys, so for each key the last data set with a matching
            // entry wins. OBV gives empty text in the set's colour. AMBITION and TJTREND store one
            // empty label and stop after the first set that reaches them.
            if (winStyle) {
                if (entry != null && entry.getData() instanceof WinData) {
                    resetVisitIndexLabels.put(labelTitle, WinAreaIndex.labelOf((WinData) entry.getData()));
                }
            } else if (fiveColorVolStyle) {
                if (entry != null && entry.getData() instanceof FiveColorsVolBean) {
                    resetVisitIndexLabels.put("MA5", new IndexLabel(((FiveColorsVolBean) entry.getData()).getMA5String(),
                            Color.parseColor("#FFFE9100")));

                    resetVisitIndexLabels.put("主买占比", new IndexLabel(((FiveColorsVolBean) entry.getData()).getDirectProportionString(),
                            Color.parseColor("#FFFE2F32")));
                }
            } else if (mainFundsStyle) {
                if (entry != null && entry.getData() instanceof FundFlowGrp) {
                    resetVisitIndexLabels.put("净额", new IndexLabel(((FundFlowGrp) entry.getData()).getNet(),
                            MainFundsStyle.LIGHT_COLORS[0]));
                    resetVisitIndexLabels.put("占比", new IndexLabel(((FundFlowGrp) entry.getData()).getProportion(),
                            MainFundsStyle.LIGHT_COLORS[1]));
                }
            } else if (obvStyle) {
                resetVisitIndexLabels.put(labelTitle, new IndexLabel("", dataSet.getColor()));
            } else if (ddxStyle) {
                if (entry != null && entry.getData() instanceof DDXGrp) {
                    resetVisitIndexLabels.put("ddx", new IndexLabel(((DDXGrp) entry.getData()).getDDXString(),
                            DdxStyle.COLORS[0]));
                    resetVisitIndexLabels.put("ma5", new IndexLabel(((DDXGrp) entry.getData()).getMA5String(),
                            DdxStyle.COLORS[1]));
                }
            } else if (mainJetton) {
                if (entry != null && entry.getData() instanceof MainJettonBean) {
                    MainJettonBean bean = ((MainJettonBean) entry.getData());
                    resetVisitIndexLabels.put(MainJettonProvider.MainJettonHelper.getTitle(),
                            new IndexLabel(MainJettonProvider.MainJettonHelper.buildTooltip(bean),
                                    MainJettonStyle.Companion.getColors3()[0]));
                }
            } else if (trendHongtu) {
                if (entry != null && entry.getData() instanceof TrendHongtuBean) {
                    TrendHongtuBean bean = ((TrendHongtuBean) entry.getData());
                    // Without permission, the trend label shows no text, only the deep-green
                    // colour.
                    if(adapter != null && LinePermissions.canShowTrendHongtu(adapter.getCategoryInfo(), adapter.getLineType())){
                        resetVisitIndexLabels.put("趋势线", TrendHongtuIndicator.labelOf(bean));
                    }else {
                        resetVisitIndexLabels.put("趋势线", new IndexLabel("", TrendHongtuStyle.Companion.getColorDeepGreen()));
                    }
                }
            } else if (upSpace){
                if (entry != null && entry.getData() instanceof UpSpaceData){
                    UpSpaceData data = (UpSpaceData) entry.getData();
                    resetVisitIndexLabels.put(UpSpaceIndicator.labelName() ,new IndexLabel(UpSpaceIndicator.describe(data, getContext())));
                }
            }  else if (fundPlay){
                if (entry != null && entry.getData() instanceof FundPlayBean){
                    FundPlayBean data = (FundPlayBean) entry.getData();
                    resetVisitIndexLabels.put(FundPlayIndicator.labelName() ,new IndexLabel(FundPlayIndicator.describe(data, getContext())));
                }
            } else if(ambition || tjtrend){
                resetVisitIndexLabels.put("" ,new IndexLabel("", dataSet.getColor()));
                break;
            } else {
                // Default path: the title maps to the text formatted above, in the data set's
                // colour.
                resetVisitIndexLabels.put(labelTitle, new IndexLabel(formattedValue, dataSet.getColor()));
            }
        }
        if (subLabelListener != null) {
            // Labels reach the listener in first-insertion order.
            subLabelListener.onLabelsChanged(new ArrayList<IndexLabel>(resetVisitIndexLabels.values()));
        }
    }

    /**
     * Index 0..3 reads DirCost1..4, and any other index gives false. It also gives false when the
     * list is missing, too short for the position, or holds null there.
     */
    public boolean isDirCostUp(int index,int position){
        boolean isDirCostUp = false;
        List<GkpResponse.DataBean> datas = (List<GkpResponse.DataBean>) getAdapter().getDisplayQuotes();
        if(datas != null && datas.size() > position){
            GkpResponse.DataBean data = datas.get(position);
            if(data == null) return isDirCostUp;
            switch (index){
                case 0:
                    isDirCostUp = data.getDirCost1() > 0;
                    break;
                case 1:
                    isDirCostUp = data.getDirCost2() > 0;
                    break;
                case 2:
                    isDirCostUp = data.getDirCost3() > 0;
                    break;
                case 3:
                    isDirCostUp = data.getDirCost4() > 0;
                    break;
            }
        }
        return isDirCostUp;
    }

    /**
     * Same rules as isDirCostUp, but index 0..4 reads DirCh1..5.
     */
    public boolean isDirChUp(int index,int position){
        boolean isDirChUp = false;
        List<GkpResponse.DataBean> datas = (List<GkpResponse.DataBean>) getAdapter().getDisplayQuotes();
        if(datas != null && datas.size() > position){
            GkpResponse.DataBean data = datas.get(position);
            if(data == null) return isDirChUp;
            switch (index){
                case 0:
                    isDirChUp = data.getDirCh1() > 0;
                    break;
                case 1:
                    isDirChUp = data.getDirCh2() > 0;
                    break;
                case 2:
                    isDirChUp = data.getDirCh3() > 0;
                    break;
                case 3:
                    isDirChUp = data.getDirCh4() > 0;
                    break;
                case 4:
                    isDirChUp = data.getDirCh5() > 0;
                    break;
            }
        }
        return isDirChUp;
    }
    public static boolean isAttached(ChartView view) {
        return view.attached;
    }

    /**
     * Chosen by indicator type on each call. A null result skips label drawing.
     */
    public AxisRendererBase getIndexLabelRendererBase() {
        return AxisRendererBase.create(adapter.getIndicatorType(), mAxisLeft, mViewPortHandler);
    }

    public boolean isDrawLineLabel() {
        return drawLineLabel;
    }

    public class ChartAdapterListener extends ObservableChartData.ChartDataObserver{

        /**
         * Each change rebuilds the whole chart data from the adapter and sends it through
         * updateData.
         */
        @Override
        public void onChanged() {
            if(adapter != null){
                CombinedData data = adapter.buildChart();
                updateData(data);
            }
        }
    }

    public T getAdapter() {
        return adapter;
    }

    /**
     * The old adapter stops notifying this view before the new one is registered. notifyChanged
     * then builds and sends the first data at once. The argument must be non-null.
     */
    public void setChartAdapter(T adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(adapterListener);
        }
        this.adapter = adapter;
        this.adapter.registerObserver(adapterListener);
        this.adapter.notifyChanged();
    }

    public void setDrawLineLabel(boolean drawLineLabel) {
        this.drawLineLabel = drawLineLabel;
    }

    public void setFirstDrawOrder(DrawOrder order) {
        // Has an effect only when the renderer is a CombinedChartRenderer.
        if (mRenderer != null && mRenderer instanceof CombinedChartRenderer) {
            ((CombinedChartRenderer) mRenderer).setFirstDrawOrder(order);
        }
    }

    public void setOnDrawSubLabelListener(OnLabelsChangedListener listener) {
        this.subLabelListener = listener;
    }
}
