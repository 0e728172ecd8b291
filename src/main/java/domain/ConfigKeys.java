package domain;

import android.content.Context;

import app.base.UrlType;
import app.domain2.DomainConfigRegistry;
import app.domain2.DomainUrls;

import java.util.Map;

/**
 * Resolves server domains (base URLs) and H5 page URL templates for the build's environment.
 * A server domain comes from the host table the Application set ({@link ServerDomainConfig}),
 * else from the service table of {@link DomainConfigRegistry} for the environment; a page URL
 * from {@link DomainUrls}.
 */
public final class ConfigKeys {

    /** The build environment: "releasePro"/"release" (production), "uat", "pre" or "debug". */
    public static String env = "releasePro";

    /** The build flavor name. */
    public static String flavor = "releasePro";

    /** Supplies the H5 page URL templates of an environment. */
    public interface PageDomainProvider {
        Map<UrlType, String> getPageDomains(Context context, String env);
    }

    /** Supplies the server domains of an environment. */
    public interface ServerDomainProvider {
        Map<ServerDomainType, String> getServerDomains(Context context, String env);
    }

    private static Context appContext;
    private static PageDomainProvider pageDomainProvider;
    private static ServerDomainProvider serverDomainProvider;

    private ConfigKeys() {
    }

    /**
     * Installs the providers the lookups consult (before the built-in tables of DomainUrls and
     * DomainConfigRegistry).
     */
    public static void init(Context context, PageDomainProvider pages, ServerDomainProvider domains) {
        appContext = context;
        pageDomainProvider = pages;
        serverDomainProvider = domains;
    }

    /** Switches the environment (and flavor) the lookups use. */
    public static void switchEnv(String newEnv) {
        if (newEnv != null) {
            env = newEnv;
            flavor = newEnv;
        }
    }

    /** The server domain for the key, or null when no table has it. */
    public static String getServerDomain(ServerDomainType key) {
        if (key == null) {
            return null;
        }
        String domain = ServerDomainConfig.getDomain(key);
        if (domain != null) {
            return domain;
        }
        if (serverDomainProvider != null) {
            Map<ServerDomainType, String> provided = serverDomainProvider.getServerDomains(appContext, env);
            domain = provided == null ? null : provided.get(key);
            if (domain != null) {
                return domain;
            }
        }
        DomainConfigRegistry registry = DomainConfigRegistry.Companion.getInstance();
        Map<ServerDomainType, String> registered = registry.getDomains(env);
        domain = registered.get(key);
        if (domain != null) {
            return domain;
        }
        Map<ServerDomainType, String> table = "release".equals(env) || "releasePro".equals(env)
                ? registry.getReleaseDomains() : registry.getDebugDomains();
        return table.get(key);
    }

    /** Same as {@link #getServerDomain(ServerDomainType)}. */
    public static String getUrl(ServerDomainType key) {
        return getServerDomain(key);
    }

    /** The H5 page URL template for the key in the current environment, or null. */
    public static String getPageDomain(UrlType key) {
        if (pageDomainProvider != null) {
            Map<UrlType, String> provided = pageDomainProvider.getPageDomains(appContext, env);
            String url = provided == null ? null : provided.get(key);
            if (url != null) {
                return url;
            }
        }
        return DomainUrls.getUrlsByEnv(env).get(key);
    }
}
