/*
 * Renders Y-axis labels coloured by where they sit relative to the middle label: labels below it
 * get the theme's fall colour, the middle one gets the plain text colour, and labels above it get
 * the rise colour. It overrides drawYLabels of the library's YAxisRenderer. Colours come from the
 * shared static ChartTheme.defaultTheme and are read again on every draw.
 */
package app.chart.axis;

import android.graphics.Canvas;

import com.nortevio.stock.chartmeta.util.FloatUtils;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.renderer.YAxisRenderer;
import com.github.mikephil.chartingmeta.utils.Transformer;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

import chart.theme2.ChartTheme;

public class CenteredYAxisRenderer extends YAxisRenderer {

    public CenteredYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer tr) {
        super(viewPortHandler, yAxis, tr);
    }

    @Override
    public void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {

        // from and to bound the drawn indices: the bottom or top entry is skipped when the axis
        // disables it.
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
                if (i < edge) {
                    color = ChartTheme.defaultTheme.commonStyle.fallColor;
                } else {
                    color = ChartTheme.defaultTheme.commonStyle.riseColor;
                }
            }
            mAxisLabelPaint.setColor(color);
            String text = mYAxis.getFormattedLabel(i);
            // positions holds interleaved x,y pixel pairs, so the y of label i is at index i * 2 +
            // 1.
            float y = positions[i * 2 + 1] + offset;

            if (mYAxis.isAvoidFirstLastClippingEnabled()) {
                // Near the edges the label is moved by 2.5 times the gap between offset and the
                // axis y-offset. It is moved down when the raised spot would be above the content
                // top, and up when the label would be below the content bottom.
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
