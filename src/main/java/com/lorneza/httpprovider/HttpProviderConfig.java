package com.lorneza.httpprovider;

import java.util.List;
import java.util.Map;

import app.host.ServiceType;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** Entry point through which the app hands its HTTP settings to the quote HTTP clients. */
public final class HttpProviderConfig {
    private HttpProviderConfig() {
    }

    /** Installs the settings every quote HTTP client reads from then on (see {@link HttpClients#provider}). */
    public static void setProvider(ProviderSettings settings) {
        HttpClients.provider = settings;
    }

    /** Settings the app supplies: ids sent with requests, base URLs per service, interceptors. */
    public interface ProviderSettings {
        String getServerId();

        String getAppId();

        String getDeviceId();

        /** Interceptor added to every client (the app's logging interceptor). */
        Interceptor getInterceptor();

        /** Lets the app build the client itself; null keeps the default build. */
        OkHttpClient configureBuilder(OkHttpClient.Builder builder);

        /** Base URL per quote service. */
        Map<ServiceType, String> getHeaders();

        /** Further interceptors, added after {@link #getInterceptor()}; may be null or empty. */
        List<Interceptor> getInterceptors();
    }
}
