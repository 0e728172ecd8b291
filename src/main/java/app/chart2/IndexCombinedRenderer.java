/*
 * Builds one sub-renderer for each entry in the combined chart's draw order, for indicator charts.
 * It matches the candle variant except in two ways. LINE entries get an IndexLineRenderer, which
 * adds indicator-specific segment colouring, labels and highlights. Candles use the stock
 * CandleStickChartRenderer, and no renderer is kept in a field.
 */
package app.chart2;

import com.github.mikephil.vacharting.animation.ChartAnimator;
import com.github.mikephil.vacharting.charts.CombinedChart;
import com.github.mikephil.vacharting.renderer.BarChartRenderer;
import com.github.mikephil.vacharting.renderer.BubbleChartRenderer;
import com.github.mikephil.vacharting.renderer.CandleStickChartRenderer;
import com.github.mikephil.vacharting.renderer.CombinedChartRenderer;
import com.github.mikephil.vacharting.renderer.ScatterChartRenderer;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

public class IndexCombinedRenderer extends CombinedChartRenderer {

    public IndexCombinedRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void createRenderers() {

        // Clearing first means each call yields exactly one renderer per draw-order entry instead
        // of piling up across rebuilds.
        mRenderers.clear();

        CombinedChart chart = (CombinedChart) mChart.get();

        // With no chart available the list stays empty until a later call rebuilds it.
        if (chart == null) {
            return;
        }

        for (CombinedChart.DrawOrder order : chart.getDrawOrder()) {

            switch (order) {
                case BAR:
                    mRenderers.add(new BarChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;

                case LINE:
                    // IndexLineRenderer reads the indicator type from this chart's adapter when
                    // the chart is an IndexChartView.
                    mRenderers.add(new IndexLineRenderer(chart, mAnimator, mViewPortHandler));
                    break;

                case CANDLE:
                    mRenderers.add(new CandleStickChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;

                case SCATTER:
                    mRenderers.add(new ScatterChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;

                case BUBBLE:
                    mRenderers.add(new BubbleChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;
            }
        }
    }


}
