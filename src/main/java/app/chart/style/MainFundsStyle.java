/*
 * Style for MAIN_FUNDS with no parameters and two lines, net amount and share, served through one
 * lazily created instance.
 */
package app.chart.style;

import android.graphics.Color;

public class MainFundsStyle extends BaseStyle {

	public static final int[] PARAMS = new int[]{};
	public static final int[] LIGHT_COLORS = {Color.parseColor("#333333"), Color.parseColor("#FE9100")};
	public static final int[] DARK_COLORS = {Color.parseColor("#FE9100"), Color.parseColor("#FE9100")};
	public static final String[] LABELS = {"净额", "占比"};

	public static MainFundsStyle INSTANCE;

	/**
	 * The constructor hands BaseStyle DARK_COLORS, so getColors returns that set.
	 */
	public MainFundsStyle() {
		super("MAIN_FUNDS", PARAMS, DARK_COLORS, LABELS);
	}

	public static MainFundsStyle getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new MainFundsStyle();
		}
		return INSTANCE;
	}
}
