// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.formatter;

import com.github.mikephil.chartingmeta.components.AxisBase;

/** Formats an axis label value. */
public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
