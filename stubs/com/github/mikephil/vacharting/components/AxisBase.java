// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.formatter.DefaultValueFormatter;
import com.github.mikephil.vacharting.formatter.IAxisEntryFormatter;
import com.github.mikephil.vacharting.formatter.IAxisValueFormatter;
import com.github.mikephil.vacharting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings and computed state of an axis: range (data bounds, custom min/max, spaces), the label
 * positions (mEntries) computed by the axis renderer, grid/axis line style and the fork's extras
 * (entry formatter, x value labels, dashed grid lines, first/last grid line switch).
 */
public abstract class AxisBase extends ComponentBase {

    protected IAxisValueFormatter mAxisValueFormatter;
    private int mGridColor = Color.GRAY;
    private float mGridLineWidth = 1f;
    private int mAxisLineColor = Color.GRAY;
    private float mAxisLineWidth = 1f;

    /** Label positions (values), computed by the axis renderer. */
    public float[] mEntries = new float[]{};
    /** Label positions moved to the middle of their interval when labels are centred. */
    public float[] mCenteredEntries = new float[]{};
    public int mEntryCount;
    public int mDecimals;

    private int mLabelCount = 6;
    protected float mGranularity = 1.0f;
    protected boolean mGranularityEnabled = false;
    protected boolean mForceLabels = false;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected boolean mCenterAxisLabels = false;
    private DashPathEffect mAxisLineDashPathEffect = null;
    private DashPathEffect mGridDashPathEffect = null;
    protected List<LimitLine> mLimitLines;
    protected boolean mDrawLimitLineBehindData = false;
    protected float mSpaceMin = 0.f;
    protected float mSpaceMax = 0.f;
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;

    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisRange = 0f;

    // ---- fork additions ----
    protected IAxisEntryFormatter mEntryFormatter;
    protected List<String> mXValues;
    protected boolean mDrawFirstLastGridLine = true;
    protected boolean mAvoidFirstLastClipping = false;
    protected int mGridDashColor = Color.GRAY;
    protected float mGridDashLineWidth = 1f;
    protected int[] mDashLines;
    protected boolean mRenderNormal = false;

    public AxisBase() {
        this.mTextSize = Utils.convertDpToPixel(10f);
        this.mXOffset = Utils.convertDpToPixel(5f);
        this.mYOffset = Utils.convertDpToPixel(5f);
        this.mLimitLines = new ArrayList<>();
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return mCenterAxisLabels && mEntryCount > 0;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    /** Width in dp. */
    public void setAxisLineWidth(float width) {
        mAxisLineWidth = Utils.convertDpToPixel(width);
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    /** Width in dp. */
    public void setGridLineWidth(float width) {
        mGridLineWidth = Utils.convertDpToPixel(width);
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    /** Number of labels (2..25). */
    public void setLabelCount(int count) {
        if (count > 25) count = 25;
        if (count < 2) count = 2;
        mLabelCount = count;
        mForceLabels = false;
    }

    /** Number of labels; with force, exactly this many evenly spaced labels are drawn. */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        mForceLabels = force;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void addLimitLine(LimitLine l) {
        mLimitLines.add(l);
    }

    public void removeAllLimitLines() {
        mLimitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        mDrawLimitLineBehindData = enabled;
    }

    public boolean isDrawLimitLinesBehindDataEnabled() {
        return mDrawLimitLineBehindData;
    }

    /** The longest formatted label, used to size the axis. */
    public String getLongestLabel() {
        String longest = "";
        for (int i = 0; i < mEntries.length; i++) {
            String text = getFormattedLabel(i);
            if (text != null && longest.length() < text.length()) longest = text;
        }
        return longest;
    }

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) return "";
        return getValueFormatter().getFormattedValue(mEntries[index], this);
    }

    public void setValueFormatter(IAxisValueFormatter f) {
        mAxisValueFormatter = f;
    }

    /** The formatter; a default one matching the label decimals if none was set. */
    public IAxisValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null
                || (mAxisValueFormatter instanceof DefaultValueFormatter
                && ((DefaultValueFormatter) mAxisValueFormatter).getDecimalDigits() != mDecimals)) {
            mAxisValueFormatter = new DefaultValueFormatter(mDecimals);
        }
        return mAxisValueFormatter;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    public DashPathEffect getAxisLineDashPathEffect() {
        return mAxisLineDashPathEffect;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void resetAxisMaximum() {
        mCustomAxisMax = false;
    }

    public boolean isAxisMaxCustom() {
        return mCustomAxisMax;
    }

    public void resetAxisMinimum() {
        mCustomAxisMin = false;
    }

    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        this.mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        this.mAxisRange = Math.abs(max - mAxisMinimum);
    }

    /** Sets the range from the data bounds (unless custom), widened by the spaces. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : (dataMin - mSpaceMin);
        float max = mCustomAxisMax ? mAxisMaximum : (dataMax + mSpaceMax);
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        this.mAxisMinimum = min;
        this.mAxisMaximum = max;
        this.mAxisRange = Math.abs(max - min);
    }

    public float getSpaceMin() {
        return mSpaceMin;
    }

    public void setSpaceMin(float spaceMin) {
        mSpaceMin = spaceMin;
    }

    public float getSpaceMax() {
        return mSpaceMax;
    }

    public void setSpaceMax(float spaceMax) {
        mSpaceMax = spaceMax;
    }

    // ---- fork additions ----

    /** Formatter that labels from the entry at the label position (see XAxisRenderer). */
    public void setEntryFormatter(IAxisEntryFormatter formatter) {
        mEntryFormatter = formatter;
    }

    public IAxisEntryFormatter getEntryFormatter() {
        return mEntryFormatter;
    }

    /** Labels for the x positions 0, 1, 2, ... */
    public void setxValues(List<String> xValues) {
        mXValues = xValues;
    }

    public List<String> getxValues() {
        return mXValues;
    }

    /** Whether the first and the last grid line are drawn. */
    public void setDrawFirstLastGridLine(boolean enabled) {
        mDrawFirstLastGridLine = enabled;
    }

    public boolean isDrawFirstLastGridLine() {
        return mDrawFirstLastGridLine;
    }

    /** Keeps the first and last label inside the chart. */
    public void setAvoidFirstLastClipping(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return mAvoidFirstLastClipping;
    }

    public boolean isAvoidFirstLastClipping() {
        return mAvoidFirstLastClipping;
    }

    /** Colour of the grid lines listed by setDashLines. */
    public void setGridDashColor(int color) {
        mGridDashColor = color;
    }

    public int getGridDashColor() {
        return mGridDashColor;
    }

    /** Width (dp) of the grid lines listed by setDashLines. */
    public void setGridDashLineWidth(float width) {
        mGridDashLineWidth = Utils.convertDpToPixel(width);
    }

    public float getGridDashLineWidth() {
        return mGridDashLineWidth;
    }

    /** Indices of the grid lines drawn dashed (with the grid dash colour and width). */
    public void setDashLines(int[] dashLines) {
        mDashLines = dashLines;
    }

    public int[] getDashLines() {
        return mDashLines;
    }

    /** True if the grid line with the given index is one of the dashed lines. */
    public boolean isDashLine(int index) {
        if (mDashLines == null) return false;
        for (int i : mDashLines) {
            if (i == index) return true;
        }
        return false;
    }

    /** True: labels come from the value formatter only (the entry formatter is not used). */
    public void setRenderNormal(boolean renderNormal) {
        mRenderNormal = renderNormal;
    }

    public boolean isRenderNormal() {
        return mRenderNormal;
    }
}
