/*
 * Style for BIAS: one parameter, 6, and one line with one color and label.
 */
package app.chart.style;

import android.graphics.Color;

/**
 * 乖离率
 */
public class BiasStyle extends BaseStyle {
	public static final int[] PARAMS = {6};
	public static final int[] COLORS = {Color.parseColor("#ff8080")};
	public static final String[] LABELS = {"BIAS"};

	public BiasStyle() {
		super("BIAS", PARAMS, COLORS, LABELS);
	}
}
