/*
 * Style for the five-color volume bars, with no parameters and one colored MA line.
 */
package app.chart.style;

import android.graphics.Color;

/**
 * 五色量柱
 */
public class FiveColorStyle extends BaseStyle {
	public static final int[] PARAMS = new int[]{};
	public static final int[] COLORS = {Color.parseColor("#FFFE9100")};
	public static final String[] LABELS = {"五色量柱MA"};

	public static FiveColorStyle INSTANCE;

	public FiveColorStyle() {
		super("FIVE_COLOR", PARAMS, COLORS, LABELS);
	}

	/**
	 * Creates one shared instance on the first call and returns it afterwards; the public
	 * constructor still allows others.
	 */
	public static FiveColorStyle getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new FiveColorStyle();
		}
		return INSTANCE;
	}
}
