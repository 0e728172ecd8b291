/*
 * Configures a two-line indicator with the fixed parameters {0, 1}. A new parameter array is made
 * for each instance, while the colors and labels are shared statics.
 */
package app.chart.indicator2;

import android.graphics.Color;

public class AmbitionIndicator extends IndicatorBase {
    public static final int[] colors8 = {
            Color.parseColor("#FFFF345F"),
            Color.parseColor("#00000000")
    };
    public static final String[] labels8 = {"AMBITION", "BASE"};
    public AmbitionIndicator() {
        super("AMBITION", new int[] {0, 1}, colors8, labels8);
    }
}
