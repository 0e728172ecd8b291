package app.domain2

import android.content.Context

/**
 * 域名类型提供者
 */
class DomainTypeProvider : s0.c_2<String>() {
    override fun a(context: Context, isDebug: String): Map<s0.d_2, String> {
        // The environment string is passed unchanged to DomainUrls.getDomain.
        return DomainUrls.getDomain(isDebug)
    }
}
