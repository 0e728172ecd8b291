/*
 * Builds the layer renderers for a combined chart, one for each entry of the chart's draw order,
 * so layers are drawn in that order. Line data goes through IndexLineRenderer, which adds
 * indicator-specific drawing; the other kinds use the library renderers.
 */
package app.chart.axis;

import com.github.mikephil.chartingmeta.animation.ChartAnimator;
import com.github.mikephil.chartingmeta.charts.CombinedChart;
import com.github.mikephil.chartingmeta.renderer.BarChartRenderer;
import com.github.mikephil.chartingmeta.renderer.BubbleChartRenderer;
import com.github.mikephil.chartingmeta.renderer.CandleStickChartRenderer;
import com.github.mikephil.chartingmeta.renderer.CombinedChartRenderer;
import com.github.mikephil.chartingmeta.renderer.ScatterChartRenderer;
import com.github.mikephil.chartingmeta.renderer.TagChartRenderer;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

public class BasicCombinedRenderer extends CombinedChartRenderer {
    public BasicCombinedRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void createRenderers() {
        // Clearing first keeps a rebuild from stacking duplicate renderers. If the chart reference
        // gives null, the list stays empty and no layer is drawn.
        mRenderers.clear();
        CombinedChart chartCombined = (CombinedChart) mChart.get();
        if (chartCombined == null) {
            return;
        }
        // A draw order that lists a kind twice adds two renderers of that kind.
        CombinedChart.DrawOrder[] orders = chartCombined.getDrawOrder();
        for (CombinedChart.DrawOrder order : orders) {
            switch (order) {
                case BAR:
                    mRenderers.add(new BarChartRenderer(chartCombined, mAnimator, mViewPortHandler));
                    break;
                case BUBBLE:
                    mRenderers.add(new BubbleChartRenderer(chartCombined, mAnimator, mViewPortHandler));
                    break;
                case LINE:
                    // Line layers use IndexLineRenderer so indicator charts get the WIN,
                    // MAIN_FUNDS and TREND_HONGTU drawing.
                    mRenderers.add(new IndexLineRenderer(chartCombined, mAnimator, mViewPortHandler));
                    break;
                case CANDLE:
                    mRenderers.add(new CandleStickChartRenderer(chartCombined, mAnimator, mViewPortHandler));
                    break;
                case SCATTER:
                    mRenderers.add(new ScatterChartRenderer(chartCombined, mAnimator, mViewPortHandler));
                    break;
                case TAG:
                    mRenderers.add(new TagChartRenderer(chartCombined, mAnimator, mViewPortHandler));
                    break;
            }
        }
    }
}
