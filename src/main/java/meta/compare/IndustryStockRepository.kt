/*
 * Fetches related industry stock rankings from the remote service. The suspend call runs inside
 * the inherited request block, which yields a Resource.
 */
package meta.compare

import app.base2.BaseRepository
import app.feature.ServiceLocator
import com.soltetec.base.framework.Resource
import com.soltetec.meta.ui.fragment.stock.compare.data.IndustryStock
import com.soltetec.meta.ui.fragment.stock.compare.data.QueryIndustryRequestBody

/**
 * 数据仓库
 * 职责：推荐相关数据的网络请求
 */
class IndustryStockRepository : BaseRepository() {

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun fetchRecommendRelated(body: QueryIndustryRequestBody): Resource<List<IndustryStock?>?> {
        return request{
            ServiceLocator.jupiter.getRelatedIndustryRank(body)
        }
    }
}
