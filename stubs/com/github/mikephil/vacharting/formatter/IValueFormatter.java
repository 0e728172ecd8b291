// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.formatter;

import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

/** Formats a drawn data value. */
public interface IValueFormatter {

    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
