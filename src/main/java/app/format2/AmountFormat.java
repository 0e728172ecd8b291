/*
 * Turns numbers into display text. formatFloat and formatDouble share one "0.00" DecimalFormat.
 * formatAmount scales a value into plain, 万, 亿 or 万亿 units with two decimals and keeps the sign as
 * a separate prefix.
 */
package app.format2;

import com.nortevio.stock.chartmeta.util.FormatUtils;

import java.text.DecimalFormat;

public class AmountFormat {

	private static DecimalFormat dfD = new DecimalFormat("#.####");
	private static DecimalFormat dfF = new DecimalFormat("#.##");
	private static DecimalFormat dfPDiff = new DecimalFormat("#.#");
	private static DecimalFormat dfLong = new DecimalFormat("#");
    private static DecimalFormat dfAmount = new DecimalFormat("#.##");
	private static DecimalFormat dfFloat = new DecimalFormat("0.000");
	private static DecimalFormat myDf = new DecimalFormat(",##0.00");
	public static DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");

	public static String formatFloat(float value) {
		return twoDecimalFormat.format(value);
	}

	public static String formatDouble(double value) {
		return twoDecimalFormat.format(value);
	}



	public static String formatAmount(Double value) {
		if (value == null) return "- -";
		String prefix;
		if (value < 0) {
			value = Math.abs(value);
			prefix = "-";
		} else {
			prefix = "";
		}
		// Example: -123456789.0 gets prefix "-" and value 123456789, which is at least 10^8 and
		// below 10^12, so 1.23456789 goes to formatNumber with 2 digits and 亿 is appended.
		if (value < 10000) {
			return prefix + FormatUtils.INSTANCE.formatNumber(value, 2);
		}
		if (value < 100000000) {
			return prefix + FormatUtils.INSTANCE.formatNumber(value / 10000, 2) + "万";
		}
		if (value < 1000000000000L) {
			return prefix + FormatUtils.INSTANCE.formatNumber(value / 100000000, 2) + "亿";
		}
		return prefix + FormatUtils.INSTANCE.formatNumber(value / 1000000000000L, 2) + "万亿";
	}
}
