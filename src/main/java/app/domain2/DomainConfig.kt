package app.domain2

import domain.ServerDomainType

/**
 * 域名配置接口
 */
interface DomainConfig {
    
    /**
     * Debug 环境域名映射
     * @return Map<ServerDomainType, String> 包含所有 debug 环境的域名配置
     */
    val debugDomains: Map<ServerDomainType, String>
    
    /**
     * Release 环境域名映射
     * @return Map<ServerDomainType, String> 包含所有 release 环境的域名配置
     */
    val releaseDomains: Map<ServerDomainType, String>

    /**
     * 根据环境获取域名配置
     * @param env 环境标识 ("debug" / "release")
     * @return Map<ServerDomainType, String> 对应环境的域名配置
     */
    fun getDomains(env: String?): Map<ServerDomainType, String> {
        // Only "release" and "releasePro" select the release cache; any other value, including
        // null, gets the debug cache.
        return when (env) {
            "release", "releasePro" -> {
                DomainConfigRegistry.domainCache
            }
            else -> {
                // 默认返回 debug 配置
                DomainConfigRegistry.domainCacheBackup
            }
        }
    }

    /**
     * 注册域名配置到全局仓库
     */
    fun registerDomains(isNewUat: Boolean) {
        if(BuildEnv.isDebugEnv() || BuildEnv.isNewUatEnv()) {
            // Registering a key again with the same value is allowed; a different value fails the
            // check.
            debugDomains.forEach { (key, value) ->
                check(!DomainConfigRegistry.domainCacheBackup.containsKey(key) || DomainConfigRegistry.domainCacheBackup[key] == value) {
                    "This domain already exist, It maybe put by other module. You really want to override it?"
                }
                DomainConfigRegistry.domainCacheBackup[key] = value
            }
        } else {
            // Release entries overwrite existing keys without any check.
            DomainConfigRegistry.domainCache.putAll(releaseDomains)
        }
    }

    /**
     * Registers a module's domain config (same as config.registerDomains(flag)).
     */
    object DomainHelper {
        @JvmStatic
        fun registerDomains(config: DomainConfig, isNewUat: Boolean) {
            config.registerDomains(isNewUat)
        }
    }
    
}
