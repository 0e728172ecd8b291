// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.data;

import com.github.mikephil.chartingmeta.interfaces.datasets.ICandleDataSet;

import java.util.List;

/** Data of a candle stick chart. */
public class CandleData extends BarLineScatterCandleBubbleData<ICandleDataSet> {
    public CandleData() {
        super();
    }

    public CandleData(ICandleDataSet... dataSets) {
        super(dataSets);
    }

    public CandleData(List<ICandleDataSet> dataSets) {
        super(dataSets);
    }
}
