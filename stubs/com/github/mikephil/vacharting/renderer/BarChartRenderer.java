// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.vacharting.animation.ChartAnimator;
import com.github.mikephil.vacharting.data.BarData;
import com.github.mikephil.vacharting.data.BarDataSet;
import com.github.mikephil.vacharting.data.BarEntry;
import com.github.mikephil.vacharting.formatter.IValueFormatter;
import com.github.mikephil.vacharting.highlight.Highlight;
import com.github.mikephil.vacharting.highlight.Range;
import com.github.mikephil.vacharting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.vacharting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.vacharting.utils.ColorTemplate;
import com.github.mikephil.vacharting.utils.Transformer;
import com.github.mikephil.vacharting.utils.Utils;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws bar data sets (plain and stacked), their values and the highlighted bars. The fork's
 * per-bar colour, style, width, fixed pixel height and top/bottom split, rounded corners and the
 * selected-bar background are honoured.
 */
public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected BarDataProvider mChart;
    protected RectF mBarRect = new RectF();
    protected Paint mShadowPaint;
    protected Paint mBarBorderPaint;
    private boolean mDrawRound;
    private boolean mDrawHalfRound;
    private float mRoundRadius;
    private boolean mDrawSelectedBackground;
    private final Path mRoundPath = new Path();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setColor(Color.rgb(0, 0, 0));
        mHighlightPaint.setAlpha(120);
        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    /** Fork addition: rounded corners on all four corners. */
    public void setDrawRound(boolean drawRound) {
        mDrawRound = drawRound;
    }

    /** Fork addition: rounded corners at the value end of the bar only. */
    public void setDrawHalfRound(boolean drawHalfRound) {
        mDrawHalfRound = drawHalfRound;
    }

    /** Fork addition: corner radius in pixels. */
    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    /** Fork addition: highlighted bars get the data set's selected-bar background. */
    public void setDrawSelectedBackground(boolean enabled) {
        mDrawSelectedBackground = enabled;
    }

    /**
     * Empty in this stub: MPAndroidChart fills one bar buffer per data set here, while drawDataSet
     * below builds each bar rectangle straight from its entry.
     */
    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) return;
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            if (set.isVisible()) drawDataSet(c, set, i);
        }
    }

    public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float halfWidth = mChart.getBarData().getBarWidth() / 2f;
        float phaseY = mAnimator.getPhaseY();
        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;
        mBarBorderPaint.setPathEffect(dataSet instanceof BarDataSet && ((BarDataSet) dataSet).isDottedLine()
                ? ((BarDataSet) dataSet).getDottedLineEffect() : null);
        int count = (int) Math.ceil(dataSet.getEntryCount() * mAnimator.getPhaseX());
        for (int j = 0; j < count; j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            if (e == null || Float.isNaN(e.getY())) continue;
            float x = e.getX();
            float half = halfWidth * e.getBarItemWidth();
            if (mChart.isDrawBarShadowEnabled()) {
                mBarRect.set(x - half, mChart.getYChartMax(), x + half, mChart.getYChartMin());
                trans.rectValueToPixel(mBarRect);
                mShadowPaint.setColor(dataSet.getBarShadowColor());
                c.drawRect(mBarRect.left, mViewPortHandler.contentTop(), mBarRect.right,
                        mViewPortHandler.contentBottom(), mShadowPaint);
            }
            int color = e.getColor() != ColorTemplate.COLOR_NONE ? e.getColor() : dataSet.getColor(j);
            if (e.getColor() == ColorTemplate.COLOR_NONE) {
                if (e.getY() > 0f && dataSet.getIncreaseColor() != ColorTemplate.COLOR_NONE) color = dataSet.getIncreaseColor();
                if (e.getY() < 0f && dataSet.getDecreaseColor() != ColorTemplate.COLOR_NONE) color = dataSet.getDecreaseColor();
            }
            mRenderPaint.setStyle(e.getPaintStyle() != null ? e.getPaintStyle() : Paint.Style.FILL);
            Range[] ranges = e.getRanges();
            if (ranges == null || !dataSet.isStacked()) {
                float y = e.getY();
                mBarRect.set(x - half, y >= 0 ? y : 0, x + half, y <= 0 ? y : 0);
                trans.rectToPixelPhase(mBarRect, phaseY);
                if (e.isDrawHeightForPixel()) {
                    mBarRect.top = mBarRect.bottom - e.getPixelHeight();
                }
                if (e.isReverseDrawing()) {
                    float height = mBarRect.height();
                    mBarRect.top = mViewPortHandler.contentTop();
                    mBarRect.bottom = mBarRect.top + height;
                }
                if (!mViewPortHandler.isInBoundsLeft(mBarRect.right)) continue;
                if (!mViewPortHandler.isInBoundsRight(mBarRect.left)) break;
                mRenderPaint.setColor(color);
                if (dataSet.isBarTopAndBottom() && e.isDrawBottomBar() && e.getTopPercentageBottom() > 0f) {
                    float split = mBarRect.bottom - mBarRect.height() * e.getTopPercentageBottom();
                    RectF bottom = new RectF(mBarRect.left, split, mBarRect.right, mBarRect.bottom);
                    mBarRect.bottom = split;
                    drawBar(c, mBarRect, y >= 0, mRenderPaint);
                    Paint.Style style = mRenderPaint.getStyle();
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    drawBar(c, bottom, y >= 0, mRenderPaint);
                    mRenderPaint.setStyle(style);
                } else {
                    drawBar(c, mBarRect, y >= 0, mRenderPaint);
                }
                if (drawBorder) c.drawRect(mBarRect, mBarBorderPaint);
            } else {
                for (int k = 0; k < ranges.length; k++) {
                    mBarRect.set(x - half, ranges[k].to, x + half, ranges[k].from);
                    trans.rectToPixelPhase(mBarRect, phaseY);
                    mRenderPaint.setColor(dataSet.getColor(k));
                    c.drawRect(mBarRect, mRenderPaint);
                    if (drawBorder) c.drawRect(mBarRect, mBarBorderPaint);
                }
            }
        }
    }

    /** Draws one bar rectangle, with rounded corners when enabled. */
    private void drawBar(Canvas c, RectF rect, boolean positive, Paint paint) {
        float r = Math.min(mRoundRadius, Math.min(rect.width(), rect.height()) / 2f);
        if (mDrawRound && r > 0f) {
            c.drawRoundRect(rect, r, r, paint);
        } else if (mDrawHalfRound && r > 0f) {
            float[] radii = positive
                    ? new float[]{r, r, r, r, 0f, 0f, 0f, 0f}
                    : new float[]{0f, 0f, 0f, 0f, r, r, r, r};
            mRoundPath.reset();
            mRoundPath.addRoundRect(rect, radii, Path.Direction.CW);
            c.drawPath(mRoundPath, paint);
        } else {
            c.drawRect(rect, paint);
        }
    }

    /** Sets mBarRect to the bar from y1 to y2 at x, in pixels. */
    protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        mBarRect.set(x - barWidthHalf, y1, x + barWidthHalf, y2);
        trans.rectToPixelPhase(mBarRect, mAnimator.getPhaseY());
    }

    /**
     * Unlike MPAndroidChart, this stub writes one value per bar at the entry's y even for stacked
     * bars, draws no icons, and does not swap the above and below offsets when the axis is
     * inverted.
     */
    @Override
    public void drawValues(Canvas c) {
        if (mChart.getBarData() == null || !isDrawingValuesAllowed(mChart)) return;
        List<IBarDataSet> dataSets = mChart.getBarData().getDataSets();
        float offset = Utils.convertDpToPixel(4.5f);
        boolean above = mChart.isDrawValueAboveBarEnabled();
        for (int i = 0; i < dataSets.size(); i++) {
            IBarDataSet dataSet = dataSets.get(i);
            if (!shouldDrawValues(dataSet) || !dataSet.isDrawValuesEnabled()) continue;
            applyValueTextStyle(dataSet);
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            IValueFormatter formatter = dataSet.getValueFormatter();
            float textHeight = Utils.calcTextHeight(mValuePaint, "8");
            float[] pt = new float[2];
            for (int j = 0; j < dataSet.getEntryCount() * mAnimator.getPhaseX(); j++) {
                BarEntry e = dataSet.getEntryForIndex(j);
                if (e == null) continue;
                float val = e.getY();
                pt[0] = e.getX();
                pt[1] = val * mAnimator.getPhaseY();
                trans.pointValuesToPixel(pt);
                if (!mViewPortHandler.isInBoundsRight(pt[0])) break;
                if (!mViewPortHandler.isInBoundsY(pt[1]) || !mViewPortHandler.isInBoundsLeft(pt[0])) continue;
                float y = val >= 0 ? (above ? pt[1] - offset : pt[1] + textHeight + offset)
                        : (above ? pt[1] + textHeight + offset : pt[1] - offset);
                drawValue(c, formatter, val, e, i, pt[0], y, dataSet.getValueTextColor(j));
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        if (barData == null || indices == null) return;
        for (Highlight high : indices) {
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float y1;
            float y2;
            // A stacked highlight here always covers only the touched stack range; MPAndroidChart
            // covers the whole bar, from its negative to its positive sum, when full-bar
            // highlighting is enabled, which this stub never checks.
            boolean stacked = high.getStackIndex() >= 0 && e.isStacked();
            if (stacked && e.getRanges() != null && high.getStackIndex() < e.getRanges().length) {
                Range range = e.getRanges()[high.getStackIndex()];
                y1 = range.from;
                y2 = range.to;
            } else {
                y1 = e.getY();
                y2 = 0.f;
            }
            float half = barData.getBarWidth() / 2f;
            prepareBarHighlight(e.getX(), y1, y2, half, trans);
            setHighlightDrawPos(high, mBarRect);
            if (mDrawSelectedBackground) {
                float bgHalf = mBarRect.width() / 2f * set.getBarSelectedBgWidth();
                RectF bg = new RectF(mBarRect.centerX() - bgHalf, mViewPortHandler.contentTop() + set.getBarSelectedBgMarginTop(),
                        mBarRect.centerX() + bgHalf, mViewPortHandler.contentBottom() - set.getBarSelectedMarginBottom());
                mHighlightPaint.setColor(set.getBarSelectedBgColor());
                c.drawRoundRect(bg, set.getBarSelectedBgRadius(), set.getBarSelectedBgRadius(), mHighlightPaint);
            } else if (set.isCustomHighLight()) {
                mHighlightPaint.setColor(set.getHighLightColor());
                mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
                float x = set.isXHighlightFollowMotionEvent() && high.isMotionInXScreen(mViewPortHandler.getContentRect())
                        ? high.getMotionEventX() : mBarRect.centerX();
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
            } else {
                mHighlightPaint.setColor(set.getHighLightColor());
                mHighlightPaint.setAlpha(set.getHighLightAlpha());
                c.drawRect(mBarRect, mHighlightPaint);
            }
        }
    }

    /** Stores the top centre of the highlighted bar as the highlight's draw position. */
    protected void setHighlightDrawPos(Highlight high, RectF bar) {
        high.setDraw(bar.centerX(), bar.top);
    }

    @Override
    public void drawExtras(Canvas c) {
    }
}
