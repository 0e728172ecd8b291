/*
 * Lazily stores the ConfigProvider singleton with compareAndSet, so concurrent first calls all
 * return the same stored provider.
 */
package app.session;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();
    public final AtomicReference<ConfigProvider> ref = new AtomicReference<>();

    public static ConfigHolder getInstance() {
        return INSTANCE;
    }

    public ConfigProvider getConfig() {
        if (ref.get() == null) {
            ref.compareAndSet(null, ConfigProvider.getInstance());
        }
        return ref.get();
    }
}
