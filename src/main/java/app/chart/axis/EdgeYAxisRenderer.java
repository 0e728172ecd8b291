/*
 * Replaces the Y-axis label drawing of the library's YAxisRenderer so that each label is tinted by
 * its place in the label list. Labels before the middle index take the theme fall colour, the
 * middle label takes the text colour, and later labels take the rise colour. All colours are read
 * from the static ChartTheme.defaultTheme each time labels are drawn.
 */
package app.chart.axis;

import android.graphics.Canvas;

import com.nortevio.stock.chartmeta.util.FloatUtils;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.renderer.YAxisRenderer;
import com.github.mikephil.chartingmeta.utils.Transformer;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

import chart.theme2.ChartTheme;

public class EdgeYAxisRenderer extends YAxisRenderer {

    public EdgeYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer tr) {
        super(viewPortHandler, yAxis, tr);
    }

    /**
     * draws the y-labels on the specified x-position
     */
    @Override
    public void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {

        // A disabled bottom entry starts the loop at 1; a disabled top entry stops it one short of
        // mEntryCount.
        int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        int to = mYAxis.isDrawTopYLabelEntryEnabled()
                ? mYAxis.mEntryCount
                : (mYAxis.mEntryCount - 1);

        // index of the middle label
        double edge = to % 2 == 0 ? (to / 2.0 - 0.5) : ( to / 2 + 1 - 1);

        for (int i = from; i < to; i++) {
            int color;
            if (FloatUtils.nearlyEquals(i, (float) edge)) {
                color = ChartTheme.defaultTheme.commonStyle.textColor;
            } else {
                // Comparing the int index with the double edge decides fall versus rise for every
                // non-middle label.
                if (i < edge) {
                    color = ChartTheme.defaultTheme.commonStyle.fallColor;
                } else {
                    color = ChartTheme.defaultTheme.commonStyle.riseColor;
                }
            }
            mAxisLabelPaint.setColor(color);
            String text = mYAxis.getFormattedLabel(i);
            float y = positions[i * 2 + 1] + offset;

            if (mYAxis.isAvoidFirstLastClippingEnabled()) {
                // yTemp is the label raised by 2.5 times (offset minus the axis y-offset). It is
                // only used when the unshifted label runs past the content bottom. If yTemp would
                // cross the content top, the label is lowered by that amount instead.
                float yTemp = y - (offset - mYAxis.getYOffset()) * 2.5f;
                if (yTemp < mViewPortHandler.contentTop()) {
                    y += (offset - mYAxis.getYOffset()) * 2.5f;
                } else if (y > mViewPortHandler.contentBottom()) {
                    y = yTemp;
                }
            }

            c.drawText(text, fixedPosition, y, mAxisLabelPaint);
        }
    }
}
