package northbound

import app.base2.BaseRepository
import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.NorthboundNetFlowData

/**
 * 北向资金仓储层。
 * 通过 request { } 包装 API 调用，自动返回 Resource。
 */
class NorthboundCapitalRepository : BaseRepository() {

    /**
     * 获取北向资金净流入历史
     * @param symbol 股票代码
     * @param market 市场
     * @param period 时间周期
     * @param offset 偏移量
     */
    suspend fun getNorthNetFlowList(
        symbol: String?,
        market: String?,
        period: String?,
        offset: Int
    ): Resource<NorthboundNetFlowData> {
        return request {
            // The nullable arguments and offset go to the API as given, with no null or range
            // checks here.
            ServiceLocator.diagnosis.getNorthNetFlowHistory(symbol, market, period, offset)
        }
    }
}
