// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.formatter;

import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

/** Formats a drawn data value. */
public interface IValueFormatter {

    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
