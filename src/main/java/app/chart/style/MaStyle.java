/*
 * Style for MA with three parameters, colors and labels.
 */
package app.chart.style;

import android.graphics.Color;

/**
 * 均线
 */
public class MaStyle extends BaseStyle {

	/**
	 * These arrays are not final and are passed by reference, so any change to them reaches every
	 * MaStyle.
	 */
	public static int[] PARAMS = {5, 10, 20};
	public static int[] COLORS = {Color.parseColor("#D800FF"), Color.parseColor("#DCC000"), Color.parseColor("#01B4FF")};
	public static String[] LABELS = {"MA5", "10", "20"};

	public MaStyle() {
		super("MA", PARAMS, COLORS, LABELS);
	}
}
