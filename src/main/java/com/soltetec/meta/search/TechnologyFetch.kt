/*
 * Suspending function that fetches the technology hot list from the view model's repository with
 * the fixed argument 6, returning its Resource as is.
 */
package com.soltetec.meta.search

import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.MetaRecommendStockBean
import kotlinx.coroutines.CoroutineScope

class TechnologyFetch(private val viewModel: SearchDiagnosisHomeViewModel) :
    suspend (CoroutineScope) -> Resource<MetaRecommendStockBean> {

    override suspend fun invoke(scope: CoroutineScope): Resource<MetaRecommendStockBean> {
        return viewModel.metaRepository.fetchTechnologyHotList(6)
    }

}
