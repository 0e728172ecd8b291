// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.vacharting.components.LimitLine;
import com.github.mikephil.vacharting.components.XAxis;
import com.github.mikephil.vacharting.components.XAxis.XAxisPosition;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.utils.MPPointD;
import com.github.mikephil.vacharting.utils.MPPointF;
import com.github.mikephil.vacharting.utils.Transformer;
import com.github.mikephil.vacharting.utils.Utils;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws the x axis: labels (value formatter, the axis' x value list, or the fork's entry
 * formatter applied to the entry at the label position), vertical grid lines, axis line and
 * limit lines.
 */
public class XAxisRenderer extends AxisRenderer {

    protected XAxis mXAxis;
    protected Path mRenderGridLinesPath = new Path();
    protected RectF mGridClippingRect = new RectF();
    protected float[] mRenderLimitLinesBuffer = new float[4];

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        this.mXAxis = xAxis;
        mAxisLabelPaint.setColor(0xFF000000);
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    protected void setupGridPaint() {
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
    }

    /**
     * Labels go over the range visible in the content: when zoomed in, or when the fork's per
     * screen number makes the screen span more (or fewer) x units than the data has.
     */
    @Override
    public void computeAxis(float min, float max, boolean inverted) {
        if (mViewPortHandler.contentWidth() > 10
                && (!mViewPortHandler.isFullyZoomedOut() || mTrans.getPerScreenNumber() > 0)) {
            MPPointD p1 = mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop());
            MPPointD p2 = mTrans.getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentTop());
            if (inverted) {
                min = (float) p2.x;
                max = (float) p1.x;
            } else {
                min = (float) p1.x;
                max = (float) p2.x;
            }
        }
        computeAxisValues(min, max);
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        super.computeAxisValues(min, max);
        computeSize();
    }

    /** Measures the longest label (mLabelWidth/Height and the rotated sizes). */
    protected void computeSize() {
        String longest = mXAxis.getLongestLabel();
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        int width = Utils.calcTextWidth(mAxisLabelPaint, longest);
        // The label height is measured on "Q" here, whereas MPAndroidChart takes the height from
        // the bounds of the longest label itself.
        int height = Utils.calcTextHeight(mAxisLabelPaint, "Q");
        double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
        float rotatedWidth = (float) (Math.abs(width * Math.cos(angle)) + Math.abs(height * Math.sin(angle)));
        float rotatedHeight = (float) (Math.abs(width * Math.sin(angle)) + Math.abs(height * Math.cos(angle)));
        mXAxis.mLabelWidth = width;
        mXAxis.mLabelHeight = height;
        mXAxis.mLabelRotatedWidth = Math.round(rotatedWidth);
        mXAxis.mLabelRotatedHeight = Math.round(rotatedHeight);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        float yOffset = mXAxis.getYOffset();
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        MPPointF anchor = MPPointF.getInstance(0, 0);
        switch (mXAxis.getPosition()) {
            case TOP:
                anchor.x = 0.5f;
                anchor.y = 1.0f;
                drawLabels(c, mViewPortHandler.contentTop() - yOffset, anchor);
                break;
            case TOP_INSIDE:
                anchor.x = 0.5f;
                anchor.y = 1.0f;
                drawLabels(c, mViewPortHandler.contentTop() + yOffset + mXAxis.mLabelRotatedHeight, anchor);
                break;
            case BOTTOM:
                anchor.x = 0.5f;
                anchor.y = 0.0f;
                drawLabels(c, mViewPortHandler.contentBottom() + yOffset, anchor);
                break;
            case BOTTOM_INSIDE:
                anchor.x = 0.5f;
                anchor.y = 0.0f;
                drawLabels(c, mViewPortHandler.contentBottom() - yOffset - mXAxis.mLabelRotatedHeight, anchor);
                break;
            case BOTH_SIDED:
            default:
                anchor.x = 0.5f;
                anchor.y = 1.0f;
                drawLabels(c, mViewPortHandler.contentTop() - yOffset, anchor);
                anchor.x = 0.5f;
                anchor.y = 0.0f;
                drawLabels(c, mViewPortHandler.contentBottom() + yOffset, anchor);
                break;
        }
        MPPointF.recycleInstance(anchor);
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled()) return;
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        mAxisLinePaint.setPathEffect(mXAxis.getAxisLineDashPathEffect());
        XAxisPosition position = mXAxis.getPosition();
        if (position == XAxisPosition.TOP || position == XAxisPosition.TOP_INSIDE || position == XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mAxisLinePaint);
        }
        if (position == XAxisPosition.BOTTOM || position == XAxisPosition.BOTTOM_INSIDE || position == XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    /** The label for the label position with the given index. */
    protected String getLabel(int index) {
        float value = mXAxis.isCenterAxisLabelsEnabled() ? mXAxis.mCenteredEntries[index] : mXAxis.mEntries[index];
        if (!mXAxis.isRenderNormal()) {
            List<String> xValues = mXAxis.getxValues();
            if (xValues != null) {
                int i = Math.round(value);
                return i >= 0 && i < xValues.size() ? xValues.get(i) : "";
            }
            if (mXAxis.getEntryFormatter() != null) {
                Entry entry = mXAxis.getEntryAt(value);
                return entry == null ? "" : mXAxis.getEntryFormatter().getFormattedValue(entry, mXAxis);
            }
        }
        return mXAxis.getValueFormatter().getFormattedValue(value, mXAxis);
    }

    /** Draws the labels at the given y position, anchored by anchor. */
    public void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();
        int count = mXAxis.mEntryCount;
        float[] positions = new float[count * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = centeringEnabled ? mXAxis.mCenteredEntries[i / 2] : mXAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];
            if (!mViewPortHandler.isInBoundsX(x)) continue;
            String label = getLabel(i / 2);
            if (label == null || label.isEmpty()) continue;
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                if (i / 2 == count - 1 && count > 1) {
                    float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                    if (width > mViewPortHandler.offsetRight() * 2 && x + width > mViewPortHandler.getChartWidth()) {
                        x -= width / 2;
                    }
                } else if (i == 0) {
                    float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                    x += width / 2;
                }
            }
            // keeps the whole label on the chart (a label at the content's edge is not cut in half)
            float half = Utils.calcTextWidth(mAxisLabelPaint, label) / 2f;
            x = Math.max(half, Math.min(x, mViewPortHandler.getChartWidth() - half));
            drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }

    public RectF getGridClippingRect() {
        mGridClippingRect.set(mViewPortHandler.getContentRect());
        mGridClippingRect.inset(-mAxis.getGridLineWidth(), 0.f);
        return mGridClippingRect;
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) return;
        int clipRestoreCount = c.save();
        c.clipRect(getGridClippingRect());
        setupGridPaint();
        Path gridLinePath = mRenderGridLinesPath;
        gridLinePath.reset();
        int lines = mXAxis.getGrideLines();
        if (lines > 0) {
            float step = mViewPortHandler.contentWidth() / (lines + 1);
            for (int i = 1; i <= lines; i++) {
                float x = mViewPortHandler.contentLeft() + step * i;
                drawGridLine(c, x, 0f, gridLinePath);
            }
        } else {
            int count = mXAxis.mEntryCount;
            float[] positions = new float[count * 2];
            for (int i = 0; i < positions.length; i += 2) {
                positions[i] = mXAxis.mEntries[i / 2];
            }
            mTrans.pointValuesToPixel(positions);
            for (int i = 0; i < positions.length; i += 2) {
                if (!mXAxis.isDrawFirstLastGridLine() && (i == 0 || i == positions.length - 2)) continue;
                drawGridLine(c, positions[i], positions[i + 1], gridLinePath);
            }
        }
        c.restoreToCount(clipRestoreCount);
    }

    /** Draws one vertical grid line at x over the content height. */
    protected void drawGridLine(Canvas c, float x, float y, Path gridLinePath) {
        gridLinePath.moveTo(x, mViewPortHandler.contentBottom());
        gridLinePath.lineTo(x, mViewPortHandler.contentTop());
        c.drawPath(gridLinePath, mGridPaint);
        gridLinePath.reset();
    }

    @Override
    public void renderLimitLines(Canvas c) {
        List<LimitLine> limitLines = mXAxis.getLimitLines();
        if (limitLines == null || limitLines.size() <= 0) return;
        float[] position = mRenderLimitLinesBuffer;
        for (LimitLine l : limitLines) {
            if (!l.isEnabled()) continue;
            int save = c.save();
            // The clip is the bare content rectangle, whereas MPAndroidChart widens it
            // horizontally by the limit line's width so that a line on the content edge is not
            // cut.
            c.clipRect(mViewPortHandler.getContentRect());
            position[0] = l.getLimit();
            position[1] = 0.f;
            mTrans.pointValuesToPixel(position);
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            c.drawLine(position[0], mViewPortHandler.contentTop(), position[0], mViewPortHandler.contentBottom(), mLimitLinePaint);
            String label = l.getLabel();
            if (label != null && !label.isEmpty()) {
                // The limit line's typeface is not applied to the label here, unlike
                // MPAndroidChart, which sets it on the paint before drawing the label.
                mLimitLinePaint.setStyle(l.getTextStyle());
                mLimitLinePaint.setPathEffect(null);
                mLimitLinePaint.setColor(l.getTextColor());
                mLimitLinePaint.setStrokeWidth(0.5f);
                mLimitLinePaint.setTextSize(l.getTextSize());
                float xOffset = l.getLineWidth() + l.getXOffset();
                float labelHeight = Utils.calcTextHeight(mLimitLinePaint, label);
                boolean right = l.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                        || l.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
                boolean top = l.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                        || l.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP;
                mLimitLinePaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float x = right ? position[0] + xOffset : position[0] - xOffset;
                float y = top ? mViewPortHandler.contentTop() + l.getYOffset() + labelHeight
                        : mViewPortHandler.contentBottom() - l.getYOffset();
                c.drawText(label, x, y, mLimitLinePaint);
            }
            c.restoreToCount(save);
        }
    }
}
