/*
 * Style for OBV: no parameters and one line with one color and label.
 */
package app.chart.style;

import android.graphics.Color;

/**
 * 能量潮
 */
public class ObvStyle extends BaseStyle {
	public static final int[] COLORS = {Color.parseColor("#ff8080")};
	public static final String[] LABELS = {"OBV"};

	public ObvStyle() {
		super("OBV", new int[0], COLORS, LABELS);
	}
}
