/*
 * Suspending function that wraps the repository's national hot list call with argument 6; unlike
 * the similar fetchers, its Resource payload type is nullable.
 */
package com.soltetec.meta.search

import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.MetaRecommendStockBean
import kotlinx.coroutines.CoroutineScope

class NationalFetch(private val viewModel: SearchDiagnosisHomeViewModel) :
    suspend (CoroutineScope) -> Resource<MetaRecommendStockBean?> {

    override suspend fun invoke(scope: CoroutineScope): Resource<MetaRecommendStockBean?> {
        return viewModel.metaRepository.fetchNationalHotList(6)
    }

}
