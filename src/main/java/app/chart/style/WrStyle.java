/*
 * Style for WR: parameters {10, 6} and two lines WR1 and WR2, each with its own color.
 */
package app.chart.style;

import android.graphics.Color;

/**
 * 威廉指标
 */
public class WrStyle extends BaseStyle {
	public static final int[] PARAMS = {10, 6};
	public static final int[] COLORS = {Color.parseColor("#ff8080"), Color.parseColor("#2ee6e6")};
	public static final String[] LABELS = {"WR1", "WR2"};

	public WrStyle() {
		super("WR", PARAMS, COLORS, LABELS);
	}
}
