/*
 * Adapts the view model's repository into a suspending function that returns stock ranking data as
 * a Resource; the repository call takes no arguments.
 */
package com.soltetec.meta.search

import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.MainStockFundBean
import kotlinx.coroutines.CoroutineScope

class MainFlowFetch(private val viewModel: SearchDiagnosisHomeViewModel) :
    suspend (CoroutineScope) -> Resource<MainStockFundBean> {
    override suspend fun invoke(scope: CoroutineScope): Resource<MainStockFundBean> {
        return viewModel.metaRepository.fetchStockRankingData()
    }
}
