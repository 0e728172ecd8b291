/*
 * Builds the combined chart's sub-renderers, one for each entry of the chart's draw order. Bars,
 * lines, scatter and bubbles use the stock library renderers. Candles get a KlineBsRenderer
 * instead. That instance is also stored in a field so getCandleRenderer() can return it, and the
 * field stays null until a build meets a CANDLE entry. Each call to createRenderers() discards the
 * previous list and rebuilds it from the current draw order.
 */
package app.chart2;

import com.github.mikephil.vacharting.animation.ChartAnimator;
import com.github.mikephil.vacharting.charts.CombinedChart;
import com.github.mikephil.vacharting.renderer.BarChartRenderer;
import com.github.mikephil.vacharting.renderer.BubbleChartRenderer;
import com.github.mikephil.vacharting.renderer.CombinedChartRenderer;
import com.github.mikephil.vacharting.renderer.LineChartRenderer;
import com.github.mikephil.vacharting.renderer.ScatterChartRenderer;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

public class CandleCombinedRenderer extends CombinedChartRenderer {

    /**
     * Written only by createRenderers() when it reaches CANDLE. It holds the same object that was
     * added to mRenderers.
     */
    public KlineBsRenderer candleRenderer;

    public CandleCombinedRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public KlineBsRenderer getCandleRenderer() {
        return candleRenderer;
    }

    @Override
    public void createRenderers() {

        // Clearing first makes repeated calls rebuild the list instead of appending duplicate
        // renderers.
        mRenderers.clear();

        CombinedChart chart = (CombinedChart) mChart.get();

        // When get() yields no chart, the list is left empty and candleRenderer keeps whatever it
        // held before.
        if (chart == null) {
            return;
        }

        // Renderers are appended in the sequence getDrawOrder() returns, so mRenderers follows
        // that order.
        for (CombinedChart.DrawOrder order : chart.getDrawOrder()) {

            switch (order) {
                case BAR:
                    mRenderers.add(new BarChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;

                case LINE:
                    mRenderers.add(new LineChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;

                case CANDLE:
                    // If a draw order lists CANDLE more than once, the field ends up pointing at
                    // the last instance created.
                    candleRenderer = new KlineBsRenderer(chart, mAnimator, mViewPortHandler);
                    mRenderers.add(candleRenderer);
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
