/*
 * Declares accessors for an indicator's colors, parameters, labels and active parameters.
 */
package app.chart.indicator;

public interface IndicatorConfig extends IndicatorKeys {

	public int[] getColors();

	public int[] getParams();

	public String[] getLabels();

	int[] getActiveParams();
}
