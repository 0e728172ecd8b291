package app.domain

import app.base.UrlType

/**
 * Page URL template lookup (mini program paths, H5 pages) for the current environment.
 */
object ConfigKeys {

    /** The URL template for [key], or "" when none is configured. */
    @JvmStatic
    fun getValue(key: UrlType): String = domain.ConfigKeys.getPageDomain(key) ?: ""
}
