/*
 * Wraps the lazily created StockDataApi service in suspend methods, each passing its call through
 * the inherited request helper so callers receive a Resource rather than the raw service result.
 * Trading day and sort type go straight through to the service; two methods also supply fixed
 * extra arguments.
 */
package sentiment

import app.api2.ApiProvider
import app.api2.StockDataApi
import w8.BaseRepository
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.peldatec.data.BiddingListBean
import com.soltetec.jupiter.module.peldatec.data.DropStopListBean
import com.soltetec.jupiter.module.peldatec.data.FryingPlatesListBean
import com.soltetec.jupiter.module.peldatec.data.LookIndividualTabCountBean
import com.soltetec.jupiter.module.peldatec.data.OnceFallingLimitListBean
import com.soltetec.jupiter.module.peldatec.data.TradingListBean

class LookIndividualRepository : BaseRepository() {

    /**
     * Resolved on first use, so ApiProvider is not touched when the repository is constructed.
     */
    private val service: StockDataApi by lazy { ApiProvider.hqBkApi }

    /**
     * Trading day, sort type and page are forwarded unchanged to the service.
     */
    suspend fun fetchLookIndividualOnceFallingLimitList(tradingDay: Long, sortType: String, pageNum: Int): Resource<OnceFallingLimitListBean> {
        return request {
            service.fetchLookIndividualOnceFallingLimitList(tradingDay, sortType, pageNum)
        }
    }

    suspend fun fetchLookIndividualDropStopList(tradingDay: Long, sortType: String, pageNum: Int): Resource<DropStopListBean> {
        return request {
            service.fetchLookIndividualDropStopList(tradingDay, sortType, pageNum)
        }
    }

    suspend fun fetchLookIndividualTradingList(tradingDay: Long, sortType: String): Resource<TradingListBean> {
        return request {
            // Passes a fixed 0 and the field name latestUpTime, so callers have no page parameter
            // here.
            service.fetchTradingList(tradingDay, sortType, 0, "latestUpTime")
        }
    }

    suspend fun fetchLookIndividualBiddingList(tradingDay: Long, sortType: String, pageNum: Int): Resource<BiddingListBean> {
        return request {
            service.fetchLookIndividualBiddingList(tradingDay, sortType, pageNum)
        }
    }

    suspend fun fetchLookIndividualTabCount(tradingDay: Long):Resource<LookIndividualTabCountBean> {
        return request {
            service.fetchCountInfo(tradingDay)
        }
    }

    suspend fun fetchLookIndividualFryingPlatesList(tradingDay: Long, sortType: String): Resource<FryingPlatesListBean> {
        return request {
            // Fixes pxChangeRate as the third argument, and no page number is taken.
            service.fetchFryingPlatesList(tradingDay, sortType, "pxChangeRate")
        }
    }
}
