/*
 * Configures a three-line indicator with parameters {9, 3, 3}, three colors and the labels K, D
 * and J, all returned by the IndicatorBase getters.
 */
package app.chart.indicator2;

import android.graphics.Color;

public class KdjIndicator extends IndicatorBase {

    public static final int[] periods13 = {9, 3, 3};
    public static final int[] colors19 = {
            Color.parseColor("#80b5ff"),
            Color.parseColor("#ff8080"),
            Color.parseColor("#2ee6e6")
    };

    public static final String[] labels20 = {"K", "D", "J"};

    public KdjIndicator() {
        super("KDJ", periods13, colors19, labels20);
    }
}
