/*
 * Configures a two-line indicator with periods {12, 6}, two colors and the labels RSI1 and RSI2,
 * all served unchanged by IndicatorBase.
 */
package app.chart.indicator2;

import android.graphics.Color;

public class RsiIndicator extends IndicatorBase {

    public static final int[] colors24 = {
            Color.parseColor("#f5c749"),
            Color.parseColor("#80b5ff")
    };

    public static final int[] periods19 = {12, 6};
    public static final String[] labels25 = {"RSI1", "RSI2"};


    public RsiIndicator() {
        super("RSI", periods19, colors24, labels25);
    }
}
