package app.domain2

import android.content.Context
import app.base.UrlType
import domain.ConfigKeys

/**
 * 域名类型提供者
 */
class DomainTypeProvider : ConfigKeys.PageDomainProvider {
    override fun getPageDomains(context: Context?, isDebug: String?): Map<UrlType, String> {
        // The environment string is passed unchanged to DomainUrls.getUrlsByEnv.
        return DomainUrls.getUrlsByEnv(isDebug)
    }
}
