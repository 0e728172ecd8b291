/*
 * Wraps the NewQuoteRx2 calls for one plate's info, that plate's paged list and a paged capital
 * list as suspend functions, and returns each call's Result unchanged. The two list calls share a
 * fixed page size of 30. Before the plate list call, its time type becomes a field-name string and
 * its sort config becomes an integer flag.
 */
package cyrenex

import app.sortview.NorthSortConfig as SortConfig
import com.sina.ggt.httpprovider.NewQuoteRx2
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexDetailBean
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexPlateDataItem
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexPlateInfo

class CyreNexRepository constructor(private val api: NewQuoteRx2) {
    suspend fun fetchPlateInfo(plateId: String): Result<CyreNexPlateInfo> {
        return api.fetchNorthPlateInfo(plateId)
    }

    suspend fun fetchPlateList(
        plateId: String,
        pageNum: Int,
        timeType: Int,
        sortConfig: SortConfig?
    ): Result<List<CyreNexPlateDataItem>> {
        return api.fetchNorthPlateList(
            plateId,
            pageNum,
            PAGE_SIZE,
            netFlowKey(timeType),
            sortFlagOf(sortConfig)
        )
    }

    suspend fun fetchCapitalList(
        exchange: String,
        stockType: String,
        pageNum: Int
    ): Result<CyreNexDetailBean> {
        return api.fetchNorthCapitalList(exchange, stockType, pageNum, PAGE_SIZE)
    }

    private fun sortFlagOf(sortConfig: SortConfig?): Int {
        val sortType = sortConfig?.sortType
        val isDescending = sortType == 1 || sortType != 2
        // Only sortType 2 maps to 1; null and every other value map to 0.
        return if (isDescending) 0 else 1
    }

    /**
     * timeType 1, 2 and 3 pick the five-, twenty- and sixty-day keys. Zero, a negative number or
     * any other value falls back to the single-day key.
     */
    private fun netFlowKey(timeType: Int): String {
        return when (timeType) {
            1 -> "fiveDayNetFlow"
            2 -> "twentyDayNetFlow"
            3 -> "sixtyDayNetFlow"
            else -> "dayNetFlow"
        }
    }

    companion object {
        private const val PAGE_SIZE = 30
    }
}
