/*
 * Wraps the finance API for the north-capital screens, adding a fixed page size of 30 and turning
 * view-side choices into request parameters. The plate-list call converts a tab index into a sort
 * field name and a sort config into a numeric sort type before it delegates. The other two calls
 * pass their arguments straight through.
 */
package com.belromex.stock.fund.model

import api2.StockFinanceApiService
import com.belromex.common.data.LibResult
import com.belromex.stock.fund.data.CyreNexDetailBean
import com.belromex.stock.fund.data.CyreNexPlateDataItem
import com.belromex.stock.fund.data.CyreNexPlateInfo
import com.belromex.stock.fund.data.NorthSortConfig

class CyreNexDataRepository(val api: StockFinanceApiService) {

    companion object {
        // 每页条数
        const val PAGE_SIZE = 30
    }

    /** 排序配置映射成接口的 sortType（sortType 为 2 时传 1，其余传 0） */
    private fun getSortType(sortDayData: NorthSortConfig?): Int {
        val t = sortDayData?.sortType
        return when {
            t == 1 -> 0
            t == 2 -> 1
            else -> 0
        }
    }

    suspend fun fetchNorthCapitalList(market: String, symbol: String, pageNo: Int): LibResult<CyreNexDetailBean> {
        return api.fetchNorthCapitalList(market, symbol, pageNo, PAGE_SIZE)
    }
    /*北向图表查询*/
    suspend fun fetchNorthPlateInfo(symbol: String): LibResult<CyreNexPlateInfo>
    {
        return api.fetchNorthPlateInfo(symbol)
    }

    /**
     * 拉取北向板块列表
     */
    suspend fun fetchNorthPlateList(symbol: String, pageNo: Int, index: Int, sortDayData: NorthSortConfig?): LibResult<List<CyreNexPlateDataItem>> {
        return api.fetchNorthPlateList(symbol, pageNo, PAGE_SIZE, getSortDay(index), getSortType(sortDayData))
    }

    /**
     * Index 3 sends "sixtyDayNetFlow"; any index outside 0 to 3, negative ones included, falls
     * back to "dayNetFlow" rather than failing.
     */
    private fun getSortDay(index: Int): String {
        return when (index) {
            0 -> "dayNetFlow"
            1 -> "fiveDayNetFlow"
            2 -> "twentyDayNetFlow"
            3 -> "sixtyDayNetFlow"
            else -> "dayNetFlow"
        }
    }
}
