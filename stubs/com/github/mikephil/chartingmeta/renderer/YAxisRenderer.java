// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.chartingmeta.components.LimitLine;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.components.YAxis.AxisDependency;
import com.github.mikephil.chartingmeta.components.YAxis.YAxisLabelPosition;
import com.github.mikephil.chartingmeta.utils.MPPointD;
import com.github.mikephil.chartingmeta.utils.Transformer;
import com.github.mikephil.chartingmeta.utils.Utils;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws a y axis: labels, horizontal grid lines (the fork can draw chosen ones dashed and skip the
 * first/last one), zero line, axis line and limit lines.
 */
public class YAxisRenderer extends AxisRenderer {

    protected YAxis mYAxis;
    protected Paint mZeroLinePaint;
    protected Path mRenderGridLinesPath = new Path();
    protected RectF mGridClippingRect = new RectF();
    protected float[] mGetTransformedPositionsBuffer = new float[2];
    protected Path mDrawZeroLinePath = new Path();
    protected RectF mZeroLineClippingRect = new RectF();
    protected Path mRenderLimitLines = new Path();
    protected float[] mRenderLimitLinesBuffer = new float[2];

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        this.mYAxis = yAxis;
        mAxisLabelPaint.setColor(Color.BLACK);
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
        mZeroLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mZeroLinePaint.setColor(Color.GRAY);
        mZeroLinePaint.setStrokeWidth(1f);
        mZeroLinePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        float[] positions = getTransformedPositions();
        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        float xOffset = mYAxis.getXOffset();
        float yOffset = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2.5f + mYAxis.getYOffset();
        AxisDependency dependency = mYAxis.getAxisDependency();
        YAxisLabelPosition labelPosition = mYAxis.getLabelPosition();
        float xPos;
        if (dependency == AxisDependency.LEFT) {
            if (labelPosition == YAxisLabelPosition.OUTSIDE_CHART) {
                mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                xPos = mViewPortHandler.offsetLeft() - xOffset;
            } else {
                mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
                xPos = mViewPortHandler.offsetLeft() + xOffset;
            }
        } else {
            if (labelPosition == YAxisLabelPosition.OUTSIDE_CHART) {
                mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
                xPos = mViewPortHandler.contentRight() + xOffset;
            } else {
                mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                xPos = mViewPortHandler.contentRight() - xOffset;
            }
        }
        drawYLabels(c, xPos, positions, yOffset);
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) return;
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        if (mYAxis.getAxisDependency() == AxisDependency.LEFT) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        } else {
            c.drawLine(mViewPortHandler.contentRight(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    /** Draws the labels at x fixedPosition and the label positions' y plus offset (edge labels kept inside when avoidFirstLastClipping is set). */
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        int to = mYAxis.isDrawTopYLabelEntryEnabled() ? mYAxis.mEntryCount : (mYAxis.mEntryCount - 1);
        for (int i = from; i < to; i++) {
            String text = mYAxis.getFormattedLabel(i);
            float y = positions[i * 2 + 1] + offset;
            float shift = (offset - mYAxis.getYOffset()) * 2.5f;
            if (mYAxis.isAvoidFirstLastClippingEnabled() && y - shift < mViewPortHandler.contentTop()) y += shift;
            else if (mYAxis.isAvoidFirstLastClippingEnabled() && y > mViewPortHandler.contentBottom()) y -= shift;
            c.drawText(text, fixedPosition, y, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) return;
        if (mYAxis.isDrawGridLinesEnabled()) {
            int clipRestoreCount = c.save();
            c.clipRect(getGridClippingRect());
            float[] positions = getTransformedPositions();
            Path gridLinePath = mRenderGridLinesPath;
            gridLinePath.reset();
            DashPathEffect dash = mYAxis.getGridDashPathEffect();
            int count = positions.length / 2;
            for (int i = 0; i < count; i++) {
                if (!mYAxis.isDrawFirstLastGridLine() && (i == 0 || i == count - 1)) continue;
                if (mYAxis.isDashLine(i)) {
                    mGridPaint.setColor(mYAxis.getGridDashColor());
                    mGridPaint.setStrokeWidth(mYAxis.getGridDashLineWidth());
                    mGridPaint.setPathEffect(dash != null ? dash : new DashPathEffect(new float[]{10f, 10f}, 0f));
                } else {
                    mGridPaint.setColor(mYAxis.getGridColor());
                    mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
                    mGridPaint.setPathEffect(mYAxis.getDashLines() == null ? dash : null);
                }
                c.drawPath(linePath(gridLinePath, i, positions), mGridPaint);
                gridLinePath.reset();
            }
            c.restoreToCount(clipRestoreCount);
        }
        if (mYAxis.isDrawZeroLineEnabled()) {
            drawZeroLine(c);
        }
    }

    public RectF getGridClippingRect() {
        mGridClippingRect.set(mViewPortHandler.getContentRect());
        mGridClippingRect.inset(0.f, -mAxis.getGridLineWidth());
        return mGridClippingRect;
    }

    /** Path of the horizontal grid line i across the content. */
    protected Path linePath(Path p, int i, float[] positions) {
        // Here i is an entry index, and the y comes from positions[i * 2 + 1]. In MPAndroidChart,
        // linePath takes the array index of an x slot instead: its renderGridLines steps that
        // index by 2, and linePath reads positions[i + 1]. Code that calls or overrides this
        // method by MPAndroidChart's contract therefore gets other lines here.
        p.moveTo(mViewPortHandler.offsetLeft(), positions[i * 2 + 1]);
        p.lineTo(mViewPortHandler.contentRight(), positions[i * 2 + 1]);
        return p;
    }

    /** Pixel positions {x, y, ...} of the label values (x is 0). */
    protected float[] getTransformedPositions() {
        if (mGetTransformedPositionsBuffer.length != mYAxis.mEntryCount * 2) {
            mGetTransformedPositionsBuffer = new float[mYAxis.mEntryCount * 2];
        }
        float[] positions = mGetTransformedPositionsBuffer;
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = 0f;
            positions[i + 1] = mYAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    /** Draws the horizontal line at the value 0. */
    protected void drawZeroLine(Canvas c) {
        int clipRestoreCount = c.save();
        mZeroLineClippingRect.set(mViewPortHandler.getContentRect());
        mZeroLineClippingRect.inset(0.f, -mYAxis.getZeroLineWidth());
        c.clipRect(mZeroLineClippingRect);
        MPPointD pos = mTrans.getPixelForValues(0f, 0f);
        mZeroLinePaint.setColor(mYAxis.getZeroLineColor());
        mZeroLinePaint.setStrokeWidth(mYAxis.getZeroLineWidth());
        mZeroLinePaint.setPathEffect(mYAxis.getZeroLineDashPathEffect());
        Path zeroLinePath = mDrawZeroLinePath;
        zeroLinePath.reset();
        zeroLinePath.moveTo(mViewPortHandler.contentLeft(), (float) pos.y);
        zeroLinePath.lineTo(mViewPortHandler.contentRight(), (float) pos.y);
        c.drawPath(zeroLinePath, mZeroLinePaint);
        c.restoreToCount(clipRestoreCount);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        List<LimitLine> limitLines = mYAxis.getLimitLines();
        if (limitLines == null || limitLines.size() <= 0) return;
        float[] pts = mRenderLimitLinesBuffer;
        Path limitLinePath = mRenderLimitLines;
        for (LimitLine l : limitLines) {
            if (!l.isEnabled()) continue;
            int clipRestoreCount = c.save();
            // This stub clips to the content rectangle exactly as it is. MPAndroidChart clips to
            // that rectangle grown up and down by the limit line's width. So here a limit line
            // lying on the top or bottom content edge is partly cut off.
            c.clipRect(mViewPortHandler.getContentRect());
            limitLinePath.reset();
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            pts[0] = 0f;
            pts[1] = l.getLimit();
            mTrans.pointValuesToPixel(pts);
            limitLinePath.moveTo(mViewPortHandler.contentLeft(), pts[1]);
            limitLinePath.lineTo(mViewPortHandler.contentRight(), pts[1]);
            c.drawPath(limitLinePath, mLimitLinePaint);
            String label = l.getLabel();
            if (label != null && !label.isEmpty()) {
                mLimitLinePaint.setStyle(l.getTextStyle());
                mLimitLinePaint.setPathEffect(null);
                mLimitLinePaint.setColor(l.getTextColor());
                mLimitLinePaint.setTypeface(l.getTypeface());
                mLimitLinePaint.setStrokeWidth(0.5f);
                mLimitLinePaint.setTextSize(l.getTextSize());
                float labelLineHeight = Utils.calcTextHeight(mLimitLinePaint, label);
                float xOffset = Utils.convertDpToPixel(4f) + l.getXOffset();
                float yOffset = l.getLineWidth() + labelLineHeight + l.getYOffset();
                switch (l.getLabelPosition()) {
                    case RIGHT_TOP:
                        mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                        c.drawText(label, mViewPortHandler.contentRight() - xOffset, pts[1] - yOffset + labelLineHeight, mLimitLinePaint);
                        break;
                    case RIGHT_BOTTOM:
                        mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                        c.drawText(label, mViewPortHandler.contentRight() - xOffset, pts[1] + yOffset, mLimitLinePaint);
                        break;
                    case LEFT_TOP:
                        mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                        c.drawText(label, mViewPortHandler.contentLeft() + xOffset, pts[1] - yOffset + labelLineHeight, mLimitLinePaint);
                        break;
                    default:
                        mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                        c.drawText(label, mViewPortHandler.offsetLeft() + xOffset, pts[1] + yOffset, mLimitLinePaint);
                        break;
                }
            }
            c.restoreToCount(clipRestoreCount);
        }
    }
}
