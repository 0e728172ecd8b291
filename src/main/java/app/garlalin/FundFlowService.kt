/*
 * Holds one FundFlowApi per process, created when api is first read, against the MAIN_FUND server
 * domain, which is looked up only then.
 */
package app.garlalin

import com.soltetec.domainconfig.ServiceDomain
import com.sina.ggt.httpprovider.RetrofitFactory
import config.ConfigKeys

class FundFlowService {
    companion object {
        private val fundFlowApiLazy by lazy {
            RetrofitFactory
                .createRetrofitASync(ConfigKeys.getServerDomain(ServiceDomain.MAIN_FUND))
                .create(FundFlowApi::class.java)
        }

        val api get() = fundFlowApiLazy
    }
}
