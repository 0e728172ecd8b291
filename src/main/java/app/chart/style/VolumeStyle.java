/*
 * Style for VOLUME: no parameters and one line labelled VOL with one color.
 */
package app.chart.style;

import android.graphics.Color;

/**
 * 成交量
 */
public class VolumeStyle extends BaseStyle {
	public static final int[] COLORS = {Color.parseColor("#80b5ff")};
	public static final String[] LABELS = {"VOL"};

	public VolumeStyle() {
		super("VOLUME", new int[0], COLORS, LABELS);
	}
}
