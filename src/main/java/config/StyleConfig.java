package config;

import app.chart.indicator.IndicatorConfig;

/**
 * Style of a chart indicator: the same colours, parameters and labels as
 * {@link IndicatorConfig}, so a style can be handed to the indicator code as its configuration.
 */
public interface StyleConfig extends IndicatorConfig {
}
