// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.interfaces.datasets;

import com.github.mikephil.chartingmeta.data.BarEntry;

public interface IBarDataSet extends IBarLineScatterCandleBubbleDataSet<BarEntry> {

    boolean isStacked();

    int getStackSize();

    int getBarShadowColor();

    float getBarBorderWidth();

    int getBarBorderColor();

    int getHighLightAlpha();

    String[] getStackLabels();

    /** Fork addition: bars are drawn as a top part and a bottom part (see BarEntry). */
    boolean isBarTopAndBottom();

    /** Fork addition: the highlight is a vertical line instead of a shaded bar. */
    boolean isCustomHighLight();

    /** Fork addition: width of the custom highlight line, in pixels. */
    float getHighlightLineWidth();

    /** Fork addition: background drawn behind a selected bar. */
    int getBarSelectedBgColor();

    float getBarSelectedBgRadius();

    float getBarSelectedBgWidth();

    float getBarSelectedBgMarginTop();

    float getBarSelectedMarginBottom();

    /** Fork addition: colour of bars with a positive value (COLOR_NONE: the set's colour). */
    int getIncreaseColor();

    /** Fork addition: colour of bars with a negative value (COLOR_NONE: the set's colour). */
    int getDecreaseColor();
}
