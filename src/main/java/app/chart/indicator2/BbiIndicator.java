/*
 * Configures a single-line indicator with four periods, {3, 6, 12, 24}, one color and one label.
 */
package app.chart.indicator2;

import android.graphics.Color;

public class BbiIndicator extends IndicatorBase {

    public static final int[] periods6 = {3, 6, 12, 24};
    /**
     * grayColor and placeholderLabels are not passed to the base constructor, so instances never
     * return them. They can be reached only as static fields.
     */
    public static final int grayColor = Color.parseColor("#666666");
    public static final String[] placeholderLabels = {
            "BBI：--"
    };

    public static final int[] colors11 = {
            Color.parseColor("#fe9100")
    };

    public static final String[] labels12 = {"BBI"};

    public BbiIndicator() {
        super("BBI", periods6, colors11, labels12);
    }

}
