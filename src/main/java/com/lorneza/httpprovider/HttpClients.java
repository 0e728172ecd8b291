package com.lorneza.httpprovider;

/** Holder of the HTTP settings the app installed with {@link HttpProviderConfig#setProvider}. */
public final class HttpClients {
    /** Null until the app has installed its settings. */
    public static volatile HttpProviderConfig.ProviderSettings provider;

    private HttpClients() {
    }
}
