/*
 * Style for TJQ with no parameters, six colors and four labels for the trend line, resistance,
 * support and the trend-line color setting; getInstance lazily creates one shared instance.
 */
package app.chart.style;

import android.graphics.Color;

public class TjqStyle extends BaseStyle {

	public static final int[] PARAMS = new int[]{};
	public static final int[] COLORS = {Color.parseColor("#808080"), Color.parseColor("#808080"),
			Color.parseColor("#D800FF"), Color.parseColor("#D800FF"), Color.parseColor("#01B4FF"), Color.parseColor("#01B4FF")};
	public static final String[] LABELS = {"趋势线", "压力", "支撑", "趋势线颜色配置"};

	public static TjqStyle INSTANCE;

	public TjqStyle() {
		super("TJQ", PARAMS, COLORS, LABELS);
	}

	public static TjqStyle getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new TjqStyle();
		}
		return INSTANCE;
	}
}
