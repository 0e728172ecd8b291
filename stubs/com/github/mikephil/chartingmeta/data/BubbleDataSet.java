// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.data;

import com.github.mikephil.chartingmeta.interfaces.datasets.IBubbleDataSet;
import com.github.mikephil.chartingmeta.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** Bubbles; tracks the largest bubble size. */
public class BubbleDataSet extends BarLineScatterCandleBubbleDataSet<BubbleEntry> implements IBubbleDataSet {

    protected float mMaxSize;
    protected boolean mNormalizeSize = true;
    private float mHighlightCircleWidth = 2.5f;

    public BubbleDataSet(List<BubbleEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public void setHighlightCircleWidth(float width) {
        mHighlightCircleWidth = Utils.convertDpToPixel(width);
    }

    @Override
    public float getHighlightCircleWidth() {
        return mHighlightCircleWidth;
    }

    @Override
    protected void calcMinMax(BubbleEntry e) {
        super.calcMinMax(e);
        if (e != null && e.getSize() > mMaxSize) mMaxSize = e.getSize();
    }

    @Override
    public void calcMinMax() {
        // This stub clears the largest size before the rescan, so it can shrink after entries are
        // removed. MPAndroidChart's BubbleDataSet does not reset it, so there it keeps the largest
        // size seen so far.
        mMaxSize = 0f;
        super.calcMinMax();
    }

    @Override
    public DataSet<BubbleEntry> copy() {
        List<BubbleEntry> entries = new ArrayList<>();
        for (BubbleEntry e : mValues) entries.add(e.copy());
        BubbleDataSet copied = new BubbleDataSet(entries, getLabel());
        copied.mMaxSize = mMaxSize;
        copied.mNormalizeSize = mNormalizeSize;
        copied.mHighlightCircleWidth = mHighlightCircleWidth;
        copyBaseStyle(copied);
        copy((BarLineScatterCandleBubbleDataSet) copied);
        return copied;
    }

    @Override
    public float getMaxSize() {
        return mMaxSize;
    }

    @Override
    public boolean isNormalizeSizeEnabled() {
        return mNormalizeSize;
    }
}
