package app.keys

import domain.ServerDomainType

/**
 * Server base URL lookup by service key, for the current environment.
 */
object ConfigKeys {

    @JvmStatic
    fun keyOf(key: ServerDomainType): String = domain.ConfigKeys.getServerDomain(key) ?: ""
}
