/*
 * Style for TJTREND with no parameters, two colors and four labels for solid and dashed red and
 * green lines; getInstance reuses one lazily created instance.
 */
package app.chart.style;

import android.graphics.Color;

public class TjTrendStyle extends BaseStyle {

	public static final int[] PARAMS = new int[0];
	public static final int[] COLORS = {Color.parseColor("#FFFE2F32"), Color.parseColor("#FF00A622")};
	public static final String[] LABELS = {"红色实线", "绿色实线", "红色虚线", "绿色虚线"};

	public static TjTrendStyle INSTANCE;

	public TjTrendStyle() {
		super("TJTREND", PARAMS, COLORS, LABELS);
	}

	public static TjTrendStyle getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new TjTrendStyle();
		}
		return INSTANCE;
	}
}
