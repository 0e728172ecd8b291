// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.components;

import com.github.mikephil.chartingmeta.data.ChartData;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.interfaces.datasets.IDataSet;
import com.github.mikephil.chartingmeta.utils.Utils;

/** The x axis: label position and rotation, plus the label sizes computed by its renderer. */
public class XAxis extends AxisBase {

    public int mLabelWidth = 1;
    public int mLabelHeight = 1;
    public int mLabelRotatedWidth = 1;
    public int mLabelRotatedHeight = 1;

    protected float mLabelRotationAngle = 0f;
    private XAxisPosition mPosition = XAxisPosition.TOP;
    /** Fork addition: number of vertical grid lines (0: one per label). */
    private int mGrideLines = 0;
    /** The chart's data, used to find the entry at a label position for the entry formatter. */
    private ChartData<?> mEntrySource;

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public XAxis() {
        super();
        mYOffset = Utils.convertDpToPixel(4.f);
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }

    public void setLabelRotationAngle(float angle) {
        mLabelRotationAngle = angle;
    }

    public void setGrideLines(int count) {
        mGrideLines = count;
    }

    public int getGrideLines() {
        return mGrideLines;
    }

    /** Set by the chart: the data the entry formatter's entries come from. */
    public void setEntrySource(ChartData<?> data) {
        mEntrySource = data;
    }

    /** The entry at the x value (closest) of the first data set that has entries, or null. */
    public Entry getEntryAt(float x) {
        if (mEntrySource == null) return null;
        for (IDataSet<? extends Entry> set : mEntrySource.getDataSets()) {
            if (set.getEntryCount() > 0) {
                Entry e = set.getEntryForXValue(x, Float.NaN);
                if (e != null && Math.abs(e.getX() - x) < 0.5f) return e;
                return null;
            }
        }
        return null;
    }
}
