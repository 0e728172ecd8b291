/*
 * Keeps a map from application context to holder and creates an entry only on the first request
 * for a context; because each new holder runs ConfigHolder's constructor, the static config
 * changes only when an unseen context arrives.
 */
package app.config;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches one config holder per application context.
 */
public class ContextConfigHolder extends ConfigHolder {

	public static final Map<Context, ContextConfigHolder> instances = new HashMap<>();

	public ContextConfigHolder(Context context, boolean customized, AppConfig2 config) {
		super(context, customized, config);
	}

	public static ContextConfigHolder getInstance(Context context, boolean customized, AppConfig2 initialConfig) {
		synchronized (instances) {
			// Normalising to the application context makes every activity of one app share a
			// holder; for an existing entry, the initialConfig passed in is ignored.
			context = context.getApplicationContext();
			ContextConfigHolder holder = instances.get(context);
			if (holder == null) {
				holder = new ContextConfigHolder(context, customized, initialConfig);
				instances.put(context, holder);
			}
			return holder;
		}
	}

}
