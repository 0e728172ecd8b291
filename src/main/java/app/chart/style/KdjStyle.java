/*
 * Style for KDJ: parameters {9, 3, 3} and three lines K, D and J, each with its own color.
 */
package app.chart.style;

import android.graphics.Color;

/**
 * 随机指标
 */
public class KdjStyle extends BaseStyle {
	public static final int[] PARAMS = {9, 3, 3};
	public static final int[] COLORS = {Color.parseColor("#80b5ff"), Color.parseColor("#ff8080"), Color.parseColor("#2ee6e6")};
	public static final String[] LABELS = {"K", "D", "J"};

	public KdjStyle() {
		super("KDJ", PARAMS, COLORS, LABELS);
	}
}
