/*
 * Gives the stock portrait screens one place to fetch stock data, with each public method passing
 * its arguments unchanged to a single remote API call wrapped by a helper inherited from
 * BaseRepository. All but one return a Flow of Resource built with requestFlow, while
 * fetchSelfLabelList alone uses request and returns one Resource directly from the suspend call.
 * The only state is two lazily resolved API handles, and no order is enforced between the calls,
 * so a caller must supply values such as reportDate itself.
 */
package de

import com.soltetec.base.data.StockStatus
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.portrait.data.OptionalListInfo
import com.soltetec.jupiter.module.portrait.data.OptionalPortraitInfo
import com.soltetec.jupiter.module.stockportrait.data.HotFocusStock
import com.soltetec.jupiter.module.stockportrait.data.PortraitMBReportList
import com.soltetec.jupiter.module.stockportrait.data.PortraitMainBusinessBean
import com.soltetec.jupiter.module.stockportrait.data.PortraitRelatedConceptList
import com.soltetec.jupiter.module.stockportrait.data.StockBaseInfo
import com.soltetec.jupiter.module.stockportrait.data.StockPortraitLabelDetail
import com.soltetec.jupiter.module.stockportrait.data.StockPortraitRecommendLabels
import w8.BaseRepository
import kotlinx.coroutines.flow.Flow
import stock.api.ApiHolder

/**
 * Keeps no cached results, so every fetch call issues a fresh request, and the Flow-returning
 * methods are also suspend functions, so they can only be called from a coroutine.
 */
class StockPortraitRepository : BaseRepository() {

    /**
     * Resolved from ApiHolder on first access and then reused by this instance; it backs every
     * fetch except the focus-label one.
     */
    private val apiService by lazy { ApiHolder.hqApi }
    /**
     * A second remote API handle from ApiHolder, used only by fetchStockPortraitFocusLabels and
     * likewise resolved on first use.
     */
    private val portraitDao by lazy { ApiHolder.newStockApi }
    //获取关注股票的关联概念
    suspend fun fetchPortraitRelatedConceptList(symbol: String, market: String): Flow<Resource<PortraitRelatedConceptList>> =
            requestFlow { apiService.getRelatedPlateDetail(symbol, market) }

    //获取大A基础信息
    suspend fun fetchStockBaseInfoFlow(symbol: String, market: String): Flow<Resource<StockBaseInfo>> =
            requestFlow { apiService.getStockDetailInfo(symbol, market) }

    //获取大A股票标签信息
    suspend fun fetchStockPortraitFocusLabels(): Flow<Resource<List<HotFocusStock>>> =
        requestFlow { portraitDao.getGuessYouFollow() }

    //获取热门关注词条信息
    suspend fun fetchStockPortraitHotLabels(): Flow<Resource<List<HotFocusStock>>> =
            requestFlow { apiService.getHotLabels() }

    //热点推荐个股标签
    suspend fun fetchPortraitRecommendLabels(symbol: String, market: String, limit: Int): Flow<Resource<StockPortraitRecommendLabels>> =
            requestFlow { apiService.getRecommendedLabels(symbol, market, limit) }

    //标签筛选列表
    suspend fun fetchPortraitLabelFilterList(symbol: String, market: String, classType: Int, pon: Int, winRatio: Float, circleType: Int): Flow<Resource<StockPortraitRecommendLabels>> =
            requestFlow { apiService.getLabelScreening(symbol, market, classType, pon, winRatio, circleType) }

    //大A股票标签信息
    suspend fun fetchStockPortraitLabelInfo(symbol: String, market: String, labelId: String): Flow<Resource<StockPortraitLabelDetail>> =
            requestFlow { apiService.getLabelDetail(symbol, market, labelId) }

    //大A自选股票标签信息
    suspend fun fetchSelfLabelList(optionalList: OptionalListInfo): Resource<OptionalPortraitInfo> =
            request { apiService.getSelfLabelsList(optionalList) }

    //主营业务构成报告期
    suspend fun fetchPortraitMBReportList(symbol: String, market: String): Flow<Resource<PortraitMBReportList>> =
            requestFlow { apiService.getBusinessReportDateList(symbol, market) }

    //获取主营业务信息
    suspend fun fetchPortraitMainBusiness(symbol: String, market: String, reportDate: Long): Flow<Resource<PortraitMainBusinessBean>> =
            requestFlow { apiService.getMainBusiness(symbol, market, reportDate) }

    //获取交易状态
    suspend fun getStockTradingStatus(symbol: String?, market: String?): Flow<Resource<StockStatus>> =
            requestFlow { apiService.getTradingStatus(symbol, market) }
}
