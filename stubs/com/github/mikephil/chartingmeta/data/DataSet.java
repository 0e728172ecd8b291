// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the entries (sorted by x) and their bounds; x lookups use a binary search.
 */
public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {

    protected List<T> mValues;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    /** How an x lookup resolves when no entry has exactly that x. */
    public enum Rounding {
        UP,
        DOWN,
        CLOSEST,
    }

    public DataSet(List<T> values, String label) {
        super(label);
        this.mValues = values == null ? new ArrayList<T>() : values;
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        if (mValues == null || mValues.isEmpty()) return;
        for (T e : mValues) {
            calcMinMax(e);
        }
    }

    @Override
    public void calcMinMaxY(float fromX, float toX) {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        if (mValues == null || mValues.isEmpty()) return;
        int from = getEntryIndex(fromX, Float.NaN, Rounding.DOWN);
        int to = getEntryIndex(toX, Float.NaN, Rounding.UP);
        if (from < 0 || to < from) return;
        for (int i = from; i <= to; i++) {
            calcMinMaxY(mValues.get(i));
        }
    }

    protected void calcMinMax(T e) {
        if (e == null) return;
        calcMinMaxX(e);
        calcMinMaxY(e);
    }

    protected void calcMinMaxX(T e) {
        if (e.getX() < mXMin) mXMin = e.getX();
        if (e.getX() > mXMax) mXMax = e.getX();
    }

    protected void calcMinMaxY(T e) {
        if (e.getY() < mYMin) mYMin = e.getY();
        if (e.getY() > mYMax) mYMax = e.getY();
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    public List<T> getValues() {
        return mValues;
    }

    public void setValues(List<T> values) {
        mValues = values == null ? new ArrayList<T>() : values;
        notifyDataSetChanged();
    }

    /** A copy of this data set (entries and styling). */
    public abstract DataSet<T> copy();

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    @Override
    public void addEntryOrdered(T e) {
        if (e == null) return;
        calcMinMax(e);
        if (!mValues.isEmpty() && mValues.get(mValues.size() - 1).getX() > e.getX()) {
            int closest = getEntryIndex(e.getX(), e.getY(), Rounding.UP);
            mValues.add(closest, e);
        } else {
            mValues.add(e);
        }
    }

    @Override
    public void clear() {
        mValues.clear();
        notifyDataSetChanged();
    }

    @Override
    public boolean addEntry(T e) {
        if (e == null) return false;
        calcMinMax(e);
        return mValues.add(e);
    }

    @Override
    public boolean removeEntry(T e) {
        if (e == null) return false;
        boolean removed = mValues.remove(e);
        if (removed) calcMinMax();
        return removed;
    }

    @Override
    public int getEntryIndex(T e) {
        return mValues.indexOf(e);
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        int index = getEntryIndex(xValue, closestToY, rounding);
        return index > -1 ? mValues.get(index) : null;
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        return getEntryForXValue(xValue, closestToY, Rounding.CLOSEST);
    }

    @Override
    public T getEntryForIndex(int index) {
        if (index < 0 || index >= mValues.size()) return null;
        return mValues.get(index);
    }

    @Override
    public int getEntryIndex(float xValue, float closestToY, Rounding rounding) {
        if (mValues == null || mValues.isEmpty()) return -1;
        int low = 0;
        int high = mValues.size() - 1;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (mValues.get(mid).getX() < xValue) low = mid + 1;
            else high = mid;
        }
        // low: first index with x >= xValue (or the last index)
        int index = low;
        float x = mValues.get(index).getX();
        if (x != xValue) {
            if (x > xValue) {
                int prev = index - 1;
                if (rounding == Rounding.DOWN) {
                    index = prev;
                } else if (rounding == Rounding.CLOSEST && prev >= 0
                        && Math.abs(mValues.get(prev).getX() - xValue) <= Math.abs(x - xValue)) {
                    index = prev;
                }
            } else if (rounding == Rounding.UP) {
                // all entries are below xValue
                index = -1;
            }
            if (index < 0) return -1;
        }
        // among entries with the same x, pick the one closest to closestToY
        if (!Float.isNaN(closestToY)) {
            float sameX = mValues.get(index).getX();
            int first = index;
            while (first > 0 && mValues.get(first - 1).getX() == sameX) first--;
            int best = first;
            float bestDist = Math.abs(mValues.get(first).getY() - closestToY);
            for (int i = first + 1; i < mValues.size() && mValues.get(i).getX() == sameX; i++) {
                float d = Math.abs(mValues.get(i).getY() - closestToY);
                if (d < bestDist) {
                    bestDist = d;
                    best = i;
                }
            }
            index = best;
        }
        return index;
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> entries = new ArrayList<>();
        int index = getEntryIndex(xValue, Float.NaN, Rounding.CLOSEST);
        if (index < 0 || mValues.get(index).getX() != xValue) return entries;
        while (index > 0 && mValues.get(index - 1).getX() == xValue) index--;
        for (int i = index; i < mValues.size() && mValues.get(i).getX() == xValue; i++) {
            entries.add(mValues.get(i));
        }
        return entries;
    }

    @Override
    public String toString() {
        // This stub returns only the label and entry count, whereas MPAndroidChart's
        // DataSet.toString appends every entry's text after that summary.
        return "DataSet, label: " + getLabel() + ", entries: " + mValues.size();
    }

    @Override
    public T getFirstNotNaNEntryForXValue(float xValue) {
        for (T e : getEntriesForXValue(xValue)) {
            if (!Float.isNaN(e.getY())) return e;
        }
        return null;
    }
}
