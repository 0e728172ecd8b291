package config

import app.base.UrlType
import app.domain.ServerType
import com.soltetec.domainconfig.ServiceDomain
import domain.ServerDomainType

/**
 * Key of a service group whose base domain ConfigKeys.serverDomainOf resolves (see
 * app.domain.ServerType).
 */
interface ServerTypeKey

/**
 * Domain lookups of the service factories and pages, answered by domain.ConfigKeys (the tables of
 * the current build environment). A missing domain or page URL reads as "".
 */
object ConfigKeys {

    /**
     * The gateway root each service group is served from: the user, login-token, push and optional
     * APIs go through the NEW_STOCK gateway, the jupiter business APIs through NEW_STOCK_JUPITER and
     * the AI gateway through AI_DIAGNOSIS.
     */
    @JvmStatic
    fun serverDomainOf(key: ServerTypeKey): String {
        val domainType: ServerDomainType = when (key) {
            ServerType.UserApiType -> ServiceDomain.NEW_STOCK
            ServerType.OptionalApiType -> ServiceDomain.NEW_STOCK
            ServerType.NewUserApiType -> ServiceDomain.NEW_STOCK_JUPITER
            ServerType.UserJupiterApiType -> ServiceDomain.NEW_STOCK_JUPITER
            ServerType.UserDiagnosisApiType -> ServiceDomain.AI_DIAGNOSIS
            else -> ServiceDomain.NEW_STOCK
        }
        return getServerDomain(domainType)
    }

    @JvmStatic
    fun getServerDomain(key: ServerDomainType): String = domain.ConfigKeys.getServerDomain(key).orEmpty()

    /** Base URL of a service, same as getServerDomain. */
    @JvmStatic
    fun getServiceUrl(key: ServerDomainType): String = getServerDomain(key)

    /** URL template of an H5 page. */
    @JvmStatic
    fun getPageDomain(key: UrlType): String = domain.ConfigKeys.getPageDomain(key).orEmpty()

    @JvmStatic
    fun get(key: UrlType): String = getPageDomain(key)
}

/** URL template of an H5 page (ConfigKeys.getPageDomain). */
fun getPageDomain(key: UrlType): String = ConfigKeys.getPageDomain(key)
