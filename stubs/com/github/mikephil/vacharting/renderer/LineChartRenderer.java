// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.github.mikephil.vacharting.animation.ChartAnimator;
import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.data.LineData;
import com.github.mikephil.vacharting.data.LineDataSet;
import com.github.mikephil.vacharting.formatter.IValueFormatter;
import com.github.mikephil.vacharting.highlight.Highlight;
import com.github.mikephil.vacharting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.vacharting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.vacharting.utils.MPPointD;
import com.github.mikephil.vacharting.utils.Transformer;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws line data sets: straight segments (each handed to customDrawLine, so subclasses can
 * colour them), stepped or bezier lines, fill, circles, values, the highlight cross-hair with its
 * labels.
 */
public class LineChartRenderer extends LineRadarRenderer {

    protected LineDataProvider mChart;
    protected Paint mCirclePaintInner;
    protected Path cubicPath = new Path();
    protected Path cubicFillPath = new Path();
    protected float[] mLineBuffer = new float[4];

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
        mCirclePaintInner.setColor(Color.WHITE);
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        // Data sets are drawn straight onto the given canvas; MPAndroidChart's LineChartRenderer
        // first renders them into a cached bitmap and then draws that bitmap, and its
        // releaseBitmap frees that bitmap, while the one here does nothing.
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible()) drawDataSet(c, set);
        }
    }

    public void drawDataSet(Canvas c, ILineDataSet dataSet) {
        if (dataSet.getEntryCount() < 1) return;
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setPathEffect(dataSet.getDashPathEffect());
        switch (dataSet.getMode()) {
            case CUBIC_BEZIER:
                drawCubicBezier(c, dataSet, false);
                break;
            case HORIZONTAL_BEZIER:
                drawCubicBezier(c, dataSet, true);
                break;
            case LINEAR:
            case STEPPED:
            default:
                drawLinear(c, dataSet);
                break;
        }
        mRenderPaint.setPathEffect(null);
    }

    /** Draws the visible entries as connected segments, one customDrawLine call per segment. */
    protected void drawLinear(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        boolean stepped = dataSet.getMode() == LineDataSet.Mode.STEPPED;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mXBounds.set(mChart, dataSet);

        if (dataSet.isDrawFilledEnabled() && dataSet.getEntryCount() > 0) {
            drawLinearFill(c, dataSet, trans);
        }

        int last = mXBounds.min + mXBounds.range;
        for (int j = mXBounds.min; j < last; j++) {
            Entry e1 = dataSet.getEntryForIndex(j);
            Entry e2 = dataSet.getEntryForIndex(j + 1);
            if (e1 == null || e2 == null || Float.isNaN(e1.getY()) || Float.isNaN(e2.getY())) continue;
            mRenderPaint.setColor(e2.isNeedCustomDrawLine() && e2.colorValue != 0 ? e2.colorValue : dataSet.getColor(j));
            if (stepped) {
                float[] step = new float[]{e1.getX(), e1.getY() * phaseY, e2.getX(), e1.getY() * phaseY};
                trans.pointValuesToPixel(step);
                customDrawLine(step, j, trans, c, e1, e2);
                mLineBuffer[0] = e2.getX();
                mLineBuffer[1] = e1.getY() * phaseY;
            } else {
                mLineBuffer[0] = e1.getX();
                mLineBuffer[1] = e1.getY() * phaseY;
            }
            mLineBuffer[2] = e2.getX();
            mLineBuffer[3] = e2.getY() * phaseY;
            trans.pointValuesToPixel(mLineBuffer);
            if (!mViewPortHandler.isInBoundsRight(Math.min(mLineBuffer[0], mLineBuffer[2]))) break;
            if (!mViewPortHandler.isInBoundsLeft(Math.max(mLineBuffer[0], mLineBuffer[2]))) continue;
            customDrawLine(mLineBuffer, j, trans, c, e1, e2);
        }
    }

    /**
     * Draws one segment {x0, y0, x1, y1} (pixels) from previousEntry to currentEntry with the
     * render paint; subclasses draw over or instead of it.
     */
    public void customDrawLine(float[] lines, int index, Transformer trans, Canvas c,
                               Entry previousEntry, Entry currentEntry) {
        c.drawLines(lines, 0, 4, mRenderPaint);
    }

    /** Draws the segment {x0, y0, x1, y1} (pixels) in the given colour with the paint. */
    public void canvasLinesForMultiColor(int color, Canvas c, float[] lines, int index, Paint paint) {
        if (lines == null || lines.length < 4) return;
        int previous = paint.getColor();
        paint.setColor(color);
        c.drawLines(lines, 0, 4, paint);
        paint.setColor(previous);
    }

    /** The y value the fill of the data set reaches to. */
    private float fillLine(ILineDataSet dataSet) {
        return dataSet.getFillFormatter() != null
                ? dataSet.getFillFormatter().getFillLinePosition(dataSet, mChart) : mChart.getYChartMin();
    }

    private void drawLinearFill(Canvas c, ILineDataSet dataSet, Transformer trans) {
        Path filled = new Path();
        float phaseY = mAnimator.getPhaseY();
        float fillMin = fillLine(dataSet);
        boolean started = false;
        Entry first = null;
        Entry lastEntry = null;
        for (int j = mXBounds.min; j <= mXBounds.min + mXBounds.range; j++) {
            Entry e = dataSet.getEntryForIndex(j);
            if (e == null || Float.isNaN(e.getY())) continue;
            if (!started) {
                filled.moveTo(e.getX(), fillMin);
                started = true;
                first = e;
            }
            filled.lineTo(e.getX(), e.getY() * phaseY);
            lastEntry = e;
        }
        if (first == null) return;
        filled.lineTo(lastEntry.getX(), fillMin);
        filled.close();
        trans.pathValueToPixel(filled);
        Drawable drawable = dataSet.getFillDrawable();
        if (drawable != null) drawFilledPath(c, filled, drawable);
        else drawFilledPath(c, filled, dataSet.getFillColor(), dataSet.getFillAlpha());
    }

    /** Draws the visible entries as a smooth curve (horizontal: control points level). */
    protected void drawCubicBezier(Canvas c, ILineDataSet dataSet, boolean horizontal) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        float intensity = dataSet.getCubicIntensity();
        mXBounds.set(mChart, dataSet);
        cubicPath.reset();
        Entry prev = null;
        Entry prevPrev = null;
        int last = mXBounds.min + mXBounds.range;
        for (int j = mXBounds.min; j <= last; j++) {
            Entry cur = dataSet.getEntryForIndex(j);
            if (cur == null || Float.isNaN(cur.getY())) continue;
            if (prev == null) {
                cubicPath.moveTo(cur.getX(), cur.getY() * phaseY);
            } else if (horizontal) {
                float cx = prev.getX() + (cur.getX() - prev.getX()) / 2f;
                cubicPath.cubicTo(cx, prev.getY() * phaseY, cx, cur.getY() * phaseY, cur.getX(), cur.getY() * phaseY);
            } else {
                Entry next = dataSet.getEntryForIndex(j + 1);
                if (next == null) next = cur;
                Entry pp = prevPrev == null ? prev : prevPrev;
                float d1x = (cur.getX() - pp.getX()) * intensity;
                float d1y = (cur.getY() - pp.getY()) * intensity;
                float d2x = (next.getX() - prev.getX()) * intensity;
                float d2y = (next.getY() - prev.getY()) * intensity;
                cubicPath.cubicTo(prev.getX() + d1x, (prev.getY() + d1y) * phaseY,
                        cur.getX() - d2x, (cur.getY() - d2y) * phaseY, cur.getX(), cur.getY() * phaseY);
            }
            prevPrev = prev;
            prev = cur;
        }
        if (dataSet.isDrawFilledEnabled() && prev != null) {
            cubicFillPath.set(cubicPath);
            Entry first = dataSet.getEntryForIndex(mXBounds.min);
            float fillMin = fillLine(dataSet);
            cubicFillPath.lineTo(prev.getX(), fillMin);
            cubicFillPath.lineTo(first == null ? prev.getX() : first.getX(), fillMin);
            cubicFillPath.close();
            trans.pathValueToPixel(cubicFillPath);
            Drawable drawable = dataSet.getFillDrawable();
            if (drawable != null) drawFilledPath(c, cubicFillPath, drawable);
            else drawFilledPath(c, cubicFillPath, dataSet.getFillColor(), dataSet.getFillAlpha());
        }
        mRenderPaint.setColor(dataSet.getColor());
        mRenderPaint.setStyle(Paint.Style.STROKE);
        trans.pathValueToPixel(cubicPath);
        c.drawPath(cubicPath, mRenderPaint);
    }

    @Override
    public void drawValues(Canvas c) {
        if (mChart.getLineData() == null || !isDrawingValuesAllowed(mChart)) return;
        List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            ILineDataSet dataSet = dataSets.get(i);
            if (!shouldDrawValues(dataSet) || dataSet.getEntryCount() < 1 || !dataSet.isDrawValuesEnabled()) continue;
            applyValueTextStyle(dataSet);
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            int valOffset = (int) (dataSet.getCircleRadius() * 1.75f);
            if (!dataSet.isDrawCirclesEnabled()) valOffset = valOffset / 2;
            mXBounds.set(mChart, dataSet);
            IValueFormatter formatter = dataSet.getValueFormatter();
            for (int j = mXBounds.min; j <= mXBounds.min + mXBounds.range; j++) {
                Entry e = dataSet.getEntryForIndex(j);
                if (e == null) continue;
                float[] pt = new float[]{e.getX(), e.getY() * mAnimator.getPhaseY()};
                trans.pointValuesToPixel(pt);
                if (!mViewPortHandler.isInBoundsRight(pt[0])) break;
                if (!mViewPortHandler.isInBoundsLeft(pt[0]) || !mViewPortHandler.isInBoundsY(pt[1])) continue;
                drawValue(c, formatter, e.getY(), e, i, pt[0], pt[1] - valOffset, dataSet.getValueTextColor(j));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        drawCircles(c);
    }

    protected void drawCircles(Canvas c) {
        if (mChart.getLineData() == null) return;
        float phaseY = mAnimator.getPhaseY();
        for (ILineDataSet dataSet : mChart.getLineData().getDataSets()) {
            if (!dataSet.isVisible() || !dataSet.isDrawCirclesEnabled() || dataSet.getEntryCount() == 0) continue;
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            mXBounds.set(mChart, dataSet);
            float radius = dataSet.getCircleRadius();
            float holeRadius = dataSet.getCircleHoleRadius();
            boolean drawHole = dataSet.isDrawCircleHoleEnabled() && holeRadius < radius && holeRadius > 0.f;
            float[] pt = new float[2];
            for (int j = mXBounds.min; j <= mXBounds.min + mXBounds.range; j++) {
                Entry e = dataSet.getEntryForIndex(j);
                if (e == null || Float.isNaN(e.getY())) continue;
                pt[0] = e.getX();
                pt[1] = e.getY() * phaseY;
                trans.pointValuesToPixel(pt);
                if (!mViewPortHandler.isInBoundsRight(pt[0])) break;
                if (!mViewPortHandler.isInBoundsLeft(pt[0]) || !mViewPortHandler.isInBoundsY(pt[1])) continue;
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(dataSet.getCircleColor(j));
                c.drawCircle(pt[0], pt[1], radius, mRenderPaint);
                if (drawHole) {
                    mCirclePaintInner.setColor(dataSet.getCircleHoleColor());
                    c.drawCircle(pt[0], pt[1], holeRadius, mCirclePaintInner);
                }
            }
        }
    }

    /**
     * Draws the cross-hair at each highlighted entry (or at the touch position when the set
     * follows the touch), with the left/right axis values and the x label in boxes.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        if (lineData == null || indices == null) return;
        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            MPPointD pix = mChart.getTransformer(set.getAxisDependency())
                    .getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            float x = (float) pix.x;
            float y = (float) pix.y;
            if (set.isXHighlightFollowMotionEvent()) {
                x = high.isMotionInXScreen(mChart.getContentRect()) ? high.getScreenX() - high.getLeft() : Float.NaN;
            }
            high.setDraw(x, y);
            if (set.isYHighlightFollowMotionEvent()) {
                y = high.isMotionInYScreen(mChart.getContentRect()) ? high.getScreenY() - high.getTop() : Float.NaN;
            }
            float[] left = new float[]{x, y};
            mChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(left);
            String leftLabel = calculateLeftValue(left[1]);
            float[] right = new float[]{x, y};
            mChart.getTransformer(YAxis.AxisDependency.RIGHT).pixelsToValue(right);
            String rightLabel = calculateRightValue(right[1]);
            float leftWidth = getIndexBgWidth(leftLabel);
            float rightWidth = getIndexBgWidth(rightLabel);
            drawHighlightLines(c, x, y, set, leftWidth, rightWidth);
            if (!Float.isNaN(y)) {
                drawTextWidthBg(c, leftLabel, mViewPortHandler.contentLeft(), y - getIndexBgHeight() / 2f, set);
                if (!TextUtils.isEmpty(rightLabel)) {
                    drawTextWidthBg(c, rightLabel, mViewPortHandler.contentRight() - rightWidth,
                            y - getIndexBgHeight() / 2f, set);
                }
            }
            String bottom = mChart.getTransformer(set.getAxisDependency()).formatXValue(e);
            if (!TextUtils.isEmpty(bottom) && !Float.isNaN(x)) {
                float width = getBottomTextWidth(bottom);
                float minX = Math.max(x - width / 2f, 0f);
                minX = Math.min(minX, mViewPortHandler.getChartWidth() - width);
                drawBottomTextWidthBg(c, bottom, minX, mViewPortHandler.contentBottom(), set);
            }
        }
    }

    /** Label of the left axis value at the cross-hair height. */
    public String calculateLeftValue(float value) {
        return mChart.getTransformer(YAxis.AxisDependency.LEFT).formatYValue(value);
    }

    /** Label of the right axis value at the cross-hair height. */
    public String calculateRightValue(float value) {
        return mChart.getTransformer(YAxis.AxisDependency.RIGHT).formatYValue(value);
    }

    /** Nothing is cached off screen; kept for the chart's detach call. */
    public void releaseBitmap() {
    }
}
