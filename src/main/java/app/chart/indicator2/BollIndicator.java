/*
 * Configures a three-line indicator with parameters {20, 2}, three colors and the three labels
 * MID, UPPER and LOWER, all passed to IndicatorBase.
 */
package app.chart.indicator2;

import android.graphics.Color;

public class BollIndicator extends IndicatorBase {

    public static final int[] periods9 = {20, 2};
    public static final int[] colors14 = {
            Color.parseColor("#f5c749"),
            Color.parseColor("#ff8080"),
            Color.parseColor("#80b5ff")
    };

    public static final String[] labels15 = {"MID", "UPPER", "LOWER"};

    public BollIndicator() {
        super("BOLL", periods9, colors14, labels15);
    }
}
