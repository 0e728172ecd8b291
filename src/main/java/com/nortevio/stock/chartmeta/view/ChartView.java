/*
 * Base for combined charts driven by an observable adapter. setChartAdapter registers
 * dataObserver, and each adapter change builds CombinedData and goes through postChartData. When
 * the view is attached, postChartData lets the subclass prepare axes, applies the adapter's tick
 * count, and posts one RefreshTask that sets the data and redraws. While detached, data waits in
 * pendingData and is replayed from onAttachedToWindow. Subclasses supply setupChart and may supply
 * a draw order, axis setup and extra drawing.
 */
package com.nortevio.stock.chartmeta.view;

import android.graphics.Typeface;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.lorneza.data.GkpResponse;
import com.github.mikephil.chartingmeta.charts.CombinedChart;
import com.github.mikephil.chartingmeta.data.CombinedData;
import com.github.mikephil.chartingmeta.renderer.CombinedChartRenderer;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

import app.chart.axis.AxisRenderer;

import java.util.List;

import listener.IndexLabelCallback;

import chart2.BaseChart;
import chart2.ObservableChart;

public abstract class ChartView<T extends BaseChart> extends CombinedChart {
    public T adapter;
    public CombinedData pendingData;
    public boolean attached = false;
    public IndexLabelCallback drawLabelListener;
    public final ChartDataObserver dataObserver = new ChartDataObserver();
    public final RefreshTask refreshTask = new RefreshTask();
    public boolean drawLineLabel = true;
    /** Barlow Medium for axis labels; assigned before the constructor runs setupChart. */
    public final Typeface tfBarlow = Typeface.createFromAsset(getContext().getAssets(), "Barlow-Medium.ttf");

    /**
     * True when the filtered quote at currentX has a positive dirCost for series index 0 to 3. It
     * returns false for a null or too-short list, a null quote, or any other index.
     */
    public boolean hasDirCost(int index, int currentX) {
        List<GkpResponse.DataBean> list = getAdapter().getFilteredQuotes();
        if (list == null || list.size() <= currentX)
            return false;
        GkpResponse.DataBean dataBean = list.get(currentX);
        if (dataBean == null) return false;
        if (index == 0)
            return dataBean.getDirCost1() > 0;
        else if (index == 1)
            return dataBean.getDirCost2() > 0;
        else if (index == 2)
            return dataBean.getDirCost3() > 0;
        else if (index == 3)
            return dataBean.getDirCost4() > 0;
        return false;
    }

    /**
     * Same as hasDirCost but reads dirCh1 to dirCh5, so indices 0 to 4 are recognised.
     */
    public boolean hasDirChange(int index, int currentX) {
        List<GkpResponse.DataBean> list = getAdapter().getFilteredQuotes();
        if (list == null || list.size() <= currentX)
            return false;
        GkpResponse.DataBean dataBean = list.get(currentX);
        if (dataBean == null) return false;
        if (index == 0)
            return dataBean.getDirCh1() > 0;
        else if (index == 1)
            return dataBean.getDirCh2() > 0;
        else if (index == 2)
            return dataBean.getDirCh3() > 0;
        else if (index == 3)
            return dataBean.getDirCh4() > 0;
        else if (index == 4)
            return dataBean.getDirCh5() > 0;
        return false;
    }

    public boolean isDrawLineLabel() {
        return drawLineLabel;
    }

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Runs after CombinedChart construction, which already called init, and after this class's
        // field initializers such as tfBarlow.
        setupChart();
    }

    public abstract void setupChart();

    public void onDataUpdated(CombinedData data, boolean isAnimated) {
    }

    public void prepareAxes(CombinedData data) {
    }

    public DrawOrder[] createDrawOrder() {
        return null;
    }

    public T getAdapter() {
        return adapter;
    }

    public AxisRenderer getIndexLabelRendererBase() {
        // Needs a non-null adapter; a fresh renderer is chosen by chart type on every call.
        return AxisRenderer.create(adapter.getChartType(), mAxisLeft, mViewPortHandler);
    }

    public void setChartData(final CombinedData chartData) {
        postChartData(chartData, false);
    }

    /**
     * When attached, null data skips axis preparation but still schedules a refresh that sets null
     * data. A non-null adapter is required here for getTicks.
     */
    public void postChartData(final CombinedData data, final boolean isAnimated) {
        if (attached) {
            pendingData = null;
            if (data != null) {
                prepareAxes(data);
                onDataUpdated(data, isAnimated);
            }
            int xNumber = adapter.getTicks();
            if (xNumber > 0) {
                mLeftAxisTransformer.setPerScreenNumber(xNumber);
                mRightAxisTransformer.setPerScreenNumber(xNumber);
            }
            // Removing a queued task first means several posts before the next frame apply only
            // the latest data.
            removeCallbacks(refreshTask);
            refreshTask.data = data;
            post(refreshTask);
        } else {
            this.pendingData = data;
        }
    }

    @Override
    public void init() {
        // Runs from the superclass constructor, so createDrawOrder cannot depend on subclass
        // fields, and the order must be set before super.init builds the renderer.
        setDrawOrder(createDrawOrder());
        super.init();
    }

    public void setChartAdapter(T adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(dataObserver);
        }
        this.adapter = adapter;
        // notifyChanged makes the observer rebuild and post data immediately for the new adapter.
        adapter.registerObserver(dataObserver);
        this.adapter.notifyChanged();
    }

    public void setDrawLineLabel(boolean drawLineLabel) {
        this.drawLineLabel = drawLineLabel;
    }

    @Override
    public boolean isDrawBackground() {
        // The background is drawn for every chart type except WIN, and also when no adapter is
        // set.
        return adapter == null ? true : !"WIN".equals(adapter.getChartType());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (pendingData != null) {
            setChartData(pendingData);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    public class ChartDataObserver extends ObservableChart.ChartObserver {
        @Override
        public void onChanged() {
            if (adapter != null) {
                CombinedData chartData = adapter.buildCombinedData();
                setChartData(chartData);
            }
        }
    }

    public void setFirstDrawOrder(DrawOrder order) {
        if (mRenderer != null && mRenderer instanceof CombinedChartRenderer) {
            ((CombinedChartRenderer) mRenderer).setFirstDrawOrder(order);
        }
    }

    @NBSInstrumented
    public class RefreshTask implements Runnable {
        public CombinedData data;
        public transient NBSRunnableInspect runnableInspect = new NBSRunnableInspect();

        @Override
        public void run() {
            if (runnableInspect != null) {
                runnableInspect.preRunMethod();
            }
            // If the view was detached before the task ran, the data is kept pending unless newer
            // pending data already exists.
            if (isAttached(ChartView.this)) {
                setData(data);
                postInvalidate();
            } else if (pendingData == null) {
                pendingData = data;
            }
            if (runnableInspect != null) {
                runnableInspect.sufRunMethod();
            }
        }
    }

    public void setOnDrawLabelListener(IndexLabelCallback listener) {
        this.drawLabelListener = listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onDrawExtra(Canvas canvas) {

    }

    public static boolean isAttached(ChartView c) {
        return c.attached;
    }
}
