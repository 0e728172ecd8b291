/*
 * Configures a three-line indicator with parameters {12, 9, 26}, three colors and the labels DIF,
 * DEA and MACD, all served unchanged by IndicatorBase.
 */
package app.chart.indicator2;

import android.graphics.Color;

public class MacdIndicator extends IndicatorBase {

    public static final int[] periods14 = {12, 9, 26};

    public static final int[] colors20 = {
            Color.parseColor("#2ee6e6"),
            Color.parseColor("#d880ff"),
            Color.parseColor("#DCC000")
    };

    public static final String[] labels21 = {"DIF", "DEA", "MACD"};

    public MacdIndicator() {
        super("MACD", periods14, colors20, labels21);
    }
}
