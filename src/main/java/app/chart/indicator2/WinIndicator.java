/*
 * Configures an indicator with eight period values and eight labels, and keeps five named color
 * constants as statics.
 */
package app.chart.indicator2;

import android.graphics.Color;

public class WinIndicator extends IndicatorBase {
    public static final int neutralColor = Color.parseColor("#666666");
    public static final int purpleColor = Color.parseColor("#9F46F5");
    public static final int redColor = Color.parseColor("#ED3437");
    public static final int greenColor = Color.parseColor("#0B9452");
    public static final int yellowColor = Color.parseColor("#DCC000");

    public static final int[] periods5 = {12, 9, 8, 7, 6, 5, 4, 3};
    public static final int[] emptyPeriods = new int[0];
    public static final String[] labels11 = {"强压力", "压力", "持仓", "强震荡", "弱震荡", "观望", "弱支撑", "强支撑"};

    public WinIndicator() {
        // The empty array goes into the colors slot, so getColors on an instance returns an empty
        // array. The five color constants are available only as static fields.
        super("WIN", periods5, emptyPeriods, labels11);
    }
}
