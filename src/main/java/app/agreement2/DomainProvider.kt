/*
 * Describes a source of host names for each server type: a map whose entries may be null, and a
 * default map with a host for every entry. applyTestMode picks one map for ServerDomainConfig.
 * DomainRegistry.apply merges a provider's maps into HostConfig's stored host tables.
 */
package app.agreement2

import domain.ServerDomainConfig
import domain.ServerDomainType

interface DomainProvider {

    val domains: Map<ServerDomainType, String?>

    val defaultDomains: Map<ServerDomainType, String>

    /**
     * Puts this provider's test hosts (isTest) or production hosts into the host table
     * (ServerDomainConfig) that ConfigKeys resolves against; entries without a host are skipped.
     */
    fun applyTestMode(isTest: Boolean) {
        val hosts = HashMap<ServerDomainType, String>()
        (if (isTest) domains else defaultDomains).forEach { (key, value) ->
            if (value != null) hosts[key] = value
        }
        ServerDomainConfig.setDomains(hosts)
    }

    object DomainRegistry {
        fun apply(domainProvider: DomainProvider, prod: Boolean) {
            HostConfig.applyHostMap(HostConfig.hostMap)
            if (prod) {
                domainProvider.domains.forEach { (key, value) ->
                    HostConfig.savedHosts.let {
                        // Throws IllegalStateException when an earlier provider stored a different
                        // host for the same key. Storing an identical value again passes,
                        // including null over null.
                        check (!(it.containsKey(key) && it[key] != value)) {
                            "This domain already exist, It maybe put by other module. You really want to override it?"
                        }
                        it[key] = value
                    }
                }
            } else {
                // putAll overwrites existing keys without the conflict check used in the prod
                // branch.
                HostConfig.customHosts.putAll(domainProvider.defaultDomains)
            }
        }
    }
}
