/*
 * Builds the combined chart's layer renderers in draw order. Lines use the plain LineChartRenderer
 * and candles use a KlineCandleRenderer. That candle renderer is kept in a field, so callers can
 * reach it through getCandleRenderer after createRenderers has run.
 */
package app.chart.axis;

import com.github.mikephil.chartingmeta.animation.ChartAnimator;
import com.github.mikephil.chartingmeta.charts.CombinedChart;
import com.github.mikephil.chartingmeta.renderer.BarChartRenderer;
import com.github.mikephil.chartingmeta.renderer.BubbleChartRenderer;
import com.github.mikephil.chartingmeta.renderer.CombinedChartRenderer;
import com.github.mikephil.chartingmeta.renderer.LineChartRenderer;
import com.github.mikephil.chartingmeta.renderer.ScatterChartRenderer;
import com.github.mikephil.chartingmeta.renderer.TagChartRenderer;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

public class TrackingCombinedRenderer extends CombinedChartRenderer {
    public TrackingCombinedRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * This field is set only when a rebuild reaches a CANDLE order and is null before any such
     * rebuild. Each such rebuild replaces it with the new instance that is also added to
     * mRenderers.
     */
    public KlineCandleRenderer candleRenderer;

    public KlineCandleRenderer getCandleRenderer() {
        return candleRenderer;
    }

    @Override
    public void createRenderers() {
        // Clearing first keeps repeated rebuilds from stacking renderers. A null chart reference
        // leaves the list empty.
        mRenderers.clear();
        CombinedChart chartCombined = (CombinedChart) mChart.get();
        if (chartCombined == null) {
            return;
        }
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
                    mRenderers.add(new LineChartRenderer(chartCombined, mAnimator, mViewPortHandler));
                    break;
                case CANDLE:
                    // One instance is both stored and added, so the getter returns the renderer
                    // that actually draws the candles.
                    candleRenderer = new KlineCandleRenderer(chartCombined, mAnimator, mViewPortHandler);
                    mRenderers.add(candleRenderer);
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
