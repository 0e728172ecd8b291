/*
 * Keeps the period, color and label arrays that each indicator is built with and serves them
 * through the IndicatorConfig getters. A per-instance custom period array can override the default
 * periods.
 */
package app.chart.indicator2;

import app.chart.indicator.IndicatorConfig;

public abstract class IndicatorBase implements IndicatorConfig {

    public int[] periods = null;
    public int[] colors = null;
    public String[] labels = null;
    /**
     * Null until it is set from outside. When non-null it wins in getActiveParams, while getParams
     * still reports the defaults.
     */
    public int[] customPeriods;

    /**
     * Keeps references rather than copies, so editing an element through an instance also edits
     * the subclass's static array. The name argument is not stored.
     */
    public IndicatorBase(String indicatorName, int[] periods, int[] colors, String[] labels) {
        this.periods = periods;
        this.colors = colors;
        this.labels = labels;
    }

    @Override
    public int[] getColors() {
        return colors;
    }

    @Override
    public int[] getParams() {
        return periods;
    }

    @Override
    public String[] getLabels() {
        return labels;
    }

    @Override
    public int[] getActiveParams() {
        return customPeriods != null ? customPeriods : periods;
    }
}
