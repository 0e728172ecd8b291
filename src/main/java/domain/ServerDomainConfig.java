package domain;

import java.util.HashMap;
import java.util.Map;

/**
 * The host table the Application picks for the build's environment (test or default hosts of
 * {@code app.agreement2.HostConfig}). {@link ConfigKeys} resolves a key here first.
 */
public final class ServerDomainConfig {

    private static final Map<ServerDomainType, String> domains = new HashMap<>();

    private ServerDomainConfig() {
    }

    /** Puts the given entries into the table (an entry with a null key or value is skipped). */
    public static synchronized void setDomains(HashMap<ServerDomainType, String> map) {
        if (map == null) {
            return;
        }
        for (Map.Entry<ServerDomainType, String> entry : map.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                domains.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /** The domain set for the key, or null. */
    public static synchronized String getDomain(ServerDomainType key) {
        return domains.get(key);
    }

    /** A copy of the table. */
    public static synchronized Map<ServerDomainType, String> getDomains() {
        return new HashMap<>(domains);
    }
}
