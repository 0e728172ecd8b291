/*
 * Configures a two-line indicator with no period parameters, and exposes one lazily created shared
 * instance through getInstance.
 */
package app.chart.indicator2;

import android.graphics.Color;

public class MainFundsIndicator extends IndicatorBase {
    public static final int[] emptyPeriods = new int[0];
    /**
     * Not passed to the base constructor. Instances report colors22 instead, so this array is
     * reachable only as a static field.
     */
    public static final int[] defaultColors = {
            Color.parseColor("#333333"),
            Color.parseColor("#FE9100")
    };
    public static final int[] colors22 = {
            Color.parseColor("#FE9100"),
            Color.parseColor("#FE9100")
    };
    public static final String[] labels23 = {"净额", "占比"};
    public MainFundsIndicator() {
        super("MAIN_FUNDS", emptyPeriods, colors22, labels23);
    }

    public static MainFundsIndicator instance;

    /**
     * Creates the instance on the first call and then keeps returning it. Replacing the public
     * field changes what later calls get.
     */
    public static MainFundsIndicator getInstance() {
        if (instance == null) {
            instance = new MainFundsIndicator();
        }
        return instance;
    }
}
