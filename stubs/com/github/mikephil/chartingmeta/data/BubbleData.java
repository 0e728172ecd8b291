// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.data;

import com.github.mikephil.chartingmeta.interfaces.datasets.IBubbleDataSet;

import java.util.List;

/** Data of a bubble chart. */
public class BubbleData extends BarLineScatterCandleBubbleData<IBubbleDataSet> {
    public BubbleData() {
        super();
    }

    public BubbleData(IBubbleDataSet... dataSets) {
        super(dataSets);
    }

    public BubbleData(List<IBubbleDataSet> dataSets) {
        super(dataSets);
    }

    /** Width of the highlight circle of every set, in dp. */
    public void setHighlightCircleWidth(float width) {
        for (IBubbleDataSet set : mDataSets) set.setHighlightCircleWidth(width);
    }
}
