// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.chartingmeta.data.BubbleData;
import com.github.mikephil.chartingmeta.interfaces.dataprovider.BubbleDataProvider;
import com.github.mikephil.chartingmeta.renderer.BubbleChartRenderer;

/** A bubble chart. */
public class BubbleChart extends BarLineChartBase<BubbleData> implements BubbleDataProvider {

    public BubbleChart(Context context) {
        super(context);
    }

    public BubbleChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new BubbleChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public BubbleData getBubbleData() {
        return mData;
    }
}
