/*
 * Configures a one-line indicator with no period parameters. A new empty parameter array is made
 * for each instance.
 */
package app.chart.indicator2;

import android.graphics.Color;

public class VolumeIndicator extends IndicatorBase {

    public static final int[] colors9 = {
            Color.parseColor("#80b5ff")
    };

    public static final String[] labels9 = {"VOL"};

    public VolumeIndicator() {
        super("VOLUME", new int[0], colors9, labels9);
    }
}
