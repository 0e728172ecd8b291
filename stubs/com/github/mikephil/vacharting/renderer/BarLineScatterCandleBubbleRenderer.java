// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.renderer;

import com.github.mikephil.vacharting.animation.ChartAnimator;
import com.github.mikephil.vacharting.data.DataSet;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.vacharting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.vacharting.interfaces.datasets.IDataSet;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

/** Base of the renderers for x/y charts; mXBounds holds the visible entry index range. */
public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {

    protected XBounds mXBounds = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    protected boolean shouldDrawValues(IDataSet set) {
        return set.isVisible() && (set.isDrawValuesEnabled() || set.isDrawIconsEnabled());
    }

    /** True if the entry lies within the visible x range of its data set. */
    protected boolean isInBoundsX(Entry e, IBarLineScatterCandleBubbleDataSet set) {
        if (e == null) return false;
        float entryIndex = set.getEntryIndex(e);
        return !(entryIndex >= set.getEntryCount() * mAnimator.getPhaseX());
    }

    /** Index range [min, min + range] of the entries of a data set inside the visible x range. */
    public class XBounds {

        public int min;
        public int max;
        public int range;

        @SuppressWarnings("unchecked")
        public void set(BarLineScatterCandleBubbleDataProvider chart, IBarLineScatterCandleBubbleDataSet dataSet) {
            float phaseX = Math.max(0.f, Math.min(1.f, mAnimator.getPhaseX()));
            float low = chart.getLowestVisibleX();
            float high = chart.getHighestVisibleX();
            Entry entryFrom = dataSet.getEntryForXValue(low, Float.NaN, DataSet.Rounding.DOWN);
            Entry entryTo = dataSet.getEntryForXValue(high, Float.NaN, DataSet.Rounding.UP);
            if (entryFrom == null && dataSet.getEntryCount() > 0) entryFrom = dataSet.getEntryForIndex(0);
            if (entryTo == null && dataSet.getEntryCount() > 0) {
                entryTo = dataSet.getEntryForIndex(dataSet.getEntryCount() - 1);
            }
            min = entryFrom == null ? 0 : dataSet.getEntryIndex(entryFrom);
            max = entryTo == null ? 0 : dataSet.getEntryIndex(entryTo);
            if (min < 0) min = 0;
            if (max < min) max = min;
            range = (int) ((max - min) * phaseX);
        }
    }
}
