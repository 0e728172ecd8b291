/*
 * Loads the harden news list and harden score for one symbol and market, then reports the outcome
 * and publishes both results to LiveData. Both requests start as async children of viewModelScope
 * before either is awaited, so they run at the same time. Awaiting a Deferred again later returns
 * the same finished result and does not repeat the request. A null symbol or market is sent as an
 * empty string.
 */
package com.soltetec.meta.ui.fragment.analysis

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.meta.repository.MetaRepository
import com.soltetec.meta.data.FinanceMessageBean
import com.soltetec.meta.data.HardenScoreBean
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ScoreInformationViewModel : ChartCardTitleViewModel() {

    private val metaRepositoryLazy = lazy {
        MetaRepository()
    }

    private val metaRepository: MetaRepository
        get() = metaRepositoryLazy.value

    val financeMessages = MutableLiveData<List<FinanceMessageBean>>()
    val hardenScore = MutableLiveData<HardenScoreBean>()

    fun fetchScoreData(symbol: String?, market: String?) {
        viewModelScope.launch {
            val newsDeferred = async {
                metaRepository.fetchHardenNewsList(
                    symbol.orEmpty(),
                    market.orEmpty()
                )
            }
            val scoreDeferred = async {
                metaRepository.fetchHardenScore(
                    symbol.orEmpty(),
                    market.orEmpty()
                )
            }
            val scoreResource = scoreDeferred.await()
            // The error path runs only when both requests fail. If only one fails, execution
            // continues, and that side's LiveData may later receive null data.
            if (!scoreResource.isSuccess() && !newsDeferred.await().isSuccess()) {
                //如果网络请求失败处理
                sendApiError()
                return@launch
            }
            // This also rejects the data only when both sides are empty: a null score together
            // with a null or empty news list. A score with no news, or the reverse, still counts
            // as success.
            if (scoreDeferred.await().data == null && newsDeferred.await().data.isNullOrEmpty()) {
                //如果数据无效处理
                sendApiError()
                return@launch
            }
            // The success status is sent before the two LiveData values are assigned, so its
            // observers run while the values are still unset.
            sendApiSuccess()
            hardenScore.value = scoreDeferred.await().data
            financeMessages.value = newsDeferred.await().data
        }
    }

}
