/*
 * Supplies colors and labels for a line set that has no period parameters. The color array is
 * chosen between a light set and a dark set on every request, according to the current chart
 * theme.
 */
package app.chart.indicator2;

import android.graphics.Color;

import chart.theme2.ChartTheme;

public class AvgIndicator extends IndicatorBase {
    public static final int[] colors10 = {
            Color.parseColor("#000000"),
            Color.parseColor("#FE9100"),
            Color.parseColor("#0186F2")
    };
    /**
     * Assigned once in the static block below. Instances reach it only through getColors, and only
     * while the default theme is dark.
     */
    public static final int[] darkColors;

    static {
        int mine = Color.parseColor("#00A4DD");
        int avg = Color.parseColor("#EFBD02");
        int overlay = Color.parseColor("#0186F2");
        darkColors = new int[] {
                Color.parseColor("#475280"),
                Color.parseColor("#ff8080"),
                Color.parseColor("#0186F2")
        };
    }
    public static final String[] labels10 = {"价格", "均价", "分时叠加"};
    public AvgIndicator() {
        super("AVG", new int[0], colors10, labels10);
    }

    @Override
    public int[] getColors() {
        // The shared theme is read on every call, so a theme switch changes the returned array
        // without rebuilding the indicator. The colors field set by the base constructor is
        // bypassed.
        if (ChartTheme.defaultTheme.theme == ChartTheme.Theme.DARK) {
            return darkColors;
        }
        return colors10;
    }
}
