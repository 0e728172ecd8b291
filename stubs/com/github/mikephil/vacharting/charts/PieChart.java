// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.vacharting.data.PieData;
import com.github.mikephil.vacharting.highlight.Highlight;
import com.github.mikephil.vacharting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.vacharting.renderer.PieChartRenderer;
import com.github.mikephil.vacharting.utils.MPPointF;
import com.github.mikephil.vacharting.utils.Utils;

/** A pie (or donut) chart. */
public class PieChart extends PieRadarChartBase<PieData> {

    private RectF mCircleBox;
    private boolean mDrawEntryLabels;
    private float[] mDrawAngles;
    private float[] mAbsoluteAngles;
    private boolean mDrawHole;
    private boolean mUsePercentValues;
    private CharSequence mCenterText;
    protected float mHoleRadiusPercent;
    protected float mTransparentCircleRadiusPercent;
    private boolean mDrawCenterText;
    private float mMaxAngle;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mCircleBox = new RectF();
        mDrawEntryLabels = true;
        mDrawAngles = new float[1];
        mAbsoluteAngles = new float[1];
        mDrawHole = true;
        mCenterText = "";
        mHoleRadiusPercent = 50f;
        mTransparentCircleRadiusPercent = 55f;
        mDrawCenterText = true;
        mMaxAngle = 360f;
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
        // No legend is drawn in this stub. MPAndroidChart's pie onDraw renders the legend between
        // the values and the description.
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    @Override
    public void calculateOffsets() {
        super.calculateOffsets();
        if (mData == null) return;
        float diameter = getDiameter();
        float radius = diameter / 2f;
        MPPointF c = getCenterOffsets();
        IPieDataSet set = mData.getDataSet();
        float shift = set == null ? 0f : set.getSelectionShift();
        mCircleBox.set(c.x - radius + shift, c.y - radius + shift, c.x + radius - shift, c.y + radius - shift);
    }

    @Override
    protected void calcMinMax() {
        calcAngles();
    }

    /** Computes each slice's angle (share of the value sum) and the running totals. */
    private void calcAngles() {
        int entryCount = mData.getEntryCount();
        if (mDrawAngles.length != entryCount) mDrawAngles = new float[entryCount];
        else for (int i = 0; i < entryCount; i++) mDrawAngles[i] = 0;
        if (mAbsoluteAngles.length != entryCount) mAbsoluteAngles = new float[entryCount];
        else for (int i = 0; i < entryCount; i++) mAbsoluteAngles[i] = 0;
        float yValueSum = mData.getYValueSum();
        IPieDataSet set = mData.getDataSet();
        if (set == null) return;
        for (int j = 0; j < set.getEntryCount() && j < entryCount; j++) {
            float value = Math.abs(set.getEntryForIndex(j).getY());
            // A zero value sum gives 0-degree slices here. MPAndroidChart divides anyway, which
            // gives NaN or infinite angles.
            mDrawAngles[j] = yValueSum == 0f ? 0f : value / yValueSum * mMaxAngle;
            mAbsoluteAngles[j] = j == 0 ? mDrawAngles[j] : mAbsoluteAngles[j - 1] + mDrawAngles[j];
        }
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        MPPointF center = getCenterCircleBox();
        float r = getRadius();
        float off = r / 10f * 3.6f;
        if (isDrawHoleEnabled()) off = (r - (r / 100f * getHoleRadius())) / 2f;
        r -= off;
        int index = (int) highlight.getX();
        float rotationAngle = getRotationAngle();
        // An index past the angle arrays falls back to 0 degrees here. MPAndroidChart indexes the
        // arrays directly and throws an ArrayIndexOutOfBoundsException.
        float sliceAngle = index < mDrawAngles.length ? mDrawAngles[index] : 0f;
        float offset = sliceAngle / 2;
        float start = index > 0 && index - 1 < mAbsoluteAngles.length ? mAbsoluteAngles[index - 1] : 0f;
        float x = (float) (r * Math.cos(Math.toRadians((rotationAngle + start + offset) * mAnimator.getPhaseY())) + center.x);
        float y = (float) (r * Math.sin(Math.toRadians((rotationAngle + start + offset) * mAnimator.getPhaseY())) + center.y);
        return new float[]{x, y};
    }

    @Override
    public int getIndexForAngle(float angle) {
        float a = ((angle - getRotationAngle()) % 360f + 360f) % 360f;
        for (int i = 0; i < mAbsoluteAngles.length; i++) {
            if (mAbsoluteAngles[i] > a) return i;
        }
        return -1;
    }

    public float[] getDrawAngles() {
        return mDrawAngles;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setDrawCenterText(boolean enabled) {
        this.mDrawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    @Override
    public float getRadius() {
        return mCircleBox == null ? 0 : Math.min(mCircleBox.width() / 2f, mCircleBox.height() / 2f);
    }

    public RectF getCircleBox() {
        return mCircleBox;
    }

    public MPPointF getCenterCircleBox() {
        return MPPointF.getInstance(mCircleBox.centerX(), mCircleBox.centerY());
    }

    /** Centre text size in dp. */
    public void setCenterTextSize(float sizeDp) {
        ((PieChartRenderer) mRenderer).getPaintCenterText().setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    public void setCenterTextColor(int color) {
        ((PieChartRenderer) mRenderer).getPaintCenterText().setColor(color);
    }

    /** Hole radius in percent of the radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleColor(int color) {
        ((PieChartRenderer) mRenderer).getPaintHole().setColor(color);
    }

    /** Radius of the translucent circle around the hole, in percent of the radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    /** Entry label text size in dp. */
    public void setEntryLabelTextSize(float size) {
        ((PieChartRenderer) mRenderer).getPaintEntryLabels().setTextSize(Utils.convertDpToPixel(size));
    }

    /** Values are drawn as percent of the sum. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }
}
