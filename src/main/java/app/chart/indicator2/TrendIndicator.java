/*
 * Configures an indicator with no period parameters, six colors and four labels, and exposes one
 * lazily created shared instance through getInstance.
 */
package app.chart.indicator2;

import android.graphics.Color;

public class TrendIndicator extends IndicatorBase {
    public static final int[] emptyPeriods = new int[0];
    /**
     * Six entries, in three pairs of identical values.
     */
    public static final int[] colors26 = {
            Color.parseColor("#808080"),
            Color.parseColor("#808080"),
            Color.parseColor("#D800FF"),
            Color.parseColor("#D800FF"),
            Color.parseColor("#01B4FF"),
            Color.parseColor("#01B4FF"),
    };
    public static final String[] labels27 = {"趋势线", "压力", "支撑", "趋势线颜色配置"};
    public TrendIndicator() {
        super("TJQ", emptyPeriods, colors26, labels27);
    }

    public static TrendIndicator instance;

    /**
     * Makes the instance on the first call and returns it on every later call, until the public
     * field is reassigned.
     */
    public static TrendIndicator getInstance() {
        if (instance == null) {
            instance = new TrendIndicator();
        }
        return instance;
    }
}
