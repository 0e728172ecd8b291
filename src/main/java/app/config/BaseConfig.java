/*
 * Shared mutable state that AppConfig2 reads and writes through public fields; customized starts
 * false and defaultEnabled starts true.
 */
package app.config;

import ai.kit.BaseDallaTorService;
import navigation.MetaSensorService;
import navigation.StockNavigator;
import navigation.StockPageNavigator;

public abstract class BaseConfig {
	public BaseDallaTorService loggerConfig;
	public boolean customized = false;
	public MetaSensorService thirdPartyConfig;
	public StockNavigator networkConfig;
	public StockPageNavigator storageConfig;
	public boolean defaultEnabled = true;
}
