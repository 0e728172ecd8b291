/*
 * Configures a moving-average line set with defaults {5, 10, 20}. Its static period, color and
 * label arrays can be replaced at run time through setConfig.
 */
package app.chart.indicator2;

import android.graphics.Color;

public class MaIndicator extends IndicatorBase {

    public static int[] periods15 = {5, 10, 20};
    public static int[] colors21 = {
            Color.parseColor("#9F46F5"),
            Color.parseColor("#FFAE00"),
            Color.parseColor("#50A1F1")
    };

    public static String[] labels22 = {"MA5", "10", "20"};

    /**
     * Captures the static arrays as they are at construction. A later setConfig replaces the
     * static fields but leaves the arrays already held by existing instances unchanged.
     */
    public MaIndicator() {
        super("MA", periods15, colors21, labels22);
    }

    // Applies the given configuration when useCustom is set, otherwise restores the defaults.
    public static void setConfig(int[] periods, int[] colors, String[] labels, boolean useCustom) {
        if (useCustom) {
            periods15 = periods;
            colors21 = colors;
            labels22 = labels;
        } else {
            // Builds new arrays instead of reusing old ones, so the defaults return intact even if
            // earlier arrays were changed in place.
            periods15 = new int[] {5, 10, 20};
            colors21 = new int[] {
                    Color.parseColor("#9F46F5"),
                    Color.parseColor("#FFAE00"),
                    Color.parseColor("#50A1F1")
            };

            labels22 = new String[]{"MA5", "10", "20"};
        }
    }
}
