// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.github.mikephil.chartingmeta.components.XAxis.XAxisPosition;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.components.YAxis.AxisDependency;
import com.github.mikephil.chartingmeta.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.chartingmeta.data.ChartData;
import com.github.mikephil.chartingmeta.data.CombinedData;
import com.github.mikephil.chartingmeta.data.DataSet;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.highlight.Highlight;
import com.github.mikephil.chartingmeta.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.chartingmeta.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.chartingmeta.interfaces.datasets.IDataSet;
import com.github.mikephil.chartingmeta.listener.BarLineChartTouchListener;
import com.github.mikephil.chartingmeta.renderer.BarChartRenderer;
import com.github.mikephil.chartingmeta.renderer.CombinedChartRenderer;
import com.github.mikephil.chartingmeta.renderer.DataRenderer;
import com.github.mikephil.chartingmeta.renderer.XAxisRenderer;
import com.github.mikephil.chartingmeta.renderer.YAxisRenderer;
import com.github.mikephil.chartingmeta.utils.MPPointD;
import com.github.mikephil.chartingmeta.utils.Transformer;
import com.github.mikephil.chartingmeta.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the charts with x and y axes: two y axes with their transformers and renderers, the x
 * axis renderer, offsets, zoom/drag settings, touch handling and the draw sequence.
 */
@SuppressWarnings("rawtypes")
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>
        extends Chart<T> implements BarLineScatterCandleBubbleDataProvider {

    protected int mMaxVisibleCount;
    protected boolean mAutoScaleMinMaxEnabled;
    protected boolean mPinchZoomEnabled;
    protected boolean mDoubleTapToZoomEnabled;
    protected boolean mHighlightPerDragEnabled;
    private boolean mDragXEnabled;
    private boolean mDragYEnabled;
    private boolean mScaleXEnabled;
    private boolean mScaleYEnabled;
    protected Paint mGridBackgroundPaint;
    protected Paint mBorderPaint;
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;
    protected boolean mClipValuesToContent;
    protected float mMinOffset;
    protected boolean mKeepPositionOnRotation;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    private boolean mCustomViewPortEnabled;
    private boolean mAutoPerformHighlight;
    private boolean mCustomScaleEnable;
    private Boolean mDrawRound;
    private Boolean mDrawHalfRound;
    private Float mRoundRadius;
    private Boolean mDrawSelectedBackground;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mMaxVisibleCount = 100;
        mDoubleTapToZoomEnabled = true;
        mHighlightPerDragEnabled = true;
        mDragXEnabled = true;
        mDragYEnabled = true;
        mScaleXEnabled = true;
        mScaleYEnabled = true;
        mMinOffset = 15.f;
        mAutoPerformHighlight = true;
        mAxisLeft = new YAxis(AxisDependency.LEFT);
        mAxisRight = new YAxis(AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mLeftAxisTransformer.setAxes(mAxisLeft, mXAxis);
        mRightAxisTransformer.setAxes(mAxisRight, mXAxis);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mChartTouchListener = new BarLineChartTouchListener(this, mViewPortHandler.getMatrixTouch());
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        if (mAutoScaleMinMaxEnabled) autoScale();
        if (mAxisLeft.isEnabled()) {
            mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, mAxisLeft.isInverted());
        }
        if (mAxisRight.isEnabled()) {
            mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, mAxisRight.isInverted());
        }
        if (mXAxis.isEnabled()) {
            mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        }
        if (isDrawBackground()) drawGridBackground(canvas);

        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        if (mXAxis.isEnabled() && mXAxis.isDrawLimitLinesBehindDataEnabled()) mXAxisRenderer.renderLimitLines(canvas);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLimitLinesBehindDataEnabled()) mAxisRendererLeft.renderLimitLines(canvas);
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLimitLinesBehindDataEnabled()) mAxisRendererRight.renderLimitLines(canvas);

        int clipRestoreCount = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        onDrawContentBeforeDrawData(canvas);
        if (mRenderer != null) mRenderer.drawData(canvas);
        onDrawContentAfterDrawData(canvas);
        if (mXAxis.isEnabled() && !mXAxis.isDrawLimitLinesBehindDataEnabled()) mXAxisRenderer.renderLimitLines(canvas);
        if (mAxisLeft.isEnabled() && !mAxisLeft.isDrawLimitLinesBehindDataEnabled()) mAxisRendererLeft.renderLimitLines(canvas);
        if (mAxisRight.isEnabled() && !mAxisRight.isDrawLimitLinesBehindDataEnabled()) mAxisRendererRight.renderLimitLines(canvas);
        canvas.restoreToCount(clipRestoreCount);

        if (mRenderer != null) mRenderer.drawExtras(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        if (mRenderer != null) {
            if (mClipValuesToContent) {
                clipRestoreCount = canvas.save();
                canvas.clipRect(mViewPortHandler.getContentRect());
                mRenderer.drawValues(canvas);
                canvas.restoreToCount(clipRestoreCount);
            } else {
                mRenderer.drawValues(canvas);
            }
            // Highlights are drawn last, after the values and outside the content clip. The
            // library draws them right after the data, while the canvas is still clipped, so in
            // this stub a highlight can reach past the content and covers value labels.
            if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        // This stub renders no legend. The library's chart draws its legend just before the
        // description.
        drawDescription(canvas);
        drawMarkers(canvas);
        onDrawExtra(canvas);
    }

    /** Fork addition: whether the grid background is drawn (subclasses may decide per state). */
    public boolean isDrawBackground() {
        return true;
    }

    /** Fork addition: called before the data is drawn, with the canvas clipped to the content. */
    public void onDrawContentBeforeDrawData(Canvas canvas) {
    }

    /** Fork addition: called after the data is drawn, with the canvas clipped to the content. */
    public void onDrawContentAfterDrawData(Canvas canvas) {
    }

    /** Fork addition: called at the end of every draw, for subclasses to draw on top. */
    public void onDrawExtra(Canvas canvas) {
    }

    protected void prepareValuePxMatrix() {
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange,
                mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange,
                mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
    }

    protected void prepareOffsetMatrix() {
        mRightAxisTransformer.prepareMatrixOffset(mAxisRight.isInverted());
        mLeftAxisTransformer.prepareMatrixOffset(mAxisLeft.isInverted());
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        if (mRenderer != null) mRenderer.initBuffers();
        calcMinMax();
        // All three axes are computed even when disabled, and no legend is computed. The library
        // computes only the enabled axes and also computes the legend here.
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, mAxisLeft.isInverted());
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, mAxisRight.isInverted());
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        calculateOffsets();
    }

    /** Recomputes the y ranges for the visible x range. */
    protected void autoScale() {
        float fromX = getLowestVisibleX();
        float toX = getHighestVisibleX();
        mData.calcMinMaxY(fromX, toX);
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        if (mAxisLeft.isEnabled()) {
            mAxisLeft.calculate(mData.getYMin(AxisDependency.LEFT), mData.getYMax(AxisDependency.LEFT));
        }
        if (mAxisRight.isEnabled()) {
            mAxisRight.calculate(mData.getYMin(AxisDependency.RIGHT), mData.getYMax(AxisDependency.RIGHT));
        }
        calculateOffsets();
    }

    @Override
    protected void calcMinMax() {
        mXAxis.setEntrySource(mData);
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(AxisDependency.LEFT), mData.getYMax(AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(AxisDependency.RIGHT), mData.getYMax(AxisDependency.RIGHT));
    }

    @Override
    public void calculateOffsets() {
        // The offsets leave no room for a legend. The library adds the legend's space to these
        // sums before the minimum offset is applied.
        if (!mCustomViewPortEnabled) {
            float offsetLeft = getExtraLeftOffset();
            float offsetRight = getExtraRightOffset();
            float offsetTop = getExtraTopOffset();
            float offsetBottom = getExtraBottomOffset();
            if (mAxisLeft.needsOffset()) {
                offsetLeft += mAxisLeft.getRequiredWidthSpace(mAxisRendererLeft.getPaintAxisLabels());
            }
            if (mAxisRight.needsOffset()) {
                offsetRight += mAxisRight.getRequiredWidthSpace(mAxisRendererRight.getPaintAxisLabels());
            }
            if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
                float xLabelHeight = mXAxis.mLabelRotatedHeight + mXAxis.getYOffset();
                XAxisPosition position = mXAxis.getPosition();
                if (position == XAxisPosition.BOTTOM) {
                    offsetBottom += xLabelHeight;
                } else if (position == XAxisPosition.TOP) {
                    offsetTop += xLabelHeight;
                } else if (position == XAxisPosition.BOTH_SIDED) {
                    offsetBottom += xLabelHeight;
                    offsetTop += xLabelHeight;
                }
            }
            float minOffset = Utils.convertDpToPixel(mMinOffset);
            mViewPortHandler.restrainViewPort(Math.max(minOffset, offsetLeft), Math.max(minOffset, offsetTop),
                    Math.max(minOffset, offsetRight), Math.max(minOffset, offsetBottom));
        }
        prepareOffsetMatrix();
        prepareValuePxMatrix();
    }

    /** Fills the content rectangle with the grid background and draws the border. */
    protected void drawGridBackground(Canvas c) {
        if (mDrawGridBackground) c.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        if (mDrawBorders) c.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
    }

    @Override
    public Transformer getTransformer(AxisDependency which) {
        // A null dependency gives the left transformer here. The library checks for LEFT and
        // returns the right transformer for anything else, null included.
        return which == AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (mChartTouchListener == null || mData == null) return false;
        if (!mTouchEnabled) return false;
        return mChartTouchListener.onTouch(this, event);
    }

    /** Stops the parent from intercepting touches (while dragging or zooming). */
    public void disableScroll() {
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
    }

    public void enableScroll() {
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
    }

    /** Zooms by the factors around the pixel point (x, y). */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        Matrix save = mViewPortHandler.zoom(scaleX, scaleY, x, y);
        mViewPortHandler.refresh(save, this, false);
        calculateOffsets();
        postInvalidate();
    }

    public void fitScreen() {
        Matrix save = mViewPortHandler.fitScreen();
        mViewPortHandler.refresh(save, this, false);
        calculateOffsets();
        postInvalidate();
    }

    public void resetZoom() {
        Matrix save = mViewPortHandler.resetZoom();
        mViewPortHandler.refresh(save, this, false);
        calculateOffsets();
        postInvalidate();
    }

    /** The x range shown at once is at least minXRange (limits zooming in). */
    public void setVisibleXRangeMinimum(float minXRange) {
        float xScale = mXAxis.mAxisRange / minXRange;
        mViewPortHandler.setMaximumScaleX(xScale);
    }

    /** Scrolls so that the x value is at the left edge of the content. */
    public void moveViewToX(float xValue) {
        float[] pts = new float[]{xValue, 0f};
        getTransformer(AxisDependency.LEFT).pointValuesToPixel(pts);
        // The translation is applied at once. The library posts it as a job that waits until the
        // chart has its size, so calling this before layout can act on a content rectangle that is
        // not yet set.
        Matrix save = new Matrix(mViewPortHandler.getMatrixTouch());
        save.postTranslate(mViewPortHandler.contentLeft() - pts[0], 0f);
        mViewPortHandler.refresh(save, this, true);
    }

    /** Fixed content offsets (pixels); automatic offsets are no longer computed. */
    public void setViewPortOffsets(final float left, final float top, final float right, final float bottom) {
        // The offsets are applied at once and a redraw is requested. The library posts the offset
        // and matrix updates as a Runnable that runs later on the view's queue.
        mCustomViewPortEnabled = true;
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        prepareOffsetMatrix();
        prepareValuePxMatrix();
        postInvalidate();
    }

    @Override
    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    public void setMaxVisibleValueCount(int count) {
        this.mMaxVisibleCount = count;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    public void setDragEnabled(boolean enabled) {
        this.mDragXEnabled = enabled;
        this.mDragYEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragXEnabled || mDragYEnabled;
    }

    public boolean isDragXEnabled() {
        return mDragXEnabled;
    }

    public boolean isDragYEnabled() {
        return mDragYEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.mScaleXEnabled = enabled;
        this.mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Border width in dp. */
    public void setBorderWidth(float width) {
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(width));
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    public float getMinOffset() {
        return mMinOffset;
    }

    /** Minimum offset (dp) on every side of the content. */
    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public void setKeepPositionOnRotation(boolean keepPositionOnRotation) {
        // This stub only stores the flag and never reads it. The library uses it when the view's
        // size changes, to keep the viewed position.
        mKeepPositionOnRotation = keepPositionOnRotation;
    }

    /** The values at the pixel position (x, y) on the given axis. */
    public MPPointD getValuesByTouchPoint(float x, float y, AxisDependency axis) {
        return getTransformer(axis).getValuesByTouchPoint(x, y);
    }

    /** The pixel position of the values (x, y) on the given axis. */
    public MPPointD getPixelForValues(float x, float y, AxisDependency axis) {
        return getTransformer(axis).getPixelForValues(x, y);
    }

    /**
     * Highlights the value under the touch, which it records as the touch listener does (the
     * crosshair that follows the finger reads it); charts registered with a gesture controller get
     * this on a long press.
     */
    public void showHighlight(MotionEvent me) {
        if (me == null) return;
        Highlight h = getHighlightByTouchPoint(me.getX(), me.getY());
        if (h != null) h.setMotionEvent(me.getX(), me.getY(), getLeft(), getTop());
        highlightValue(h, true);
    }

    /** Clears the highlight. */
    public void hideHighlight() {
        highlightValue(null, true);
    }

    /** The entry closest to the touch position, or null. */
    public Entry getEntryByTouchPoint(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        return h == null || mData == null ? null : mData.getEntryForHighlight(h);
    }

    /**
     * The highlight for a touch: per data set the entry closest in x to the touched value, of
     * those the one closest to the touch in pixels (within the maximum highlight distance).
     */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        float xVal = (float) getTransformer(AxisDependency.LEFT).getValuesByTouchPoint(x, y).x;
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        if (mData instanceof CombinedData) {
            List<BarLineScatterCandleBubbleData> all = ((CombinedData) mData).getAllData();
            for (int d = 0; d < all.size(); d++) {
                List<?> sets = all.get(d).getDataSets();
                for (int i = 0; i < sets.size(); i++) {
                    Highlight h = closest((IDataSet) sets.get(i), i, xVal, x, y);
                    if (h == null) continue;
                    h.setDataIndex(d);
                    // Candidates are ranked only by horizontal pixel distance, and the touch's y
                    // plays no part. The library's bar highlighter does the same, but its default
                    // highlighter for other charts uses the straight-line distance through x and
                    // y.
                    float dist = Math.abs(h.getXPx() - x);
                    if (dist < bestDist) {
                        bestDist = dist;
                        best = h;
                    }
                }
            }
        } else {
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                Highlight h = closest(mData.getDataSetByIndex(i), i, xVal, x, y);
                if (h == null) continue;
                float dist = Math.abs(h.getXPx() - x);
                if (dist < bestDist) {
                    bestDist = dist;
                    best = h;
                }
            }
        }
        if (best != null && bestDist > getMaxHighlightDistance()) return null;
        return best;
    }

    private Highlight closest(IDataSet<?> set, int index, float xVal, float x, float y) {
        if (set == null || !set.isHighlightEnabled() || !set.isVisible() || set.getEntryCount() == 0) return null;
        Entry e = set.getEntryForXValue(xVal, Float.NaN, DataSet.Rounding.CLOSEST);
        if (e == null) return null;
        MPPointD pix = getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
        return new Highlight(e.getX(), e.getY(), (float) pix.x, (float) pix.y, index, set.getAxisDependency());
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(AxisDependency axis) {
        return axis == AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    @Override
    public boolean isInverted(AxisDependency axis) {
        return getAxis(axis).isInverted();
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public void setXAxisRenderer(XAxisRenderer xAxisRenderer) {
        mXAxisRenderer = xAxisRenderer;
    }

    public YAxisRenderer getRendererLeftYAxis() {
        return mAxisRendererLeft;
    }

    public void setRendererLeftYAxis(YAxisRenderer rendererLeftYAxis) {
        mAxisRendererLeft = rendererLeftYAxis;
    }

    public YAxisRenderer getRendererRightYAxis() {
        return mAxisRendererRight;
    }

    public void setRendererRightYAxis(YAxisRenderer rendererRightYAxis) {
        mAxisRendererRight = rendererRightYAxis;
    }

    /** The x value at the left edge of the content. */
    @Override
    public float getLowestVisibleX() {
        // A chart with no content width yet gets the axis minimum without any transform. The
        // library has no such guard and always transforms the content edge.
        if (mViewPortHandler.contentWidth() <= 0f) return mXAxis.mAxisMinimum;
        MPPointD p = getTransformer(AxisDependency.LEFT).getValuesByTouchPoint(
                mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
        return (float) Math.max(mXAxis.mAxisMinimum, p.x);
    }

    /** The x value at the right edge of the content. */
    @Override
    public float getHighestVisibleX() {
        // A chart with no content width yet gets the axis maximum without any transform. The
        // library always transforms the content edge.
        if (mViewPortHandler.contentWidth() <= 0f) return mXAxis.mAxisMaximum;
        MPPointD p = getTransformer(AxisDependency.LEFT).getValuesByTouchPoint(
                mViewPortHandler.contentRight(), mViewPortHandler.contentBottom());
        return (float) Math.min(mXAxis.mAxisMaximum, p.x);
    }

    @Override
    public float getYChartMax() {
        return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum);
    }

    @Override
    public float getYChartMin() {
        return Math.min(mAxisLeft.mAxisMinimum, mAxisRight.mAxisMinimum);
    }

    @Override
    public T getData() {
        return mData;
    }

    public boolean isScaleEnabled() {
        return mScaleXEnabled || mScaleYEnabled;
    }

    /** Fork addition: pixel distance between two neighbouring x values (one x unit). */
    public float getDistanceBetweenData() {
        float[] pts = new float[]{0f, 0f, 1f, 0f};
        getTransformer(AxisDependency.LEFT).pointValuesToPixel(pts);
        return Math.abs(pts[2] - pts[0]);
    }

    /** Fork addition: taps and long presses highlight values by themselves (default true). */
    public void setAutoPerformHighlight(boolean enabled) {
        mAutoPerformHighlight = enabled;
    }

    public boolean isAutoPerformHighlight() {
        return mAutoPerformHighlight;
    }

    /**
     * Fork addition: pinching does not zoom the view port; the gesture listener gets the scale
     * and changes the number of values per screen itself.
     */
    public void setCustomScaleEnable(boolean enabled) {
        mCustomScaleEnable = enabled;
    }

    public boolean isCustomScaleEnable() {
        return mCustomScaleEnable;
    }

    private List<BarChartRenderer> barRenderers() {
        List<BarChartRenderer> list = new ArrayList<>();
        if (mRenderer instanceof BarChartRenderer) list.add((BarChartRenderer) mRenderer);
        if (mRenderer instanceof CombinedChartRenderer) {
            for (DataRenderer r : ((CombinedChartRenderer) mRenderer).getSubRenderers()) {
                if (r instanceof BarChartRenderer) list.add((BarChartRenderer) r);
            }
        }
        return list;
    }

    /** Fork addition: bars get rounded corners (all four). */
    public void setDrawRound(boolean drawRound) {
        mDrawRound = drawRound;
        for (BarChartRenderer r : barRenderers()) r.setDrawRound(drawRound);
    }

    /** Fork addition: bars get rounded corners on the value end only. */
    public void setDrawHalfRound(boolean drawHalfRound) {
        mDrawHalfRound = drawHalfRound;
        for (BarChartRenderer r : barRenderers()) r.setDrawHalfRound(drawHalfRound);
    }

    /** Fork addition: corner radius of rounded bars, in pixels. */
    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        for (BarChartRenderer r : barRenderers()) r.setRoundRadius(roundRadius);
    }

    /** Fork addition: a highlighted bar gets its data set's selected-bar background. */
    public void setDrawBarChartSelectedBackground(boolean enabled) {
        mDrawSelectedBackground = enabled;
        for (BarChartRenderer r : barRenderers()) r.setDrawSelectedBackground(enabled);
    }

    /** Re-applies the bar style settings to (new) bar renderers. */
    protected void applyBarStyle() {
        for (BarChartRenderer r : barRenderers()) {
            if (mDrawRound != null) r.setDrawRound(mDrawRound);
            if (mDrawHalfRound != null) r.setDrawHalfRound(mDrawHalfRound);
            if (mRoundRadius != null) r.setRoundRadius(mRoundRadius);
            if (mDrawSelectedBackground != null) r.setDrawSelectedBackground(mDrawSelectedBackground);
        }
    }
}
