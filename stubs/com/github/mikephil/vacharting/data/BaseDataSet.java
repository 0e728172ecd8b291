// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.formatter.DefaultValueFormatter;
import com.github.mikephil.vacharting.formatter.IValueFormatter;
import com.github.mikephil.vacharting.interfaces.datasets.IDataSet;
import com.github.mikephil.vacharting.utils.MPPointF;
import com.github.mikephil.vacharting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** Styling part of a data set: label, colours, value text, axis dependency, flags. */
public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {

    protected List<Integer> mColors;
    protected List<Integer> mValueColors;
    private String mLabel = "DataSet";
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected boolean mHighlightEnabled = true;
    protected transient IValueFormatter mValueFormatter;
    protected Typeface mValueTypeface;
    protected boolean mDrawValues = true;
    protected boolean mDrawIcons = true;
    protected MPPointF mIconsOffset = new MPPointF();
    protected float mValueTextSize = 17f;
    protected boolean mVisible = true;
    protected boolean mXHighlightFollowMotionEvent = false;
    protected boolean mYHighlightFollowMotionEvent = false;

    public BaseDataSet() {
        mColors = new ArrayList<>();
        mValueColors = new ArrayList<>();
        mColors.add(Color.rgb(140, 234, 255));
        mValueColors.add(Color.BLACK);
    }

    public BaseDataSet(String label) {
        this();
        this.mLabel = label;
    }

    /** Re-computes the bounds after the entries changed. */
    public void notifyDataSetChanged() {
        calcMinMax();
    }

    @Override
    public List<Integer> getColors() {
        return mColors;
    }

    public List<Integer> getValueColors() {
        return mValueColors;
    }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    @Override
    public int getColor(int index) {
        // The index is made non-negative with Math.abs before the modulo, so a negative index
        // picks a colour in this stub, unlike MPAndroidChart, whose getColor(index) uses index %
        // size and throws IndexOutOfBoundsException for a negative index.
        return mColors.get(Math.abs(index) % mColors.size());
    }

    public void setColors(List<Integer> colors) {
        this.mColors = colors;
    }

    public void setColors(int... colors) {
        List<Integer> list = new ArrayList<>();
        for (int c : colors) list.add(c);
        this.mColors = list;
    }

    public void setColor(int color) {
        resetColors();
        mColors.add(color);
    }

    public void setColor(int color, int alpha) {
        setColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    public void resetColors() {
        if (mColors == null) mColors = new ArrayList<>();
        mColors.clear();
    }

    @Override
    public void setLabel(String label) {
        mLabel = label;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    @Override
    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    @Override
    public void setValueFormatter(IValueFormatter f) {
        if (f != null) mValueFormatter = f;
    }

    @Override
    public IValueFormatter getValueFormatter() {
        // Without a formatter, this stub builds a new DefaultValueFormatter with one decimal on
        // every call, unlike MPAndroidChart, which returns one shared default formatter from
        // Utils.getDefaultValueFormatter().
        if (needsFormatter()) return new DefaultValueFormatter(1);
        return mValueFormatter;
    }

    @Override
    public boolean needsFormatter() {
        return mValueFormatter == null;
    }

    @Override
    public void setValueTextColor(int color) {
        mValueColors.clear();
        mValueColors.add(color);
    }

    @Override
    public void setValueTextColors(List<Integer> colors) {
        mValueColors = colors;
    }

    @Override
    public void setValueTypeface(Typeface tf) {
        mValueTypeface = tf;
    }

    @Override
    public void setValueTextSize(float size) {
        mValueTextSize = Utils.convertDpToPixel(size);
    }

    @Override
    public int getValueTextColor() {
        return mValueColors.get(0);
    }

    @Override
    public int getValueTextColor(int index) {
        return mValueColors.get(index % mValueColors.size());
    }

    @Override
    public Typeface getValueTypeface() {
        return mValueTypeface;
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        this.mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    @Override
    public boolean isDrawIconsEnabled() {
        return mDrawIcons;
    }

    @Override
    public void setIconsOffset(MPPointF offset) {
        mIconsOffset.x = offset.x;
        mIconsOffset.y = offset.y;
    }

    @Override
    public MPPointF getIconsOffset() {
        return mIconsOffset;
    }

    @Override
    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    @Override
    public boolean isXHighlightFollowMotionEvent() {
        return mXHighlightFollowMotionEvent;
    }

    @Override
    public boolean isYHighlightFollowMotionEvent() {
        return mYHighlightFollowMotionEvent;
    }

    public void setYHighlightFollowMotionEvent(boolean follow) {
        mYHighlightFollowMotionEvent = follow;
    }

    @Override
    public int getIndexInEntries(int xIndex) {
        for (int i = 0; i < getEntryCount(); i++) {
            if (xIndex == getEntryForIndex(i).getX()) return i;
        }
        return -1;
    }

    @Override
    public boolean removeFirst() {
        return getEntryCount() > 0 && removeEntry(getEntryForIndex(0));
    }

    @Override
    public boolean removeLast() {
        return getEntryCount() > 0 && removeEntry(getEntryForIndex(getEntryCount() - 1));
    }

    @Override
    public boolean removeEntryByXValue(float xValue) {
        return removeEntry(getEntryForXValue(xValue, Float.NaN));
    }

    @Override
    public boolean removeEntry(int index) {
        return removeEntry(getEntryForIndex(index));
    }

    @Override
    public boolean contains(T e) {
        for (int i = 0; i < getEntryCount(); i++) {
            if (getEntryForIndex(i).equals(e)) return true;
        }
        return false;
    }

    /** Copies the styling of this set into the given one. */
    protected void copyBaseStyle(BaseDataSet<?> target) {
        target.mAxisDependency = mAxisDependency;
        target.mColors = mColors;
        target.mDrawIcons = mDrawIcons;
        target.mDrawValues = mDrawValues;
        target.mHighlightEnabled = mHighlightEnabled;
        target.mIconsOffset = mIconsOffset;
        target.mValueColors = mValueColors;
        target.mValueFormatter = mValueFormatter;
        target.mValueTextSize = mValueTextSize;
        target.mValueTypeface = mValueTypeface;
        target.mVisible = mVisible;
        target.mXHighlightFollowMotionEvent = mXHighlightFollowMotionEvent;
        target.mYHighlightFollowMotionEvent = mYHighlightFollowMotionEvent;
    }

    /** Copies the highlight settings of this (bar/line/scatter/candle/bubble) set into target. */
    protected void copyHighlightStyle(BarLineScatterCandleBubbleDataSet<?> target) {
        BarLineScatterCandleBubbleDataSet<?> self = (BarLineScatterCandleBubbleDataSet<?>) this;
        target.setHighLightColor(self.getHighLightColor());
        target.setEnableHighlightLabel(self.isEnableHighlightLabel());
        target.setHighlightLabelColor(self.getHighLightLabelColor());
        target.setHighlightLabelBgColor(self.getHighLightLabelBgColor());
    }
}
