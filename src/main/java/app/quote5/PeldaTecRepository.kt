/*
 * Wraps market-statistics endpoints as suspend functions, each returning a Resource built by
 * BaseRepository's request. Three lazily created API handles split the calls. sentimentApi serves
 * the up/down distribution and the make-money data. limitApi serves limit-up statistics, limit-up
 * and broken-board lists, and trading days. cacheService serves index candles. No state is shared
 * between calls beyond these handles, so the methods may be called in any order.
 */
package app.quote5

import app.api2.ApiProvider as StockDataApiProvider
import w8.BaseRepository
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.peldatec.data.LimitUpBean
import com.soltetec.jupiter.module.peldatec.data.MakeMoneyInfo
import com.soltetec.jupiter.module.peldatec.data.MakeMoneyItem
import com.soltetec.jupiter.module.peldatec.data.MarketIndexBean
import com.soltetec.jupiter.module.peldatec.data.MarketLimitBean
import com.sina.ggt.httpprovider.data.OverviewDistribution
import net.valvolia.ApiProvider

/**
 * Each method passes its arguments in order to one API call inside request, except
 * fetchMarketIndexData, which passes market before symbol and defaults mode to 1.
 */
class PeldaTecRepository : BaseRepository() {

    /**
     * Created on first use, so this provider is not touched until fetchMarketIndexData runs.
     */
    private val cacheService by lazy { ApiProvider.mainFundApi }

    //情绪
    private val sentimentApi by lazy { ApiProvider.makeMoneyApi }

    /**
     * Comes from the aliased app.api2 provider, unlike the net.valvolia ApiProvider that the other
     * two handles use.
     */
    private val limitApi by lazy { StockDataApiProvider.hqBkApi }

    //获取上涨下跌分类统计
    suspend fun fetchJalveVan(tradingDay: Long, sector: Int): Resource<OverviewDistribution> =
        request { sentimentApi.fetchUpDownDistribution(tradingDay, sector) }

    //获取大盘涨停统计
    suspend fun fetchMarketLimitData(currentTime: Long): Resource<MarketLimitBean> =
        request { limitApi.fetchLimitUpStatistics(currentTime) }

    //获取每日赚钱效应统计
    suspend fun fetchMakeMoneyData(tradingDay: Long): Resource<MakeMoneyInfo> =
        request { sentimentApi.fetchMakeMoneyInfo(tradingDay) }

    //获取赚钱列表
    suspend fun fetchMakeMoneyListData(tradingDay: Long): Resource<List<MakeMoneyItem>> =
        request { sentimentApi.fetchMakeMoneyList(tradingDay) }

    //获取涨停版列表
    suspend fun fetchLimitListData(tradingDay: Long, limitUpType: Int, sortField: String, sortType: String): Resource<List<LimitUpBean>> =
        request { limitApi.fetchLimitUpList(tradingDay, limitUpType, sortField, sortType) }

    //获取炸板列表
    suspend fun marketLimitBrokenListData(tradingDay: Long, sortField: String, sortType: String): Resource<List<LimitUpBean>> =
        request { limitApi.fetchBrokenBoardList(tradingDay, sortField, sortType) }

    /**
     * 获取大盘指数
     * @param symbol 代码
     * @param market 交易所
     * @param period 周期
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param mode 模式，默认 1
     */
    suspend fun fetchMarketIndexData(
        symbol: String,
        market: String,
        period: String,
        startTime: Long,
        endTime: Long,
        mode: Int = 1
    ): Resource<MarketIndexBean> =
        request { cacheService.fetchCandles(market, symbol, period, startTime, endTime, mode) }
    //获取市场交易日
    suspend fun fetchMarketTradeData(): Resource<List<Long>> =
        request { limitApi.fetchTradeList() }
}
