/*
 * Suspending function that fetches the rise/fall stock list from the view model's repository with
 * the arguments "up" and 6, returning its Resource as is.
 */
package com.soltetec.meta.search

import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.RiseFallBean
import kotlinx.coroutines.CoroutineScope

class RiseStockFetch(private val viewModel: SearchDiagnosisHomeViewModel) :
    suspend (CoroutineScope) -> Resource<RiseFallBean> {

    override suspend fun invoke(scope: CoroutineScope): Resource<RiseFallBean> {
        return viewModel.metaRepository.fetchRiseFallStockList("up", 6)
    }

}
