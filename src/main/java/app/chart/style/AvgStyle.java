/*
 * Style for AVG with no parameters and two lines, price and average price; getColors swaps in
 * DARK_COLORS under the dark theme.
 */
package app.chart.style;

import android.graphics.Color;

import chart.theme.ChartTheme;

/**
 * 均价
 */
public class AvgStyle extends BaseStyle {

    public static final int[] COLORS = {Color.parseColor("#333333"), Color.parseColor("#ff8080")};

    static {
        // parsed at class load, results not kept
        Color.parseColor("#00A4DD");
        Color.parseColor("#EFBD02");
    }

    public static final int[] DARK_COLORS = {Color.parseColor("#475280"), Color.parseColor("#ff8080")};

    public static final String[] LABELS = {"价格", "均价"};

    public AvgStyle() {
        super("AVG", new int[0], COLORS, LABELS);
    }

    @Override
    public int[] getColors() {
        // Checked on every call, so a theme change applies on the next getColors; the colors field
        // keeps the light set.
        if (ChartTheme.defaultTheme.theme == ChartTheme.Theme.DARK) {
            return DARK_COLORS;
        }
        return COLORS;
    }
}
