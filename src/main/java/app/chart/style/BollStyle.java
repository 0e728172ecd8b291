/*
 * Style for BOLL: parameters {20, 2} and three lines labelled MID, UPPER and LOWER, each with its
 * own color.
 */
package app.chart.style;

import android.graphics.Color;

/**
 * 布林
 */
public class BollStyle extends BaseStyle {
	public static final int[] PARAMS = {20, 2};
	public static final int[] COLORS = {Color.parseColor("#f5c749"), Color.parseColor("#ff8080"), Color.parseColor("#80b5ff")};
	public static final String[] LABELS = {"MID", "UPPER", "LOWER"};

	public BollStyle() {
		super("BOLL", PARAMS, COLORS, LABELS);
	}
}
