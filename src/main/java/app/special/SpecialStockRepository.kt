/*
 * Fetches strategy-stock data and subscription state through suspend functions that wrap each API
 * call in BaseRepository.request and return a Resource. List, detail and history calls use one
 * lazily built service, and subscription query and toggle use another. Nullable codes are turned
 * into empty strings with orEmpty before stock calls. The nullable quoteCode goes into the
 * subscription request objects as it is.
 */
package app.special

import w8.BaseRepository
import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.data.special.HistoryListItem
import com.sina.ggt.httpprovider.data.special.SpecialStockInfo
import com.sina.ggt.httpprovider.data.special.StrategyStockListInfoData
import com.sina.ggt.httpprovider.data.special.SubscribeInfo
import com.sina.ggt.httpprovider.data.special.SubscribeQueryRequest
import com.sina.ggt.httpprovider.data.special.SubscribeRequest
import app.network.ApiServices
import app.network.MarketDataApi

/**
 * 获取 专项选股 数据
 *
 */
class SpecialStockRepository : BaseRepository() {
    /**
     * Obtained once, on first use, from uranusNewStockService.
     */
    private val stockApi: MarketDataApi by lazy {
        ApiServices.uranusNewStockService
    }
    /**
     * Has the same MarketDataApi type but comes from mainFundService, so subscription calls use a
     * separate service instance.
     */
    private val subscribeApi: MarketDataApi by lazy {
        ApiServices.mainFundService
    }

    //专项选股列表
    suspend fun getSpecialStockListData(): Resource<List<SpecialStockInfo>> =
        request { stockApi.getFeaturesHomeStocks() }

    //获取策略详情
    suspend fun getStrategyStockDetailData(code: String?): Resource<SpecialStockInfo> =
        request { stockApi.getSpecialStockDetail(code.orEmpty()) }

    //获取历史列表
    suspend fun getHistoryListData(
        code: String,
        limit: Int,
        field: String,
        direction: String
    ): Resource<List<HistoryListItem>> =
        request { stockApi.getStrategyHistoryList(code, limit, field, direction) }

    //获取策略股票列表
    suspend fun getStrategyStockListData(
        code: String?,
        page: Int,
        pageSize: Int
    ): Resource<StrategyStockListInfoData> =
        request { stockApi.getStrategyStockDetailList(code.orEmpty(), page, pageSize) }

    //查询关注
    suspend fun querySubscribe(quoteCode: String?): Resource<List<SubscribeInfo>> =
        request { subscribeApi.querySubscribe(SubscribeQueryRequest(quoteCode)) }

    //关注接口
    suspend fun subscribeStrategy(quoteCode: String?, subscribe: Int): Resource<String> =
        request { subscribeApi.subscribeStock(SubscribeRequest(quoteCode, subscribe)) }
}
