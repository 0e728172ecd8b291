/*
 * Requests fund detail, fund history and the real trading-day list from the diagnosis service.
 * Each call is wrapped by the inherited request helper, so callers get a Resource rather than the
 * raw response.
 */
package funds

import app.base2.BaseRepository
import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.FundsDetailBean
import com.soltetec.meta.data.FundsHistoryResult

class FundsFaceRepository : BaseRepository() {

    /**
     * 请求资金详情数据
     */
    suspend fun fetchFundsDetail(symbol: String?, market: String?): Resource<FundsDetailBean> {
        return request {
            // A null symbol or market is sent as an empty string instead of failing.
            ServiceLocator.diagnosis.getFundsDetail(
                symbol = symbol ?: "",
                market = market ?: ""
            )
        }
    }

    /**
     * 请求资金历史趋势数据
     * 使用当前毫秒时间戳查询
     */
    suspend fun fetchFundsHistory(symbol: String?, market: String?): Resource<FundsHistoryResult> {
        return request {
            // Nulls are mapped as in fetchFundsDetail; tradeDay is read inside the request block.
            ServiceLocator.diagnosis.getFundsHistory(
                symbol = symbol ?: "",
                market = market ?: "",
                tradeDay = System.currentTimeMillis()
            )
        }
    }

    /**
     * 获取真实交易日列表
     */
    suspend fun fetchTradingDays(symbol: String?): Resource<List<Long>> {
        return request {
            ServiceLocator.diagnosis.getRealTradingDayList()
        }
    }
}
