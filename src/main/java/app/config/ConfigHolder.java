/*
 * Static access point for a single AppConfig2: constructing any holder replaces the static config,
 * and every static getter delegates to it, so a holder must be built before the first getter call.
 */
package app.config;

import android.content.Context;

import navigation.MetaSensorService;
import navigation.StockNavigator;
import navigation.StockPageNavigator;

public class ConfigHolder {

	public static AppConfig2 config;

	public ConfigHolder(Context context, boolean customized, AppConfig2 config) {
		// The context and customized arguments are ignored; only the config is kept.
		ConfigHolder.config = config;
	}

	public static AppConfig2 getConfig() {
		return config;
	}

	public static StockNavigator getNetworkConfig() {
		return getConfig().getNetworkConfig();
	}

	public static StockPageNavigator getStorageConfig() {
		return getConfig().getStorageConfig();
	}

	public static MetaSensorService getThirdPartyConfig() {
		return getConfig().getThirdPartyConfig();
	}

	public static boolean isCustomized() {
		return getConfig().isCustomized();
	}
}
