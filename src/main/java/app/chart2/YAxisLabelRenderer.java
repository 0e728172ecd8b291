/*
 * Renders y-axis labels with per-label colors drawn from the default chart theme. A middle index
 * gets textColor, lower indices downColor and higher ones upColor. Baselines come from the
 * positions array, with optional shifting that keeps the outermost labels within the content area.
 */
package app.chart2;

import android.graphics.Canvas;

import chart.theme.ChartTheme;

import com.nortevio.stock.vachart.util.FloatUtils;
import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.renderer.YAxisRenderer;
import com.github.mikephil.vacharting.utils.Transformer;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

public class YAxisLabelRenderer extends YAxisRenderer {

    public YAxisLabelRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer transformer) {
        super(viewPortHandler, yAxis, transformer);
    }

    @Override
    public void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        // Turning off the bottom or top entry flag removes that index from the half-open range
        // [from, to) that the loop walks.
        final int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        final int to = mYAxis.isDrawTopYLabelEntryEnabled()
                ? mYAxis.mEntryCount : (mYAxis.mEntryCount - 1);

        // Odd `to` centers index to/2 (to=5 gives 2). Even `to` gives a half step such as 1.5,
        // which no integer index equals, so no label gets centerColor.
        double line = (to % 2 == 0) ? ((double) to / 2.0 - 0.5) : ((to / 2) + 1 - 1);
        // For to=3, line is 1: label 0 is down-colored, 1 takes textColor and 2 is up-colored.
        for (int i = from; i < to; i++) {
            int color = FloatUtils.nearlyEqual(i, (float) line)
                    ? ChartTheme.defaultTheme.axisStyle.textColor
                    :(i < line ? ChartTheme.defaultTheme.axisStyle.downColor : ChartTheme.defaultTheme.axisStyle.upColor);
            mAxisLabelPaint.setColor(color);
            String text = mYAxis.getFormattedLabel(i);
            // positions stores x,y pairs in sequence; the odd slot i*2+1 is label i's y pixel.
            float currentOffset = positions[(i * 2) + 1] + offset;
            // A label whose raised position would cross contentTop moves down by 2.5 times (offset
            // minus the axis y offset); one whose baseline is below contentBottom takes the raised
            // position instead.
            if (mYAxis.isAvoidFirstLastClippingEnabled()) {
                float adjustedTextTotal = currentOffset - ((offset - mYAxis.getYOffset()) * 2.5f);
                if (adjustedTextTotal < mViewPortHandler.contentTop()) {
                    currentOffset += ((offset - mYAxis.getYOffset()) * 2.5f);
                } else if (currentOffset > mViewPortHandler.contentBottom()) {
                    currentOffset = adjustedTextTotal;
                }
            }
            c.drawText(text, fixedPosition, currentOffset, mAxisLabelPaint);
        }
    }
}
