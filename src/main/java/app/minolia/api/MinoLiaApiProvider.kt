/*
 * Creates a single MinoLiaApi the first time it is used and returns that same instance from then
 * on.
 */
package app.minolia.api

import com.soltetec.domainconfig.ServiceDomain as ServerType
import com.sina.ggt.httpprovider.RetrofitFactory
import domain.ConfigKeys

/**
 * Holds one MinoLiaApi, built on first access to api.
 */
object MinoLiaApiProvider {
    /**
     * The server domain is read only once, on first access, so later domain changes do not reach
     * this api.
     */
    private val apiLazy = lazy {
        val domain = ConfigKeys.getServerDomain(ServerType.NEW_QUOTE_RX2)
        val retrofit = RetrofitFactory.createRetrofitASync(domain)
        retrofit.create(MinoLiaApi::class.java)
    }

    val api: MinoLiaApi
        get() = apiLazy.value
}
