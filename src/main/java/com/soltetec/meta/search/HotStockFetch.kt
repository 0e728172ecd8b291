/*
 * Adapts the view model's repository into a suspending function that returns recommended stock
 * data, fetched with the fixed argument 6, wrapped in a Resource.
 */
package com.soltetec.meta.search

import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.MetaRecommendStockBean
import kotlinx.coroutines.CoroutineScope

class HotStockFetch(private val viewModel: SearchDiagnosisHomeViewModel) :
    suspend (CoroutineScope) -> Resource<MetaRecommendStockBean> {
    override suspend fun invoke(scope: CoroutineScope): Resource<MetaRecommendStockBean> {
        return viewModel.metaRepository.fetchRecommendStockData(6)
    }

}
