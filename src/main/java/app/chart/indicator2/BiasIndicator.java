/*
 * Configures a one-line indicator with the single period 6, one color and one label, all returned
 * as-is by the IndicatorBase getters.
 */
package app.chart.indicator2;

import android.graphics.Color;

public class BiasIndicator extends IndicatorBase {

    public static final int[] periods8 = {6};
    public static final int[] colors13 = {
            Color.parseColor("#ff8080")
    };

    public static final String[] labels14 = {"BIAS"};

    public BiasIndicator() {
        super("BIAS", periods8, colors13, labels14);
    }
}
