/*
 * Overrides y-axis label drawing to color each label by where its index falls against a middle
 * index. Labels below it get the default theme's downColor, the middle one textColor, and those
 * above upColor. Each label's baseline comes from the positions array plus offset, and it may be
 * nudged to keep the outermost labels inside the content area.
 */
package app.chart2;

import android.graphics.Canvas;

import chart.theme.ChartTheme;

import com.nortevio.stock.vachart.util.FloatUtils;
import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.renderer.YAxisRenderer;
import com.github.mikephil.vacharting.utils.Transformer;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

public class CenteredYAxisRenderer extends YAxisRenderer {
    public CenteredYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        // The bottom and top entries are dropped when their draw flags are off, so the loop covers
        // the half-open index range [from, to).
        final int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        final int to = mYAxis.isDrawTopYLabelEntryEnabled()
                ?  mYAxis.mEntryCount : (mYAxis.mEntryCount - 1);
        // Index whose label gets centerColor. An odd `to` gives to/2 (to=5 gives 2). An even `to`
        // gives a half step (to=4 gives 1.5) that no integer index matches, so no label is
        // centered.
        double line = ( to % 2 == 0) ? (to / 2.0 - 0.5) : (to / 2 + 1 - 1);
        for (int i = from; i < to; i++) {
            int color = FloatUtils.nearlyEqual(i,(float)line) ? ChartTheme.defaultTheme.axisStyle.textColor :
                    (i < line ? ChartTheme.defaultTheme.axisStyle.downColor : ChartTheme.defaultTheme.axisStyle.upColor );
            mAxisLabelPaint.setColor(color);
            String text = mYAxis.getFormattedLabel(i);
            // positions holds interleaved x,y pairs, so index i*2+1 is entry i's y pixel.
            float currentOffset = positions[(i * 2) + 1] + offset;
            if (mYAxis.isAvoidFirstLastClippingEnabled()) {
                // If moving the text up by 2.5 times its extra offset would cross contentTop, the
                // label is pushed down by that amount instead; if the baseline falls below
                // contentBottom, the raised position is used.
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
