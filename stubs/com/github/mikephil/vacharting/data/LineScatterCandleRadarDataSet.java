// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.data;

import android.graphics.DashPathEffect;

import com.github.mikephil.vacharting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.vacharting.utils.Utils;

import java.util.List;

/** Adds the highlight cross-hair settings. */
public abstract class LineScatterCandleRadarDataSet<T extends Entry> extends BarLineScatterCandleBubbleDataSet<T>
        implements ILineScatterCandleRadarDataSet<T> {

    protected boolean mDrawVerticalHighlightIndicator = true;
    protected boolean mDrawHorizontalHighlightIndicator = true;
    protected float mHighlightLineWidth = 0.5f;
    protected DashPathEffect mHighlightDashPathEffect = null;

    public LineScatterCandleRadarDataSet(List<T> yVals, String label) {
        super(yVals, label);
        mHighlightLineWidth = Utils.convertDpToPixel(0.5f);
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        this.mDrawHorizontalHighlightIndicator = enabled;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        this.mDrawVerticalHighlightIndicator = enabled;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        setDrawVerticalHighlightIndicator(enabled);
        setDrawHorizontalHighlightIndicator(enabled);
    }

    @Override
    public boolean isVerticalHighlightIndicatorEnabled() {
        return mDrawVerticalHighlightIndicator;
    }

    @Override
    public boolean isHorizontalHighlightIndicatorEnabled() {
        return mDrawHorizontalHighlightIndicator;
    }

    /** Width in dp. */
    public void setHighlightLineWidth(float width) {
        mHighlightLineWidth = Utils.convertDpToPixel(width);
    }

    @Override
    public float getHighlightLineWidth() {
        return mHighlightLineWidth;
    }

    @Override
    public DashPathEffect getDashPathEffectHighlight() {
        // Always null in this stub, since nothing here assigns the field, while the library sets
        // it through enableDashedHighlightLine and clears it through disableDashedHighlightLine.
        return mHighlightDashPathEffect;
    }

    protected void copy(LineScatterCandleRadarDataSet<?> target) {
        copyBaseStyle(target);
        copyHighlightStyle(target);
        target.mDrawHorizontalHighlightIndicator = mDrawHorizontalHighlightIndicator;
        target.mDrawVerticalHighlightIndicator = mDrawVerticalHighlightIndicator;
        target.mHighlightLineWidth = mHighlightLineWidth;
        target.mHighlightDashPathEffect = mHighlightDashPathEffect;
    }
}
