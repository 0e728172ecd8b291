/*
 * Builds three lazily created Retrofit proxies of StockDataApi, each bound to a base URL looked up
 * from ConfigKeys for a different ServiceDomain value, so callers pick the proxy whose server
 * hosts the endpoint they need.
 */
package app.api2

import com.soltetec.domainconfig.ServiceDomain as ServerType
import com.sina.ggt.httpprovider.RetrofitFactory
import domain.ConfigKeys

/**
 * A easy api provider
 */
class ApiProvider {

    companion object {

        /**
         * The domain is read only on first access, so a later change to the configured domain
         * never reaches a proxy that was already built.
         */
        val hqBkApi by lazy {
            val baseUrl = ConfigKeys.getServerDomain(ServerType.HQ_BK_NEW)
            RetrofitFactory.createRetrofitASync(baseUrl).create(StockDataApi::class.java)
        }

        val jupiterApi by lazy {
            val baseUrl = ConfigKeys.getServerDomain(ServerType.NEW_STOCK_JUPITER)
            RetrofitFactory.createRetrofitASync(baseUrl).create(StockDataApi::class.java)
        }

        val cnjhApi by lazy {
            val baseUrl = ConfigKeys.getServerDomain(ServerType.CNJH)
            RetrofitFactory.createRetrofitASync(baseUrl).create(StockDataApi::class.java)
        }
    }
}
