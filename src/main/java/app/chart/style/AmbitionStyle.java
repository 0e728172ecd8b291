/*
 * Style for AMBITION with params {0, 1}; BASE's color has zero alpha, so it is fully transparent.
 */
package app.chart.style;

import android.graphics.Color;

public class AmbitionStyle extends BaseStyle {

	public static final int[] COLORS = {Color.parseColor("#FFFF345F"), Color.parseColor("#00000000")};
	public static final String[] LABELS = {"AMBITION", "BASE"};

	public AmbitionStyle() {
		super("AMBITION", new int[]{0,1}, COLORS, LABELS);
	}
}
