// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.formatter;

import com.github.mikephil.chartingmeta.components.AxisBase;
import com.github.mikephil.chartingmeta.data.Entry;

/** Fork addition: formats an x axis label from the entry found at the label's position. */
public interface IAxisEntryFormatter {

    String getFormattedValue(Entry entry, AxisBase axis);
}
