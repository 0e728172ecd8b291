// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.formatter;

import com.github.mikephil.vacharting.components.AxisBase;
import com.github.mikephil.vacharting.data.Entry;

/** Fork addition: formats an x axis label from the entry found at the label's position. */
public interface IAxisEntryFormatter {

    String getFormattedValue(Entry entry, AxisBase axis);
}
