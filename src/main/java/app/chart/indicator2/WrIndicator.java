/*
 * Configures a two-line indicator with periods {10, 6}, two colors and the labels WR1 and WR2, all
 * returned by IndicatorBase.
 */
package app.chart.indicator2;

import android.graphics.Color;

public class WrIndicator extends IndicatorBase {

    public static final int[] periods7 = {10, 6};
    public static final int[] colors12 = {
            Color.parseColor("#ff8080"),
            Color.parseColor("#2ee6e6")
    };

    public static final String[] labels13 = {"WR1", "WR2"};

    public WrIndicator() {
        super("WR", periods7, colors12, labels13);
    }
}
