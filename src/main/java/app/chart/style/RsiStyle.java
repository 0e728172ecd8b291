/*
 * Style for RSI: parameters {12, 6} and two lines RSI1 and RSI2, each with its own color.
 */
package app.chart.style;

import android.graphics.Color;

/**
 * 相对强弱指标
 */
public class RsiStyle extends BaseStyle {
	public static final int[] PARAMS = {12, 6};
	public static final int[] COLORS = {Color.parseColor("#f5c749"), Color.parseColor("#80b5ff")};
	public static final String[] LABELS = {"RSI1", "RSI2"};

	public RsiStyle() {
		super("RSI", PARAMS, COLORS, LABELS);
	}
}
