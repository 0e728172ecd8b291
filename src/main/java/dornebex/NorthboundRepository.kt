/*
 * Wraps northbound-fund queries on quoteApi as suspend methods. Each method forwards its arguments
 * to one NewQuoteRx2 call, fills in paging values the caller does not pass, and returns that
 * call's Result as is. Apart from quoteApi the class keeps no state, so the methods do not depend
 * on each other or on call order.
 */
package dornebex

import com.sina.ggt.httpprovider.NewQuoteRx2
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexHold
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexHotList
import com.sina.ggt.httpprovider.data.cyrenex.NorthIndividualDayBean
import com.sina.ggt.httpprovider.data.cyrenex.NorthPlateDayBean

class NorthboundRepository(val quoteApi: NewQuoteRx2) {

    companion object {
        /**
         * Row limit of 30 sent by fetchIndividualDay, fetchIndividualDayMore and fetchPlateDay.
         */
        const val LIMIT = 30
    }

    /**
     * 获取北向个股详情K线
     */
    suspend fun fetchIndividualDay(
        fundId: Long?,
        symbol: String,
        kind: String,
        page: Int,
        pageSize: Int
    ): Result<NorthIndividualDayBean> {
        // The arguments are named: the limit sent is always LIMIT, pageSize goes out as hsgtType,
        // and type is fixed at 7.
        return quoteApi.fetchNorthIndividualDay(
            tradingDay = fundId,
            sortField = symbol,
            sortType = kind,
            type = 7,
            page = page,
            limit = LIMIT,
            hsgtType = pageSize
        )
    }

    suspend fun fetchIndividualDayMore(
        symbol: String,
        kind: String,
        page: Int,
        pageSize: Int,
        nums: Int
    ): Result<NorthIndividualDayBean> {
        // The arguments are positional, so this order must match the API's parameter order; LIMIT
        // sits between pageSize and nums.
        return quoteApi.fetchNorthIndividualDayMore(
            symbol,
            kind,
            page,
            pageSize,
            LIMIT,
            nums
        )
    }

    /**
     * 获取北上持仓
     */
    suspend fun fetchHold(fundId: Long?, market: Int, sortType: Int?): Result<CyreNexHold> {
        // Always requests page 1 with 10 rows; market goes out as type and sortType as hsgtType.
        return quoteApi.fetchNorthHold(
            tradingDay = fundId,
            type = market,
            page = 1,
            limit = 10,
            hsgtType = sortType
        )
    }

    /**
     * 获取北向资金 - 热门资金流入列表、热门资金流出列表
     */
    suspend fun fetchHotList(
        fundId: Long?,
        index: Int?
    ): Result<CyreNexHotList> {
        // Only the first page of 10 rows is requested, with index sent as hsgtType.
        return quoteApi.fetchNorthHotList(
            tradingDay = fundId,
            page = 1,
            limit = 10,
            hsgtType = index
        )
    }

    /**
     * 获取北向资金板块以及相关信息
     */
    suspend fun fetchPlateDay(
        symbol: Long?,
        cursor: Int,
        kind: Int,
        page: Int
    ): Result<NorthPlateDayBean> {
        // The arguments are positional: cursor is passed first and symbol second, the reverse of
        // this method's own parameter order.
        return quoteApi.fetchNorthPlateDay(
            cursor,
            symbol,
            page,
            LIMIT,
            kind
        )
    }
}
