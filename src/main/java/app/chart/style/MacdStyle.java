/*
 * Style for MACD: parameters {12, 9, 26} and three lines DIF, DEA and MACD, each with one color.
 */
package app.chart.style;

import android.graphics.Color;

/**
 * 指数平滑移动平均线
 */
public class MacdStyle extends BaseStyle {
	public static final int[] PARAMS = {12, 9, 26};
	public static final int[] COLORS = {Color.parseColor("#2ee6e6"), Color.parseColor("#d880ff"), Color.parseColor("#f5c749")};
	public static final String[] LABELS = {"DIF", "DEA", "MACD"};

	public MacdStyle() {
		super("MACD", PARAMS, COLORS, LABELS);
	}
}
