package domain;

/**
 * Key of a server domain (base URL) in the domain tables: the service keys
 * ({@code com.soltetec.domainconfig.ServiceDomain}), the feature and host keys of
 * {@code app.agreement2} ({@code FeatureType}, {@code ApiHost}).
 */
public interface ServerDomainType {
}
