/*
 * Configures a two-line indicator with no period parameters. getParams, and getActiveParams until
 * customPeriods is set, return the shared empty array.
 */
package app.chart.indicator2;

import android.graphics.Color;

public class DdxIndicator extends IndicatorBase {
    public static final int[] emptyPeriods = new int[0];
    public static final int[] colors16 = {
            Color.parseColor("#333333"),
            Color.parseColor("#DCC000")
    };
    public static final String[] labels17 = {"DDX", "5日平均"};
    public DdxIndicator() {
        super("DDX", emptyPeriods, colors16, labels17);
    }
}
