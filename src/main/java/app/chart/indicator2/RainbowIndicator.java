/*
 * Configures a four-line indicator with no period parameters, four colors and four labels, and
 * exposes one lazily created shared instance.
 */
package app.chart.indicator2;

import android.graphics.Color;

public class RainbowIndicator extends IndicatorBase {
    public static final int[] emptyPeriods = new int[0];
    public static final int[] colors25 = {
            Color.parseColor("#FFFF345F"),
            Color.parseColor("#FFE443FF"),
            Color.parseColor("#FFFFCC0D"),
            Color.parseColor("#FF01C781")
    };
    public static final String[] labels26 = {"MA5", "UP", "MID", "DOWN"};
    public RainbowIndicator() {
        super("RAINBOW", emptyPeriods, colors25, labels26);
    }

    public static RainbowIndicator instance;

    /**
     * Builds the instance on the first call and returns the same object afterwards, unless the
     * public instance field has been reassigned.
     */
    public static RainbowIndicator getInstance() {
        if (instance == null) {
            instance = new RainbowIndicator();
        }
        return instance;
    }
}
