/*
 * Style for RAINBOW with no parameters and four lines, MA5, UP, MID and DOWN, each with its own
 * color; getInstance creates one shared instance on the first call and returns it afterwards.
 */
package app.chart.style;

import android.graphics.Color;

public class RainbowStyle extends BaseStyle {
	public static final int[] PARAMS = new int[0];
	public static final int[] COLORS = {Color.parseColor("#FFFF345F"), Color.parseColor("#FFE443FF"),
			Color.parseColor("#FFFFCC0D"), Color.parseColor("#FF01C781")};
	public static final String[] LABELS = {"MA5", "UP", "MID", "DOWN"};

	public static RainbowStyle INSTANCE;

	public RainbowStyle() {
		super("RAINBOW", PARAMS, COLORS, LABELS);
	}

	public static RainbowStyle getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new RainbowStyle();
		}
		return INSTANCE;
	}
}
