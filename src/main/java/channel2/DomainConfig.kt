/*
 * Supplies this channel's host maps for debug and release and installs one of them into
 * ServerDomainConfig. Both maps carry the same ten ServerDomainType keys. Within each map every
 * key points to one base URL: the test host for debug and the production host for release.
 * applyConfig picks a map by flag, copies it and passes it to setDomains; resetConfig is the
 * release shortcut.
 */
package channel2

import domain.ServerDomainConfig
import domain.ServerDomainType

/**
 * 频道2专用域名配置
 * 继承自基础配置，可以覆盖频道特定的域名配置
 */
class DomainConfig {
    /**
     * mapOf builds a read-only map, and if a key were listed twice the last value would win.
     */
    fun getDebugDomains(): Map<ServerDomainType, String> {
        return mapOf(
            ServerType.COURSE to "https://test-api.service.example/app/",
            ServerType.NEW_LIVE to "https://test-api.service.example/app/",
            ServerType.BIG_LIVE to "https://test-api.service.example/app/",
            ServerType.AI_VIDEO to "https://test-api.service.example/app/",
            ServerType.JUPITER to "https://test-api.service.example/app/",
            ServerType.NEWS to "https://test-api.service.example/app/",
            ServerType.VIRTUAL to "https://test-api.service.example/app/",
            ServerType.REPORT to "https://test-api.service.example/app/",
            ServerType.LIVE_CONFIG to "https://test-api.service.example/app/",
            ServerType.NEW_MICRO to "https://test-api.service.example/app/",
        )
    }

    /**
     * The keys match the debug map; only the order differs, and that does not change lookups.
     */
    fun getReleaseDomains(): Map<ServerDomainType, String> {
        return mapOf(
            ServerType.COURSE to "https://api.service.example/app/",
            ServerType.NEW_LIVE to "https://api.service.example/app/",
            ServerType.BIG_LIVE to "https://api.service.example/app/",
            ServerType.AI_VIDEO to "https://api.service.example/app/",
            ServerType.JUPITER to "https://api.service.example/app/",
            ServerType.NEWS to "https://api.service.example/app/",
            ServerType.VIRTUAL to "https://api.service.example/app/",
            ServerType.LIVE_CONFIG to "https://api.service.example/app/",
            ServerType.REPORT to "https://api.service.example/app/",
            ServerType.NEW_MICRO to "https://api.service.example/app/",
        )
    }

    /**
     * 以非调试模式应用域名配置
     */
    fun resetConfig() {
        applyConfig(false)
    }

    /**
     * Puts this channel's hosts (debug or release) into the host table domain.ConfigKeys resolves
     * against.
     */
    fun applyConfig(debug: Boolean) {
        // For example, applyConfig(true) installs the test host for all ten keys, JUPITER
        // included. Wrapping the map in a HashMap hands setDomains a mutable map that is separate
        // from the one built here.
        ServerDomainConfig.setDomains(HashMap(if (debug) getDebugDomains() else getReleaseDomains()))
    }
}
