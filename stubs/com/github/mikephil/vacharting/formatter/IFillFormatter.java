// Stand-in for the vendored MPAndroidChart 3.x fork "vacharting" (com.github.mikephil.vacharting), not served by any registry: only the members this app calls.
package com.github.mikephil.vacharting.formatter;

import com.github.mikephil.vacharting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.vacharting.interfaces.datasets.ILineDataSet;

/** The y value down (or up) to which a line's fill area reaches. */
public interface IFillFormatter {

    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
