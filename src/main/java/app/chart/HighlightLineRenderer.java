/*
 * Line chart renderer that, for each highlight, draws a filled dot on every highlight-enabled data
 * set at the highlighted position, as well as the usual highlight lines. drawHighlighted runs once
 * per Highlight: it first calls drawHighlightPoints for all sets, then works out the line position
 * on the highlight's own set. The shared paint is recoloured for each set before its dot is drawn.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.vacharting.animation.ChartAnimator;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.data.LineData;
import com.github.mikephil.vacharting.highlight.Highlight;
import com.github.mikephil.vacharting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.vacharting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.vacharting.renderer.LineChartRenderer;
import com.github.mikephil.vacharting.utils.MPPointD;
import com.github.mikephil.vacharting.utils.Utils;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

import java.util.List;

/**
 * 高亮线
 */
public class HighlightLineRenderer extends LineChartRenderer {
    /**
     * Anti-aliased fill-and-stroke paint reused for every dot. drawHighlightPoints overwrites its
     * colour for each set, so a colour set from outside does not last.
     */
    public Paint paint;

    public HighlightLineRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    public LineDataProvider getDataProvider() {
        return mChart;
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        LineData lineData = mChart.getLineData();

        for (Highlight high : indices) {

            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            // Dots are drawn before the null and enabled checks below, so they appear even when
            // the highlight's own set is missing or disabled.
            drawHighlightPoints(c, lineData, high);
            if (set == null || !set.isHighlightEnabled())
                continue;

            Entry e = set.getEntryForXValue(high.getX(), high.getY());

            if (!isInBoundsX(e, set))
                continue;

            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());

            float x = (float) pix.x;

            // When following the touch, x is the touch position minus the highlight's left offset.
            // It becomes NaN once the touch leaves the content area horizontally.
            if (set.isXHighlightFollowMotionEvent()) {
                x = (high.isMotionInXScreen(mChart.getContentRect()) ? high.getScreenX() - high.getLeft() : Float.NaN);
            }

            float y = (float) pix.y;

            // The stored draw position uses the entry's y, taken before any follow-touch change,
            // while the lines below may use the touch y.
            high.setDraw(x, y);
            if (set.isYHighlightFollowMotionEvent()) {
                y = (high.isMotionInYScreen(mChart.getContentRect()) ? high.getScreenY() - high.getTop() : Float.NaN);
            }

            // draw the lines
            drawHighlightLines(c, x, y, set);
        }
    }

    public final void drawHighlightPoints(Canvas canvas, LineData lineData, Highlight highlight) {

        List<ILineDataSet> dataSets = lineData.getDataSets();

        for (int i = 0; i < dataSets.size(); i++) {

            ILineDataSet set = dataSets.get(i);

            if (set == null || !set.isHighlightEnabled())
                continue;

            // Each set looks up its own entry nearest the highlighted X and Y, so sets with
            // different values get dots at their own heights.
            Entry e = set.getEntryForXValue(highlight.getX(), highlight.getY());
            if (!isInBoundsX(e, set))
                continue;
            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());

            // The radius is 4dp converted to pixels and cut down to an int.
            int halfSize = (int) Utils.convertDpToPixel(4);
            paint.setColor(set.getColor());

            canvas.drawCircle((float) pix.x, (float) pix.y, halfSize, paint);
        }
    }


}
