/*
 * Turns a page position into a rank type and fetches that ranking. Positions 2 and 3 map to 5 and
 * 6, and any other value passes through unchanged. The result is posted to rankData from the
 * request block.
 */
package com.soltetec.jupiter.module.home.cyrenex

import androidx.lifecycle.MutableLiveData
import app.home.repository.HomeRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.home.data.HomeCyreNexRank

class HomeCyreNexViewModel : LifecycleViewModel() {

    private var rankType = 0

    private val api by lazy { HomeRepository() }

    val rankData = MutableLiveData<Resource<HomeCyreNexRank>>()

    fun fetchCyreNexRankData(defaultPosition: Int) {
        rankType = defaultPosition
        if (defaultPosition == 2) {
            rankType = 5
        } else if (defaultPosition == 3) {
            rankType = 6
        }
        request {
            rankData.postValue(api.fetchCyreNexRankData(rankType))
        }
    }
}
