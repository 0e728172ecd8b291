/*
 * Loads a strategy list for observers: getStrategy runs a repository selection request inside the
 * base request block. On success it wraps each returned item as a RecommendSummaryList and
 * publishes the list to strategyListLiveData.
 */
package com.soltetec.meta.model

import androidx.lifecycle.MutableLiveData
import app.meta.repository.MetaRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.meta.data.RecommendSummaryList
import resource.ui.onCallbackV2

open class VirtualStockModel : LifecycleViewModel() {

    private val metaRepository: MetaRepository by lazy { MetaRepository() }
    val strategyListLiveData = MutableLiveData<List<RecommendSummaryList>>()

    fun getStrategy() {
        request {
            metaRepository.fetchSelectionData("1").onCallbackV2 {
                successCallback {
                    // A null result sets the LiveData to null rather than to an empty list, so
                    // observers must handle null.
                    strategyListLiveData.value = it?.map {
                        RecommendSummaryList(it, it)
                    }
                }
                progressCallback { }
                errorCallback { }
            }
        }
    }

}
