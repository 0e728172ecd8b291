/*
 * Suspending function that fetches the performance hot list from the view model's repository with
 * the fixed argument 6 and returns the Resource unchanged.
 */
package com.soltetec.meta.search

import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.MetaRecommendStockBean
import kotlinx.coroutines.CoroutineScope

class PerformanceFetch(private val viewModel: SearchDiagnosisHomeViewModel) :
    suspend (CoroutineScope) -> Resource<MetaRecommendStockBean> {
    override suspend fun invoke(scope: CoroutineScope): Resource<MetaRecommendStockBean> {
        return viewModel.metaRepository.fetchPerformanceHotList(6)
    }

}
