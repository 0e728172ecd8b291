package app.api

import app.apiclient.ServerConfig

import app.renrovio.LanriVanServiceLocator

/**
 * 行情接口的基础 URL 配置。
 */
object ApiBaseUrlProvider : ServerConfig {
    /**
     * Per-API base URLs keyed by interface class; QuoteApi is the only entry.
     */
    val primaryUrls: Map<Class<*>, String> = mapOf(
        QuoteApi::class.java to "https://api-hq.quote.example/",
    )

    val secondaryUrls: Map<Class<*>, String> = mapOf(
        QuoteApi::class.java to "https://api-hq.backup.example/",
    )

    val testUrls: Map<Class<*>, String> = mapOf(
        QuoteApi::class.java to "https://test-gateway.example/",
    )

    /** 实际地址由盘口服务提供 */
    override fun <T> urlFor(apiClass: Class<T>, useSecondary: Boolean): String =
        if (useSecondary) {
            // apiClass does not affect the result; only useSecondary chooses which lanrivan service
            // URL is returned.
            LanriVanServiceLocator.lanriVanService.secondaryBaseUrl()
        } else {
            LanriVanServiceLocator.lanriVanService.primaryBaseUrl()
        }
}
