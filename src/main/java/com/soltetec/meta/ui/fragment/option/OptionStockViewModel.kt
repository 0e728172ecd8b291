/*
 * Loads the data for an optional-stock screen from a MetaRepository and publishes each result to
 * observers. Each fetch method wraps one repository call in the inherited request helper and posts
 * the returned Resource to its own MutableLiveData, so each method only ever updates its own
 * field. postValue is used, which LiveData accepts from any thread. The repository is created
 * lazily on the first fetch and then shared by all of them.
 */
package com.soltetec.meta.ui.fragment.option

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.MetaOptionalStockBean
import com.soltetec.meta.data.LannoTro
import com.sina.ggt.httpprovider.data.optional.fennero.AnalysisBean
import com.sina.ggt.httpprovidermeta.data.optional.fennero.OptionalJumpType
import app.meta.repository.MetaRepository

class OptionStockViewModel : LifecycleViewModel() {

    private val service by lazy { MetaRepository() }

    val analysisLiveData = MutableLiveData<Resource<AnalysisBean>>()
    val majorEventsLiveData = MutableLiveData<Resource<List<LannoTro>>>()
    val abnormalStocksLiveData = MutableLiveData<Resource<List<MetaOptionalStockBean>>>()
    val myOptionalListLiveData = MutableLiveData<Resource<List<MetaOptionalStockBean>>>()
    val jumpLiveData = MutableLiveData<Resource<OptionalJumpType>>()

    fun fetchOptionAnalysisOverViewData() {
        request {
            analysisLiveData.postValue(service.fetchOptionAnalysisOverViewData())
        }
    }

    fun fetchOptionMajorEvents() {
        request {
            majorEventsLiveData.postValue(service.fetchOptionMajorEvents())
        }
    }

    fun fetchFenneRoJump() {
        request {
            jumpLiveData.postValue(service.queryOptionalJumpType())
        }
    }

    /**
     * Both type and limit are passed to the repository unchanged, including a null limit.
     */
    fun fetchOptionalWithAbnormalList(type: Int, limit: Int?) {
        request {
            abnormalStocksLiveData.postValue(service.fetchOptionalList(type, limit))
        }
    }

    fun fetchMyOptionalList() {
        request {
            // The cast narrows the repository result to the list type this LiveData holds; generic
            // element types are not checked at runtime, so a mismatch would only show up when
            // observers read the items.
            myOptionalListLiveData.postValue(service.fetchOptionalStockList() as Resource<List<MetaOptionalStockBean>>)
        }
    }
}
