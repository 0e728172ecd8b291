// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.interfaces.datasets;

import android.graphics.Paint;

import com.github.mikephil.chartingmeta.data.CandleEntry;

public interface ICandleDataSet extends ILineScatterCandleRadarDataSet<CandleEntry> {

    float getBarSpace();

    boolean getShowCandleBar();

    float getShadowWidth();

    int getShadowColor();

    int getNeutralColor();

    int getIncreasingColor();

    int getDecreasingColor();

    Paint.Style getIncreasingPaintStyle();

    Paint.Style getDecreasingPaintStyle();

    boolean getShadowColorSameAsCandle();

    /** Fork addition: mark the highest and lowest visible price. */
    boolean isDrawHighAndLowValue();

    /** Fork addition: draw a short line from the mark to its label. */
    boolean isDrawHighAndLowLine();

    /** Fork addition: decimals of the high/low labels (negative: unformatted). */
    int getHighAndLowDecimal();

    /** Fork addition: colour of the high/low labels. */
    int getHighAndLowColor();

    /** Fork addition: colour of candles marked with renderMoodColor (COLOR_NONE: none). */
    int getMoodKColor();
}
