/*
 * Holds the colors, parameters and labels that concrete styles pass in, and returns them
 * unchanged.
 */
package app.chart.style;

import config.StyleConfig;

public abstract class BaseStyle implements StyleConfig {

	public int[] colors;
	public String[] labels;
	public int[] params;
	public int[] customParams;

	public BaseStyle(String type, int[] params, int[] colors, String[] labels) {
		this.params = params;
		this.colors = colors;
		this.labels = labels;
	}

	@Override
	public int[] getColors() {
		return colors;
	}

	@Override
	public int[] getParams() {
		return params;
	}

	@Override
	public String[] getLabels() {
		return labels;
	}

	/**
	 * customParams starts null, so a KdjStyle, for example, reports {9, 3, 3} until customParams
	 * is assigned.
	 */
	@Override
	public int[] getActiveParams() {
		return customParams == null ? params : customParams;
	}

}
