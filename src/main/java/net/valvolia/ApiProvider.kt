/*
 * Builds two Retrofit API interfaces on first use, each against the domain ConfigKeys gives for
 * its ServerType.
 */
package net.valvolia

import app.sentiment.api.CandleApi
import app.sentiment.api.PeldaTecApi
import com.soltetec.domainconfig.ServiceDomain as ServerType
import com.sina.ggt.httpprovider.RetrofitFactory
import config.ConfigKeys

/**
 * 创建api
 */
class ApiProvider {

    companion object {
        /**
         * By lazy means the domain is looked up once; later domain changes do not reach this
         * instance.
         */
        val mainFundApi: CandleApi by lazy {
            val domain = ConfigKeys.getServerDomain(ServerType.MAIN_FUND)
            RetrofitFactory.createRetrofitASync(domain).create(CandleApi::class.java)
        }

        val makeMoneyApi: PeldaTecApi by lazy {
            val domain = ConfigKeys.getServerDomain(ServerType.MAKE_MONEY)
            RetrofitFactory.createRetrofitASync(domain).create(PeldaTecApi::class.java)
        }
    }
}
