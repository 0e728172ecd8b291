package app.agreement2

import app.domain2.DomainKey

interface DomainProvider {

    val domains: Map<DomainKey, String>

    val defaultDomains: Map<DomainKey, String>

    object DomainRegistry {
        fun apply(domainProvider: DomainProvider, prod: Boolean) {
            // The base host map is applied before any module domains are merged in.
            HostConfig.applyHostMap(HostConfig.hostMap)
            if (prod) {
                domainProvider.domains.forEach { (key, value) ->
                    HostConfig.savedHosts.let {
                        // Re-adding a key with the same value is allowed; a different value throws
                        // IllegalStateException.
                        check (!(it.containsKey(key) && it[key] != value)) {
                            "This domain already exist, It maybe put by other module. You really want to override it?"
                        }
                        it[key] = value
                    }
                }
            } else {
                // Outside prod, default domains overwrite existing custom entries without any
                // check.
                HostConfig.customHosts.putAll(domainProvider.defaultDomains)
            }
        }
    }
}
