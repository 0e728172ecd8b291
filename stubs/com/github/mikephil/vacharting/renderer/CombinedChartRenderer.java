// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.vacharting.animation.ChartAnimator;
import com.github.mikephil.vacharting.charts.Chart;
import com.github.mikephil.vacharting.charts.CombinedChart;
import com.github.mikephil.vacharting.data.ChartData;
import com.github.mikephil.vacharting.data.CombinedData;
import com.github.mikephil.vacharting.highlight.Highlight;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Renders combined data with one sub-renderer per draw order entry; each step is delegated in
 * list order, highlights go to the renderer whose data they belong to.
 */
public class CombinedChartRenderer extends DataRenderer {

    protected List<DataRenderer> mRenderers = new ArrayList<>(5);
    protected WeakReference<Chart> mChart;

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = new WeakReference<Chart>(chart);
        createRenderers();
    }

    /** Builds one renderer per entry of the chart's draw order. */
    public void createRenderers() {
        mRenderers.clear();
        CombinedChart chart = (CombinedChart) mChart.get();
        if (chart == null) return;
        // Every draw order entry gets a renderer here, whether or not the chart holds data of that
        // kind; MPAndroidChart's CombinedChartRenderer adds a renderer only when the chart has
        // matching data (bar, bubble, line, candle or scatter).
        for (CombinedChart.DrawOrder order : chart.getDrawOrder()) {
            DataRenderer renderer = createRenderer(chart, order);
            if (renderer != null) mRenderers.add(renderer);
        }
    }

    private DataRenderer createRenderer(CombinedChart chart, CombinedChart.DrawOrder order) {
        switch (order) {
            case BAR:
                return new BarChartRenderer(chart, mAnimator, mViewPortHandler);
            case BUBBLE:
                return new BubbleChartRenderer(chart, mAnimator, mViewPortHandler);
            case LINE:
                return new LineChartRenderer(chart, mAnimator, mViewPortHandler);
            case CANDLE:
                return new CandleStickChartRenderer(chart, mAnimator, mViewPortHandler);
            case SCATTER:
                return new ScatterChartRenderer(chart, mAnimator, mViewPortHandler);
            default:
                return null;
        }
    }

    private static boolean matches(DataRenderer renderer, CombinedChart.DrawOrder order) {
        switch (order) {
            case BAR:
                return renderer instanceof BarChartRenderer;
            case BUBBLE:
                return renderer instanceof BubbleChartRenderer;
            case LINE:
                return renderer instanceof LineChartRenderer;
            case CANDLE:
                return renderer instanceof CandleStickChartRenderer;
            case SCATTER:
                return renderer instanceof ScatterChartRenderer;
            default:
                return false;
        }
    }

    /** Fork addition: moves the renderer of the given kind to the front, so it draws first. */
    public void setFirstDrawOrder(CombinedChart.DrawOrder order) {
        if (order == null) return;
        for (int i = 0; i < mRenderers.size(); i++) {
            DataRenderer renderer = mRenderers.get(i);
            if (matches(renderer, order)) {
                mRenderers.remove(i);
                mRenderers.add(0, renderer);
                return;
            }
        }
    }

    @Override
    public void initBuffers() {
        for (DataRenderer renderer : mRenderers) renderer.initBuffers();
    }

    @Override
    public void drawData(Canvas c) {
        for (DataRenderer renderer : mRenderers) renderer.drawData(c);
    }

    @Override
    public void drawValues(Canvas c) {
        for (DataRenderer renderer : mRenderers) renderer.drawValues(c);
    }

    @Override
    public void drawExtras(Canvas c) {
        for (DataRenderer renderer : mRenderers) renderer.drawExtras(c);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        Chart chart = mChart.get();
        if (chart == null || indices == null) return;
        for (DataRenderer renderer : mRenderers) {
            ChartData data = dataOf((CombinedData) chart.getData(), renderer);
            int dataIndex = data == null ? -1 : ((CombinedData) chart.getData()).getAllData().indexOf(data);
            List<Highlight> mine = new ArrayList<>();
            for (Highlight h : indices) {
                if (h.getDataIndex() == dataIndex || h.getDataIndex() == -1) mine.add(h);
            }
            renderer.drawHighlighted(c, mine.toArray(new Highlight[0]));
        }
    }

    private static ChartData dataOf(CombinedData data, DataRenderer renderer) {
        if (data == null) return null;
        if (renderer instanceof BarChartRenderer) return data.getBarData();
        if (renderer instanceof LineChartRenderer) return data.getLineData();
        if (renderer instanceof CandleStickChartRenderer) return data.getCandleData();
        if (renderer instanceof ScatterChartRenderer) return data.getScatterData();
        if (renderer instanceof BubbleChartRenderer) return data.getBubbleData();
        return null;
    }

    public List<DataRenderer> getSubRenderers() {
        return mRenderers;
    }
}
