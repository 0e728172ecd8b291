/*
 * Candlestick chart view that keeps KlineChartView's setup, draws candles beneath line and scatter
 * layers, and uses a TrackingCombinedRenderer for the data. After the base init it installs a
 * CustomXAxisRenderer built with true, where the analysis view passes false.
 */
package com.soltetec.meta.ui.fragment;

import android.content.Context;
import android.util.AttributeSet;

import com.nortevio.stock.chartmeta.view.KlineChartView;
import com.github.mikephil.chartingmeta.charts.CombinedChart;

import app.chart.axis.TrackingCombinedRenderer;

import chart2.KlineAdapter;

import app.chart6.CustomXAxisRenderer;

public class DragonKlineChartView<T extends KlineAdapter> extends KlineChartView<T> {


    public DragonKlineChartView(Context context) {
        this(context, null);
    }

    public DragonKlineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragonKlineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public CombinedChart.DrawOrder[] getDrawOrder() {
        return new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.CANDLE,
                CombinedChart.DrawOrder.LINE,
                CombinedChart.DrawOrder.SCATTER
        };
    }

    @Override
    public void init() {
        super.init();
        // Assigned after super.init(), so this renderer replaces whatever the base setup placed in
        // the field.
        mXAxisRenderer = new CustomXAxisRenderer(mViewPortHandler,mXAxis, mLeftAxisTransformer, true);

    }


    @Override
    public void initRenderer() {
        mRenderer = new TrackingCombinedRenderer(this, mAnimator, getViewPortHandler());
    }


}
