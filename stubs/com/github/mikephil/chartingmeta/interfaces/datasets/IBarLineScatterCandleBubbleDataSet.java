// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.interfaces.datasets;

import com.github.mikephil.chartingmeta.data.Entry;

public interface IBarLineScatterCandleBubbleDataSet<T extends Entry> extends IDataSet<T> {

    int getHighLightColor();

    /** Fork addition: background colour of the highlight label. */
    int getHighLightLabelBgColor();

    /** Fork addition: text colour of the highlight label. */
    int getHighLightLabelColor();

    /** Fork addition: whether highlight labels are drawn. */
    boolean isEnableHighlightLabel();

    /** Same as getHighLightLabelBgColor (the name that pairs with setHighlightLabelBgColor). */
    default int getHighlightLabelBgColor() {
        return getHighLightLabelBgColor();
    }

    /** Same as getHighLightLabelColor (the name that pairs with setHighlightLabelColor). */
    default int getHighlightLabelColor() {
        return getHighLightLabelColor();
    }
}
