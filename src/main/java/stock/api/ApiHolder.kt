/*
 * Holds shared Retrofit services for market data and for new-stock requests. Each service is built
 * lazily from the server domain of its type on first access, then reused.
 */
package stock.api

import app.portrait.api.GuessYouFollowApi
import app.portrait.api.StockPortraitApi
import com.soltetec.domainconfig.ServiceDomain as ServerType
import com.sina.ggt.httpprovider.RetrofitFactory
import config.ConfigKeys

class ApiHolder {
    companion object {

        /**
         * 行情相关接口
         *
         */
        val hqApi: StockPortraitApi by lazy {
            // The domain is read only on first access, so later changes to the configuration do
            // not reach this instance.
            val url = ConfigKeys.getServerDomain(ServerType.HQ_BK_NEW)
            RetrofitFactory.createRetrofitASync(url).create(StockPortraitApi::class.java)
        }


        /**
         * 新股相关接口
         *
         */
        val newStockApi: GuessYouFollowApi by lazy {
            val url = ConfigKeys.getServerDomain(ServerType.NEW_STOCK_JUPITER)
            RetrofitFactory.createRetrofitASync(url).create(GuessYouFollowApi::class.java)
        }
    }

}
