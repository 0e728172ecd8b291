/*
 * Wraps the two northbound-capital API calls, holdings and hot list. It fills in the sort field
 * and the descending order, so callers pass only paging, timestamp, type and market.
 */
package meta.cyrenex

import com.sina.ggt.httpprovider.NewQuoteRx2
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexHold
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexHotList

/**
 * 北向资金 Repository
 */
class CyreNexRepository(
    private val api: NewQuoteRx2
) {

    /**
     * The sort field comes from getSortByType(type), and the order is always "desc". The type
     * itself is also sent unchanged.
     */
    suspend fun fetchNorthHold(
        page: Int,
        pageSize: Int,
        timestamp: Long?,
        type: Int,
        market: Int?
    ): Result<CyreNexHold> = api.fetchMetaNorthHold(
        timestamp, getSortByType(type), "desc", type, page, pageSize, market
    )

    /**
     * 北向热榜
     */
    suspend fun fetchHotList(
        page: Int,
        pageSize: Int,
        timestamp: Long?,
        market: Int?
    ): Result<CyreNexHotList> = api.fetchMetaNorthHotList(
        timestamp, "bTradeValue", "desc", page, pageSize, market
    )

    companion object {
        const val HOLD = 3
        const val CONTINUE_HOLD = 6
    }

    /**
     * For example, type 3 sorts by adjustedHoldRatio and 6 by continuedNetFlowDays. Any other
     * value sorts by continuedNetFlowIncrease.
     */
    fun getSortByType(type: Int): String {
        return when (type) {
            HOLD -> "adjustedHoldRatio"
            CONTINUE_HOLD -> "continuedNetFlowDays"
            else -> "continuedNetFlowIncrease"
        }
    }
}
