package domain

import app.base.UrlType

/*
 * Short forms of the ConfigKeys lookups: server domains (base URLs) of the current build
 * environment and H5 page URL templates. A missing entry reads as "".
 */

fun getServerDomain(key: ServerDomainType): String = ConfigKeys.getServerDomain(key).orEmpty()

/** Base URL of the service, same as getServerDomain. */
fun getDomainUrl(key: ServerDomainType): String = getServerDomain(key)

fun getPageDomain(key: UrlType): String = ConfigKeys.getPageDomain(key).orEmpty()

/** URL template of the H5 page, same as getPageDomain. */
fun getPageUrl(key: UrlType): String = getPageDomain(key)

/** The same page lookups, under the object name some callers import. */
object PageDomains {
    @JvmStatic
    fun getPageDomain(key: UrlType): String = ConfigKeys.getPageDomain(key).orEmpty()
}

object DomainConfig {
    @JvmStatic
    fun getServerDomain(key: ServerDomainType): String = ConfigKeys.getServerDomain(key).orEmpty()
}
