// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.data.BarData;
import com.github.mikephil.vacharting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.vacharting.renderer.BarChartRenderer;

/** A bar chart; the x range is widened by half a bar on each side. */
public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {

    protected boolean mHighlightFullBarEnabled;
    private boolean mDrawValueAboveBar;
    private boolean mDrawBarShadow;
    private boolean mFitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mDrawValueAboveBar = true;
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        getXAxis().setSpaceMin(0.5f);
        getXAxis().setSpaceMax(0.5f);
    }

    @Override
    protected void calcMinMax() {
        if (mFitBars) {
            mXAxis.calculate(mData.getXMin() - mData.getBarWidth() / 2f, mData.getXMax() + mData.getBarWidth() / 2f);
        } else {
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
        }
        mXAxis.setEntrySource(mData);
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT),
                mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT),
                mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    @Override
    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }

    /** Widens the x range by half a bar on each side so the outer bars are fully visible. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    /** Places the bars of the data sets side by side, starting at fromX. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (getBarData() == null) throw new RuntimeException("You need to set data for the chart before grouping bars.");
        getBarData().groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }
}
