/*
 * Draws x-axis labels and vertical grid lines from a caller-supplied list of XAxisValue items
 * rather than from the axis's own entries. Each item carries a pixel x position, label text, an
 * optional available width and a grid-line flag. drawLabels first fills a background band from the
 * label row down to the chart bottom, then draws each label, shrinking any that overflow their
 * width. renderGridLines draws lines at flagged positions and, when there are exactly three items,
 * two extra dividers halfway between neighbours. setValues replaces the list used by both drawing
 * passes.
 */
package app.chart2;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import chart.theme.ChartTheme;

import com.nortevio.stock.chartmeta.model.XAxisValue;
import com.nortevio.stock.vachart.util.DensityUtils;
import com.github.mikephil.vacharting.components.XAxis;
import com.github.mikephil.vacharting.renderer.XAxisRenderer;
import com.github.mikephil.vacharting.utils.MPPointF;
import com.github.mikephil.vacharting.utils.Transformer;
import com.github.mikephil.vacharting.utils.Utils;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class XAxisValueRenderer extends XAxisRenderer {
    /**
     * Starts empty, so drawLabels draws only the background and renderGridLines returns early
     * until values are supplied.
     */
    public List<XAxisValue> values = new ArrayList<>();
    public Paint backgroundPaint;

    public XAxisValueRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(ChartTheme.defaultTheme.axisStyle.bgColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Fills the full chart width from y down to the chart height, covering everything beneath the
     * label row.
     */
    public final void drawBackground(Canvas canvas, float y) {
        canvas.drawRect(0, y, mViewPortHandler.getChartWidth(), mViewPortHandler.getChartHeight(), backgroundPaint);
    }

    /**
     * Lowers the paint's text size one unit at a time while the measured bounds are wider than
     * levelWidth; the paint stays changed, so callers must restore the size afterwards.
     */
    public void shrinkTextToFit(Paint textPaint, String title, float levelWidth) {
        float textSize = textPaint.getTextSize();
        Rect bounds = new Rect();
        textPaint.getTextBounds(title, 0, title.length(), bounds);
        while (bounds.width() > levelWidth) {
            textSize -= (float) 1;
            textPaint.getTextBounds(title, 0, title.length(), bounds);
            textPaint.setTextSize(textSize);
        }
    }

    public void setValues(List<XAxisValue> values) {
        this.values = values;
    }

    @Override
    public void drawLabels(Canvas c, float pos, MPPointF anchor) {
        // The background is drawn at the unshifted pos, before the label margin is subtracted.
        drawBackground(c, pos);
        // Subtracting a 3dp margin moves the label baseline up, away from the bottom of the band.
        final float labelMarginPx = DensityUtils.dpToPx(Resources.getSystem(), 3.0f);
        pos = pos - labelMarginPx;
        float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        for (int i = 0; i < values.size(); i++) {
            // The first label is left-aligned and the last right-aligned so they grow inward; a
            // list of one item takes the first branch and is left-aligned.
            if (i == 0) {
                mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            } else if (i == values.size() - 1) {
                mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
            } else {
                mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
            }
            String label = values.get(i).getValue();
            float currentXPosition = values.get(i).getPosition();
            // An outer label whose half width would cross the content edge is moved inward by that
            // half width.
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                if (i == 0) {
                    float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                    float leftValue = currentXPosition - width / 2;
                    if (leftValue < mViewPortHandler.contentLeft()) {
                        currentXPosition += (width / 2);
                    }
                } else if (i == values.size() - 1) {
                    float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                    float rightValue = currentXPosition + width / 2;
                    if (rightValue > mViewPortHandler.contentRight()) {
                        currentXPosition -= (width / 2);
                    }
                }
            }
            float originalTextSize = mAxisLabelPaint.getTextSize();
            float textWidth = Utils.calcTextWidth(mAxisLabelPaint, label);
            Float availableWidth = values.get(i).getAvailableWidth();
            float currentPos = pos;
            // A label shrinks only when it has a positive available width and its text is wider
            // than that; a null or zero width leaves it at full size.
            if (availableWidth != null && availableWidth > 0 && textWidth > availableWidth) {
                shrinkTextToFit(mAxisLabelPaint, label, availableWidth);
                float newTextSize = mAxisLabelPaint.getTextSize();
                // The baseline drops by the size reduction, e.g. shrinking from 30 to 24 moves it
                // 6 pixels down.
                currentPos = pos + Math.abs((newTextSize - originalTextSize));
            }

            drawLabel(c, label, currentXPosition, currentPos, anchor, labelRotationAngleDegrees);
            // Restores the size so the next label is measured from the original text size, not the
            // shrunken one.
            mAxisLabelPaint.setTextSize(originalTextSize);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        // Fewer than three values draws no grid lines, not even for items flagged to draw one.
        if (values.size() < 3) {
            return;
        }
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        for (int i = 0; i < values.size(); i++) {
            XAxisValue xAxisValue = values.get(i);
            if(xAxisValue.isDrawGridLine()){
                c.drawLine(
                        xAxisValue.getPosition(), mViewPortHandler.offsetTop(),
                        xAxisValue.getPosition(), mViewPortHandler.contentBottom(),
                        mGridPaint);
            }
        }
        // With positions 100, 300 and 500, dividers go at 200 and 400; they are drawn only when
        // the positions strictly increase and the first is not negative.
        if (values.size() == 3) {
            float xPos1 = values.get(0).getPosition();
            float xPos2 = values.get(1).getPosition();
            float xPos3 = values.get(2).getPosition();
            if (xPos2 > xPos1 && xPos3 > xPos2 && xPos1 >= 0) {// block position is right
                float leftBlockDivider = xPos1 + (xPos2 - xPos1) / 2;
                c.drawLine(
                        leftBlockDivider, mViewPortHandler.offsetTop(),
                        leftBlockDivider, mViewPortHandler.contentBottom(),
                        mGridPaint);
                float rightBlockDivider = xPos2 + (xPos3 - xPos2) / 2;
                c.drawLine(
                        rightBlockDivider, mViewPortHandler.offsetTop(),
                        rightBlockDivider, mViewPortHandler.contentBottom(),
                        mGridPaint);
            }
        }
    }
}
