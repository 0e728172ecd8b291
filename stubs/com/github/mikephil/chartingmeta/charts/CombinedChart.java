// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.chartingmeta.data.BarData;
import com.github.mikephil.chartingmeta.data.BubbleData;
import com.github.mikephil.chartingmeta.data.CandleData;
import com.github.mikephil.chartingmeta.data.CombinedData;
import com.github.mikephil.chartingmeta.data.LineData;
import com.github.mikephil.chartingmeta.data.ScatterData;
import com.github.mikephil.chartingmeta.data.tag.TagData;
import com.github.mikephil.chartingmeta.interfaces.dataprovider.CombinedDataProvider;
import com.github.mikephil.chartingmeta.interfaces.dataprovider.TagDataProvider;
import com.github.mikephil.chartingmeta.renderer.CombinedChartRenderer;

/**
 * A chart combining line, bar, scatter, candle, bubble and (fork) tag data; the draw order sets
 * which kind is painted over which.
 */
public class CombinedChart extends BarLineChartBase<CombinedData> implements CombinedDataProvider, TagDataProvider {

    private boolean mDrawValueAboveBar;
    protected boolean mHighlightFullBarEnabled;
    private boolean mDrawBarShadow;
    protected DrawOrder[] mDrawOrder;

    /** Kinds of data, in the order they can be drawn. */
    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER, TAG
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
                    DrawOrder.SCATTER, DrawOrder.TAG};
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
    public TagData getTagData() {
        return mData == null ? null : mData.getTagData();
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
