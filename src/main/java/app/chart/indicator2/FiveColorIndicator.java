/*
 * Configures a one-line indicator with no period parameters, and exposes one lazily created shared
 * instance through getInstance.
 */
package app.chart.indicator2;

import android.graphics.Color;

public class FiveColorIndicator extends IndicatorBase {
    public static final int[] emptyPeriods = new int[0];
    public static final int[] colors18 = {
            Color.parseColor("#FFFE9100"),
    };
    public static final String[] labels19 = {"五色量柱MA"};
    public FiveColorIndicator() {
        super("FIVE_COLOR", emptyPeriods, colors18, labels19);
    }

    public static FiveColorIndicator instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards. Assigning
     * the public instance field replaces what later calls return.
     */
    public static FiveColorIndicator getInstance() {
        if (instance == null) {
            instance = new FiveColorIndicator();
        }
        return instance;
    }
}
