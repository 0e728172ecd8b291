/*
 * Holds two streams for the hot recommendation screen. One is the stocks in group "全部", read from
 * OptionalStockManager on the IO dispatcher inside viewModelScope. The other is the recommendation
 * ranking Resource that the repository returns through request. Both streams are written with
 * postValue.
 */
package com.soltetec.newstar.module.quote.optional.hotStock.recommend

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.optional.OptionalStockManager
import app.optional.hotstock.OptionalHotRecommendRepository
import com.nortevio.arch.LifecycleViewModel
import com.lorneza.data.Stock
import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.data.optional.hotstock.RecommendRankData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OptionalHotRecommendViewModel : LifecycleViewModel() {
    private val repository: OptionalHotRecommendRepository by lazy { OptionalHotRecommendRepository() }
    private val resourceLiveData = MutableLiveData<Resource<RecommendRankData>>()
    var optionListLiveData = MutableLiveData<List<Stock>>()

    /**
     * Exposes the same object as resourceLiveData under a second name.
     */
    val recommendRankLiveData: MutableLiveData<Resource<RecommendRankData>>
        get() = resourceLiveData

    fun fetchOptionList() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue is needed because this runs on an IO thread, where setValue is not
                // allowed.
                optionListLiveData.postValue(OptionalStockManager.getStocksInGroup("全部"))
            }
        }
    }

    fun fetchRecommendRankList() {
        request {
            val resource = repository.fetchRecommendRankList()
            recommendRankLiveData.postValue(resource)
        }
    }
}
