package app.chart.style;

import android.graphics.Color;

/**
 * 趋向指标
 */
public class DmiStyle extends BaseStyle {
	/**
	 * Two params drive four lines: PDI, MDI, ADX and ADXR.
	 */
	public static final int[] PARAMS = {14, 6};
	/**
	 * Index-aligned with LABELS.
	 */
	public static final int[] COLORS = {Color.parseColor("#80b5ff"), Color.parseColor("#ff8080"),
			Color.parseColor("#f5c749"), Color.parseColor("#2ee6e6")};
	public static final String[] LABELS = {"PDI", "MDI", "ADX", "ADXR"};

	public DmiStyle() {
		// The type string is passed to BaseStyle as "DMI".
		super("DMI", PARAMS, COLORS, LABELS);
	}
}
