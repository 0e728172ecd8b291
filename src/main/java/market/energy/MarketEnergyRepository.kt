/*
 * Fetches energy data from the hqBkApi service, which is created on first use. Each call goes
 * through BaseRepository.request to produce a Resource. getEnergyList asks for one symbol on a
 * market and trading day. getEnergyListForMarketIndex sends a single stocks string to the
 * newest-list endpoint.
 */
package market.energy

import app.api2.ApiProvider
import com.soltetec.base.framework.Resource
import com.soltetec.newstar.module.quote.optional.data.EnergyBeanListBean
import com.sina.ggt.httpprovider.data.EnergyBean
import w8.BaseRepository

class MarketEnergyRepository : BaseRepository() {
    private val service by lazy {
        ApiProvider.hqBkApi
    }

    suspend fun getEnergyList(
            market: String,
            symbol: String,
            tradingDay: Long
    ): Resource<List<EnergyBean>> {
        return request {
            service.fetchEnergyList(market, symbol, tradingDay)
        }
    }

    suspend fun getEnergyListForMarketIndex(stocks: String): Resource<EnergyBeanListBean> {
        return request {
            service.fetchNewestEnergyList(stocks)
        }
    }
}
