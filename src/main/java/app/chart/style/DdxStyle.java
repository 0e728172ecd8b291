/*
 * Style for DDX with no parameters and two lines, DDX and a 5-day average, each with one color.
 */
package app.chart.style;

import android.graphics.Color;

/**
 * 资金流向
 */
public class DdxStyle extends BaseStyle {
	public static final int[] PARAMS = new int[]{};
	public static final int[] COLORS = {Color.parseColor("#333333"), Color.parseColor("#FFCC0D")};
	public static final String[] LABELS = {"DDX", "5日平均"};

	public DdxStyle() {
		super("DDX", PARAMS, COLORS, LABELS);
	}
}
