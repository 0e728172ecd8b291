/*
 * Holds the new-stock analysis and fortune results as LiveData, each filled by a repository call
 * run inside request and posted as a Resource.
 */
package com.soltetec.meta.ui.fragment.newstock

import androidx.lifecycle.MutableLiveData
import app.meta.repository.MetaRepository
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.NewStockAnalysisData
import com.soltetec.meta.data.NewStockFortuneData
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel

class NewStockViewModel : ChartCardTitleViewModel() {

    private val api: MetaRepository by lazy {
        MetaRepository()
    }

    val analysisData = MutableLiveData<Resource<NewStockAnalysisData>>()

    val fortuneData = MutableLiveData<Resource<NewStockFortuneData>>()

    /**
     * postValue allows posting from any thread, and if several posts happen before the main thread
     * runs, observers see only the last one.
     */
    fun fetchNewStockAnalysisData(market: String, symbol: String) {
        request {
            analysisData.postValue(api.fetchNewStockAnalysis(market, symbol))
        }
    }

    fun fetchNewStockFortuneData(market: String, symbol: String) {
        request {
            fortuneData.postValue(api.fetchNewStockFortune(market, symbol))
        }
    }

}
