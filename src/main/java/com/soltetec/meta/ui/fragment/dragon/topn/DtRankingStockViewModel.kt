/*
 * Fetches two ranking data sets through a lazily created repository and publishes each one into
 * its own LiveData for observers. Each fetch runs inside the inherited request block. On success
 * the value is written before success is signalled. On error only failure is signalled, so the
 * LiveData keeps whatever value it held before.
 */
package com.soltetec.meta.ui.fragment.dragon.topn

import androidx.lifecycle.MutableLiveData
import com.soltetec.meta.data.DtRankingSalesBean
import com.soltetec.meta.data.DtRankingStockBean
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import app.dragon.DtRankingRepository
import resource.ui.onCallbackV2

class DtRankingStockViewModel : ChartCardTitleViewModel() {

    private val service by lazy { DtRankingRepository() }

    val stockRanking = MutableLiveData<DtRankingStockBean>()
    val salesRanking = MutableLiveData<DtRankingSalesBean>()

    fun getStockRankingData(period: String) {
        request {
            service.fetchDtRankingStock(period).onCallbackV2 {
                onSuccess {
                    // Setting value is only allowed on the main thread, so the callback passed to
                    // onCallbackV2 has to run there.
                    stockRanking.value = it
                    sendApiSuccess()
                }
                onError {
                    sendApiError()
                }
            }
        }
    }

    fun getStockRankingSales(tagType: String, category: String, code: String) {
        request {
            service.fetchDtRankingSales(tagType, category, code).onCallbackV2 {
                onSuccess {
                    salesRanking.value = it
                    sendApiSuccess()
                }
                onError {
                    sendApiError()
                }
            }
        }
    }

}
