/*
 * Style for WIN with eight parameters and eight labels, running from strong resistance down to
 * strong support, and five color constants kept as separate static fields.
 */
package app.chart.style;

import android.graphics.Color;

/**
 * 胜算率
 */
public class WinStyle extends BaseStyle {
	/**
	 * Eight values in descending order, the same count as LABELS.
	 */
	public static final int[] PARAMS = {12, 9, 8, 7, 6, 5, 4, 3};
	public static final int[] EMPTY_PARAMS = new int[0];
	public static final String[] LABELS = {"强压力", "压力", "持仓", "强震荡", "弱震荡", "观望", "弱支撑", "强支撑"};
	public static final int NEUTRAL_COLOR = Color.parseColor("#666666");
	public static final int PURPLE_COLOR = Color.parseColor("#9F46F5");
	public static final int RED_COLOR = Color.parseColor("#FE2F32");
	public static final int GREEN_COLOR = Color.parseColor("#00A622");
	public static final int YELLOW_COLOR = Color.parseColor("#FFCC0D");

	public WinStyle() {
		super("WIN", PARAMS, EMPTY_PARAMS, LABELS);
	}
}
