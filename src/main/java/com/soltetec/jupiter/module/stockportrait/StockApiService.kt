package com.soltetec.jupiter.module.stockportrait

import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.stockportrait.data.HotFocusStock
import kotlinx.coroutines.flow.Flow

/**
 * Per-stock hot focus list used by StockPortraitViewModel (code, count). The portrait API has no
 * per-stock hot focus endpoint (only the market-wide hot labels), so this answers with an error
 * Resource.
 */
object StockApiService {

    suspend fun getHotFocusStockList(code: String?, count: Int): Flow<Resource<List<HotFocusStock>>> =
        HomeService.notAvailable()
}
