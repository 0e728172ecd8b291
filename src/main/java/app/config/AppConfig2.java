/*
 * Holds the network, storage and third-party collaborators, plus the logger and flags inherited
 * from BaseConfig, and lets callers inject implementations through chained setters or fall back to
 * defaults created lazily on the first get. Each setter and each lazy getter calls init() on the
 * object right after storing it, so whatever a getter returns has been initialised. Setting the
 * storage config is the only call that marks the config as customized.
 */
package app.config;

import androidx.annotation.NonNull;

import ai.kit.BaseDallaTorService;
import navigation.MetaSensorService;
import navigation.StockNavigator;
import navigation.StockPageNavigator;
import service.MetaAppServiceImpl;
import service.MetaPromotionServiceImpl;
import service.MetaSensorServiceImpl;

public class AppConfig2 extends BaseConfig {


	public AppConfig2() {

	}

	public boolean isDefaultEnabled() {
		return defaultEnabled;
	}

	@NonNull
	public AppConfig2 setNetworkConfig(StockNavigator config) {
		this.networkConfig = config;
		this.networkConfig.init();
		return this;
	}

	@NonNull
	public AppConfig2 setStorageConfig(StockPageNavigator config) {
		// Only this setter sets customized; injecting a network or third-party config leaves
		// isCustomized() returning false.
		customized = true;
		this.storageConfig = config;
		this.storageConfig.init();
		return this;
	}

	@NonNull
	public AppConfig2 setThirdPartyConfig(MetaSensorService config) {
		this.thirdPartyConfig = config;
		this.thirdPartyConfig.init();
		return this;
	}

	public StockNavigator getNetworkConfig() {
		if (networkConfig == null) {
			networkConfig = new MetaAppServiceImpl();
			networkConfig.init();
		}
		return networkConfig;
	}

	public StockPageNavigator getStorageConfig() {
		if (storageConfig == null) {
			storageConfig = new MetaPromotionServiceImpl();
			storageConfig.init();
		}
		return storageConfig;
	}

	public MetaSensorService getThirdPartyConfig() {
		if (thirdPartyConfig == null) {
			thirdPartyConfig = new MetaSensorServiceImpl();
			thirdPartyConfig.init();
		}
		return thirdPartyConfig;
	}

	public BaseDallaTorService getLoggerConfig() {
		return loggerConfig;
	}

	public boolean isCustomized() {
		return customized;
	}

}
