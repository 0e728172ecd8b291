/*
 * Builds the TinderSelectorApi client lazily on the first read of api, using the server domain
 * configured for NEW_QUOTE_RX2, then returns that same instance on every later read.
 */
package galralio

import com.soltetec.domainconfig.ServiceDomain as ServerType
import com.sina.ggt.httpprovider.RetrofitFactory
import config.ConfigKeys

class TinderSelectorApiHolder {
    companion object {
        private val apiLazy = lazy {
            val serverUrl = ConfigKeys.getServerDomain(ServerType.NEW_QUOTE_RX2)
            RetrofitFactory.createRetrofitASync(serverUrl)
                    .create(TinderSelectorApi::class.java)
        }

        val api get() = apiLazy.value
    }


}
