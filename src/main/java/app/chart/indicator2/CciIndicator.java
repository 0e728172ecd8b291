/*
 * Configures a one-line indicator with the single period 14, one color and one label, all served
 * by the IndicatorBase getters.
 */
package app.chart.indicator2;

import android.graphics.Color;

public class CciIndicator extends IndicatorBase {

    public static final int[] periods10 = {14};
    public static final int[] colors15 = {
            Color.parseColor("#2ee6e6")
    };

    public static final String[] labels16 = {"CCI"};

    public CciIndicator() {
        super("CCI", periods10, colors15, labels16);
    }
}
