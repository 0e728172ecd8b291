// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.formatter;

import com.github.mikephil.vacharting.components.AxisBase;

/** Formats an axis label value. */
public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
