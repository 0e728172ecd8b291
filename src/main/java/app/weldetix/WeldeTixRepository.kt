/*
 * Wraps three calls to the quote service for institutional trend data. Each call passes through
 * BaseRepository's request block, so the caller gets a Resource rather than the raw response.
 */
package app.weldetix

import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.data.weldetix.InstTrendListData
import com.sina.ggt.httpprovider.data.weldetix.ReportDateListData
import app.network.ApiServices
import w8.BaseRepository

/**
 *
 * 机构动向
 */
class WeldeTixRepository : BaseRepository() {
    /**
     * The service is looked up on the first fetch and then reused for later calls.
     */
    private val service by lazy { ApiServices.newQuoteRx2Service }

    suspend fun fetchInstTrendList(
        instType: String, symbolType: String,
        endDate: Long, pageNum: Int, pageSize: Int,
        sortField: String, sortType: String
    ): Resource<InstTrendListData> = request {
        service.getInstTrendList(
            instType,
            symbolType,
            endDate,
            pageNum,
            pageSize,
            sortField,
            sortType
        )
    }

    suspend fun fetchInstTrendListSector(
        instType: String,
        market: String,
        symbol: String,
        endDate: Long,
        pageNum: Int,
        pageSize: Int,
        sortField: String,
        sortType: String
    ): Resource<InstTrendListData> = request {
        // Same paging and sorting parameters as the list call, narrowed further by market and
        // symbol.
        service.getInstTrendSector(
            instType,
            market,
            symbol,
            endDate,
            pageNum,
            pageSize,
            sortField,
            sortType
        )
    }

    suspend fun fetchReportDateList(instType: String): Resource<List<ReportDateListData>> =
        request {
            // The second argument is fixed at 5 for every call, whatever instType is.
            service.getInstReportDates(instType, 5)
        }
}
