/*
 * Loads three independent data sets (a hot plate list, real-time net flow data and a stock
 * ranking) and publishes each through its own LiveData wrapped in a Resource. Each fetch runs
 * inside the request helper from LifecycleViewModel and hands its result over with postValue, so
 * it can finish off the main thread. The fetches share no state, so they can be called in any
 * order or together. Both repositories are created on their first use.
 */
package com.soltetec.meta.ui.activity.home.discover.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.DtRankingStockBean
import com.soltetec.meta.data.NetFlowRealData
import com.soltetec.meta.ui.activity.home.discover.model.HotPlateBean
import app.dragon.DtRankingRepository
import app.meta.repository.MetaRepository

class LookMarkViewModel : LifecycleViewModel() {

    val metaRepository: MetaRepository by lazy { MetaRepository() }
    val dataRepository: DtRankingRepository by lazy { DtRankingRepository() }

    val hotPlateData: MutableLiveData<Resource<List<HotPlateBean>>> = MutableLiveData()
    val netFlowData: MutableLiveData<Resource<NetFlowRealData>> = MutableLiveData()
    val dtRankingData: MutableLiveData<Resource<DtRankingStockBean>> = MutableLiveData()

    fun fetchDtRankingStock() {
        request {
            // The ranking is always requested with the fixed period string "day", and callers
            // cannot pass another.
            dtRankingData.postValue(dataRepository.fetchDtRankingStock("day"))
        }
    }

    fun fetchHotPlateList() {
        request {
            hotPlateData.postValue(metaRepository.fetchHotPlateList())
        }
    }

    fun fetchNorthboundFundsInfo() {
        request {
            netFlowData.postValue(metaRepository.fetchNetFlowRealData())
        }
    }
}
