/*
 * Configures a four-line indicator by passing its static arrays to IndicatorBase: periods {14, 6},
 * four colors and four labels, all returned unchanged by the getters.
 */
package app.chart.indicator2;

import android.graphics.Color;

public class AdxIndicator extends IndicatorBase {

    public static final int[] periods11 = {14, 6};
    public static final int[] colors17 = {
            Color.parseColor("#80b5ff"),
            Color.parseColor("#ff8080"),
            Color.parseColor("#f5c749"),
            Color.parseColor("#2ee6e6")
    };

    public static final String[] labels18 = {"PDI", "MDI", "ADX", "ADXR"};

    public AdxIndicator() {
        super("AVG", periods11, colors17, labels18);
    }
}
