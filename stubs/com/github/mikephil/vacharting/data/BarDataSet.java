// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.vacharting.components.Legend;
import com.github.mikephil.vacharting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.vacharting.utils.ColorTemplate;
import com.github.mikephil.vacharting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** Bars; counts the stack size and includes stacked sums in the bounds. */
public class BarDataSet extends BarLineScatterCandleBubbleDataSet<BarEntry> implements IBarDataSet {

    private int mStackSize = 1;
    private int mBarShadowColor = Color.rgb(215, 215, 215);
    private float mBarBorderWidth = 0.0f;
    private int mBarBorderColor = Color.BLACK;
    private int mHighLightAlpha = 120;
    private int mEntryCountStacks = 0;
    private String[] mStackLabels = new String[]{"Stack"};
    // fork additions
    private boolean mBarTopAndBottom;
    private boolean mCustomHighLight;
    private float mHighlightLineWidth = 1f;
    private List<Float> mBarItemWidth;
    private Legend.LegendForm mForm = Legend.LegendForm.DEFAULT;
    private int mBarSelectedBgColor = Color.TRANSPARENT;
    private float mBarSelectedBgRadius;
    private float mBarSelectedBgWidth = 1f;
    private float mBarSelectedBgMarginTop;
    private float mBarSelectedMarginBottom;
    private int mIncreaseColor = ColorTemplate.COLOR_NONE;
    private int mDecreaseColor = ColorTemplate.COLOR_NONE;
    private boolean mDottedLine;
    private DashPathEffect mDottedLineEffect;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
        mHighLightColor = Color.rgb(0, 0, 0);
        // A null entry list leaves the stack size at 1 and the stacked entry count at 0 in this
        // stub, while MPAndroidChart's BarDataSet constructor throws a NullPointerException when
        // it counts the stacks of a null list.
        calcStackSize(yVals);
        calcEntryCountIncludingStacks(yVals);
    }

    @Override
    public DataSet<BarEntry> copy() {
        List<BarEntry> entries = new ArrayList<>();
        for (BarEntry e : mValues) entries.add(e.copy());
        BarDataSet copied = new BarDataSet(entries, getLabel());
        copy(copied);
        return copied;
    }

    protected void copy(BarDataSet target) {
        copyBaseStyle(target);
        copyHighlightStyle(target);
        target.mStackSize = mStackSize;
        target.mBarShadowColor = mBarShadowColor;
        target.mBarBorderWidth = mBarBorderWidth;
        target.mStackLabels = mStackLabels;
        target.mHighLightAlpha = mHighLightAlpha;
        target.mBarTopAndBottom = mBarTopAndBottom;
        target.mCustomHighLight = mCustomHighLight;
        target.mHighlightLineWidth = mHighlightLineWidth;
        target.mBarItemWidth = mBarItemWidth;
        target.mForm = mForm;
        target.mBarSelectedBgColor = mBarSelectedBgColor;
        target.mBarSelectedBgRadius = mBarSelectedBgRadius;
        target.mBarSelectedBgWidth = mBarSelectedBgWidth;
        target.mBarSelectedBgMarginTop = mBarSelectedBgMarginTop;
        target.mBarSelectedMarginBottom = mBarSelectedMarginBottom;
        target.mIncreaseColor = mIncreaseColor;
        target.mDecreaseColor = mDecreaseColor;
        target.mDottedLine = mDottedLine;
        target.mDottedLineEffect = mDottedLineEffect;
    }

    private void calcEntryCountIncludingStacks(List<BarEntry> yVals) {
        mEntryCountStacks = 0;
        if (yVals == null) return;
        for (BarEntry e : yVals) {
            float[] vals = e.getYVals();
            mEntryCountStacks += vals == null ? 1 : vals.length;
        }
    }

    private void calcStackSize(List<BarEntry> yVals) {
        if (yVals == null) return;
        for (BarEntry e : yVals) {
            float[] vals = e.getYVals();
            if (vals != null && vals.length > mStackSize) mStackSize = vals.length;
        }
    }

    @Override
    protected void calcMinMax(BarEntry e) {
        if (e != null && !Float.isNaN(e.getY())) {
            if (e.getYVals() == null) {
                if (e.getY() < mYMin) mYMin = e.getY();
                if (e.getY() > mYMax) mYMax = e.getY();
            } else {
                if (-e.getNegativeSum() < mYMin) mYMin = -e.getNegativeSum();
                if (e.getPositiveSum() > mYMax) mYMax = e.getPositiveSum();
            }
            calcMinMaxX(e);
        }
    }

    @Override
    public int getStackSize() {
        return mStackSize;
    }

    @Override
    public boolean isStacked() {
        return mStackSize > 1;
    }

    @Override
    public int getBarShadowColor() {
        return mBarShadowColor;
    }

    public void setBarBorderWidth(float width) {
        mBarBorderWidth = width;
    }

    @Override
    public float getBarBorderWidth() {
        return mBarBorderWidth;
    }

    public void setBarBorderColor(int color) {
        mBarBorderColor = color;
    }

    @Override
    public int getBarBorderColor() {
        return mBarBorderColor;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    @Override
    public String[] getStackLabels() {
        return mStackLabels;
    }

    public void setBarTopAndBottom(boolean barTopAndBottom) {
        mBarTopAndBottom = barTopAndBottom;
    }

    @Override
    public boolean isBarTopAndBottom() {
        return mBarTopAndBottom;
    }

    public void setCustomHighLight(boolean customHighLight) {
        mCustomHighLight = customHighLight;
    }

    @Override
    public boolean isCustomHighLight() {
        return mCustomHighLight;
    }

    /** Width of the custom highlight line, in dp. */
    public void setHighlightLineWidth(float width) {
        mHighlightLineWidth = Utils.convertDpToPixel(width);
    }

    @Override
    public float getHighlightLineWidth() {
        return mHighlightLineWidth;
    }

    /** Widths of the bars (fractions of the bar width), by entry index. */
    public void setBarItemWidth(List<Float> barItemWidth) {
        mBarItemWidth = barItemWidth;
    }

    public List<Float> getBarItemWidth() {
        return mBarItemWidth;
    }

    public void setForm(Legend.LegendForm form) {
        mForm = form;
    }

    public Legend.LegendForm getForm() {
        return mForm;
    }

    public void setBarSelectedBgColor(int color) {
        mBarSelectedBgColor = color;
    }

    @Override
    public int getBarSelectedBgColor() {
        return mBarSelectedBgColor;
    }

    public void setBarSelectedBgRadius(float radius) {
        mBarSelectedBgRadius = radius;
    }

    @Override
    public float getBarSelectedBgRadius() {
        return mBarSelectedBgRadius;
    }

    /** Width of the selected-bar background, as a multiple of the bar width. */
    public void setBarSelectedBgWidth(float width) {
        mBarSelectedBgWidth = width;
    }

    @Override
    public float getBarSelectedBgWidth() {
        return mBarSelectedBgWidth;
    }

    public void setBarSelectedBgMarginTop(float margin) {
        mBarSelectedBgMarginTop = margin;
    }

    @Override
    public float getBarSelectedBgMarginTop() {
        return mBarSelectedBgMarginTop;
    }

    public void setBarSelectedMarginBottom(float margin) {
        mBarSelectedMarginBottom = margin;
    }

    @Override
    public float getBarSelectedMarginBottom() {
        return mBarSelectedMarginBottom;
    }

    public void setIncreaseColor(int color) {
        mIncreaseColor = color;
    }

    @Override
    public int getIncreaseColor() {
        return mIncreaseColor;
    }

    public void setDecreaseColor(int color) {
        mDecreaseColor = color;
    }

    @Override
    public int getDecreaseColor() {
        return mDecreaseColor;
    }

    /** Fork addition: draws the bar borders dashed with the given effect when enabled. */
    public void setDottedLine(boolean dottedLine, DashPathEffect effect) {
        mDottedLine = dottedLine;
        mDottedLineEffect = effect;
    }

    public boolean isDottedLine() {
        return mDottedLine;
    }

    public DashPathEffect getDottedLineEffect() {
        return mDottedLineEffect;
    }

    /** Fork addition: whether a highlight also draws a horizontal line (the bar highlight draws only the vertical one). */
    private boolean mDrawHorizontalHighlightIndicator = true;

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
    }

    public boolean isHorizontalHighlightIndicatorEnabled() {
        return mDrawHorizontalHighlightIndicator;
    }
}
