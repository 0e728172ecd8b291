// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.vacharting.data.BarData;
import com.github.mikephil.vacharting.data.BubbleData;
import com.github.mikephil.vacharting.data.CandleData;
import com.github.mikephil.vacharting.data.CombinedData;
import com.github.mikephil.vacharting.data.LineData;
import com.github.mikephil.vacharting.data.ScatterData;
import com.github.mikephil.vacharting.interfaces.dataprovider.CombinedDataProvider;
import com.github.mikephil.vacharting.renderer.CombinedChartRenderer;

/**
 * A chart combining line, bar, scatter, candle and bubble data; the draw order sets which kind is
 * painted over which.
 */
public class CombinedChart extends BarLineChartBase<CombinedData> implements CombinedDataProvider {

    private boolean mDrawValueAboveBar;
    protected boolean mHighlightFullBarEnabled;
    private boolean mDrawBarShadow;
    protected DrawOrder[] mDrawOrder;

    /** Kinds of data, in the order they can be drawn. */
    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mDrawValueAboveBar = true;
        if (mDrawOrder == null) {
            mDrawOrder = new DrawOrder[]{DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE,
                    DrawOrder.SCATTER};
        }
        initRenderer();
    }

    /** Fork addition: creates the data renderer (subclasses install their own renderers here). */
    public void initRenderer() {
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public CombinedData getCombinedData() {
        return mData;
    }

    @Override
    public void setData(CombinedData data) {
        super.setData(data);
        if (mRenderer instanceof CombinedChartRenderer) {
            ((CombinedChartRenderer) mRenderer).createRenderers();
            applyBarStyle();
            mRenderer.initBuffers();
        }
    }

    @Override
    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    @Override
    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    @Override
    public ScatterData getScatterData() {
        return mData == null ? null : mData.getScatterData();
    }

    @Override
    public CandleData getCandleData() {
        return mData == null ? null : mData.getCandleData();
    }

    @Override
    public BubbleData getBubbleData() {
        return mData == null ? null : mData.getBubbleData();
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    @Override
    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }

    public DrawOrder[] getDrawOrder() {
        return mDrawOrder;
    }

    /** The order in which the kinds of data are drawn; null or empty is ignored. */
    public void setDrawOrder(DrawOrder[] order) {
        if (order == null || order.length <= 0) return;
        mDrawOrder = order;
    }
}
