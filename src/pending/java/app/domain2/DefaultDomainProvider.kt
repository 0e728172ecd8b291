package app.domain2

import android.content.Context
import s0.g_2

/**
 * 默认域名提供者实现
 */
class DefaultDomainProvider : s0.f_2<String>() {
    
    /**
     * 根据环境获取域名配置
     */
    override fun a(context: Context, isDebug: String): Map<g_2, String> {
        // The environment string is forwarded unchanged; the registry chooses the mapping.
        return DomainConfigRegistry.getInstance().getDomainsFor(isDebug)
    }
}
