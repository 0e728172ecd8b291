/*
 * Fetches dragon-tiger sales and stock ranking lists from the jupiter service, with each call
 * wrapped by BaseRepository.request so callers get a Resource instead of a raw response or thrown
 * error.
 */
package app.dragon

import app.base2.BaseRepository
import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.DtRankingSalesBean
import com.soltetec.meta.data.DtRankingStockBean

class DtRankingRepository : BaseRepository() {

    /**
     * The service is looked up from ServiceLocator on first request, not when the repository is
     * constructed.
     */
    private val apiServiceLazy = lazy { ServiceLocator.jupiter }
    private val apiService
        get() = apiServiceLazy.value

    suspend fun fetchDtRankingSales(tagType: String, category: String, code: String): Resource<DtRankingSalesBean> {
        return request { apiService.getDragonTigerSalesList(tagType, category, code) }
    }

    suspend fun fetchDtRankingStock(period: String): Resource<DtRankingStockBean> {
        return request { apiService.getDragonTigerStockList(period) }
    }
}
