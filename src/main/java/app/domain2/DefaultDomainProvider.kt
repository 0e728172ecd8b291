/*
 * Returns server domains for an environment string by delegating to the shared
 * DomainConfigRegistry instance; the context argument is not used.
 */
package app.domain2

import android.content.Context
import domain.ConfigKeys
import domain.ServerDomainType

/**
 * 默认域名提供者实现
 */
class DefaultDomainProvider : ConfigKeys.ServerDomainProvider {
    
    /**
     * 根据环境获取域名配置
     */
    override fun getServerDomains(context: Context?, isDebug: String?): Map<ServerDomainType, String> {
        return DomainConfigRegistry.instance.getDomains(isDebug)
    }
}
