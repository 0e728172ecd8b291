/*
 * Suspending function that returns north recommendation data from the view model's repository as a
 * Resource, so what it fetches follows whatever defaults that repository method declares.
 */
package com.soltetec.meta.search

import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.NorthRecommendBean
import kotlinx.coroutines.CoroutineScope

class NorthRecommendFetch(private val viewModel: SearchDiagnosisHomeViewModel) :
    suspend (CoroutineScope) -> Resource<NorthRecommendBean> {
    override suspend fun invoke(scope: CoroutineScope): Resource<NorthRecommendBean> {
        // Both parameters use the repository's default values
        return viewModel.metaRepository.fetchNorthRecommend()

    }
}
