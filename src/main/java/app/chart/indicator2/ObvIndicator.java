/*
 * Configures a one-line indicator with no period parameters. A new empty parameter array is made
 * for each instance.
 */
package app.chart.indicator2;

import android.graphics.Color;

public class ObvIndicator extends IndicatorBase {

    public static final int[] colors23 = {
            Color.parseColor("#ff8080")
    };
    public static final String[] labels24 = {"OBV"};
    public ObvIndicator() {
        super("OBV", new int[0], colors23, labels24);

    }
}
