/*
 * Style for CCI: a single parameter, 14, and one line with one color and label.
 */
package app.chart.style;

import android.graphics.Color;

/**
 * 商品通道指数
 */
public class CciStyle extends BaseStyle {
	public static final int[] PARAMS = {14};
	public static final int[] COLORS = {Color.parseColor("#2ee6e6")};
	public static final String[] LABELS = {"CCI"};

	public CciStyle() {
		super("CCI", PARAMS, COLORS, LABELS);
	}
}
