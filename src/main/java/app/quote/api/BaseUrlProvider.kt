/*
 * Supplies ApiClient with a base URL for each API interface. NewsApi takes the api_host_yb entry
 * and StockBlockApi takes api_host_bk. The primary table reads these from SimpleListRouter route
 * params and the fallback table from route headers. Both tables are filled once, when the object
 * is first used, so later router changes are not seen.
 */
package app.quote.api

import app.apiclient.ServerConfig
import app.news.router.SimpleListRouter

object BaseUrlProvider : ServerConfig {
    private val baseUrls: Map<Class<*>, String> = run {
        val hostYb =
            SimpleListRouter.getRouteParams()["api_host_yb"] as String?
        val hostBk =
            SimpleListRouter.getRouteParams()["api_host_bk"] as String?
        mapOf<Class<*>, String>(
            NewsApi::class.java to (hostYb ?: ""),
            StockBlockApi::class.java to (hostBk ?: "")
        )
    }

    private val fallbackBaseUrls: Map<Class<*>, String> = run {
        val hostYb =
            SimpleListRouter.getRouteHeaders()["api_host_yb"] as String?
        val hostBk =
            SimpleListRouter.getRouteHeaders()["api_host_bk"] as String?
        mapOf<Class<*>, String>(
            NewsApi::class.java to (hostYb ?: ""),
            StockBlockApi::class.java to (hostBk ?: "")
        )
    }

    /**
     * An interface not in the table, or a host missing when the tables were filled, yields an
     * empty string rather than null.
     */
    override fun <T> urlFor(apiClass: Class<T>, fallback: Boolean) =
        if (fallback) fallbackBaseUrls[apiClass] ?: "" else baseUrls[apiClass] ?: ""
}
