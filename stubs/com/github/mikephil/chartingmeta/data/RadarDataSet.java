// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.data;

import com.github.mikephil.chartingmeta.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;
import java.util.List;

/** One polygon of a radar chart. */
public class RadarDataSet extends LineRadarDataSet<RadarEntry> implements IRadarDataSet {

    protected boolean mDrawHighlightCircleEnabled = false;

    public RadarDataSet(List<RadarEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public boolean isDrawHighlightCircleEnabled() {
        return mDrawHighlightCircleEnabled;
    }

    @Override
    public DataSet<RadarEntry> copy() {
        List<RadarEntry> entries = new ArrayList<>();
        for (RadarEntry e : mValues) entries.add(e.copy());
        RadarDataSet copied = new RadarDataSet(entries, getLabel());
        copy((LineRadarDataSet<?>) copied);
        copied.mDrawHighlightCircleEnabled = mDrawHighlightCircleEnabled;
        return copied;
    }
}
