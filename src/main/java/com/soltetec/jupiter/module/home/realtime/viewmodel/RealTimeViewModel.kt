/*
 * Loads real-time list data from HomeRepository and publishes it through two LiveData fields: a
 * five-item home preview and a twenty-item list that can take a sort timestamp.
 */
package com.soltetec.jupiter.module.home.realtime.viewmodel

import androidx.lifecycle.MutableLiveData
import app.home.repository.HomeRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.home.data.RealTimeBean

class RealTimeViewModel : LifecycleViewModel() {
    /**
     * Lazy, so the repository is only created when a fetch first runs.
     */
    private val service by lazy { HomeRepository() }

    /*
     * 首页实时列表数据
     * */
    val homeData = MutableLiveData<Resource<List<RealTimeBean>>>()

    fun fetchHomeRealTimeData() {
        request {
            homeData.postValue(service.fetchRealTimeData(5))
        }
    }

    /**
     * 实时列表
     */
    val realTimeList = MutableLiveData<Resource<List<RealTimeBean>>>()

    /**
     * @param sortTimestamp sortTimestamp
     */
    fun fetchRealTimeList(sortTimestamp: Long?) {
        // A null sortTimestamp is passed on to the repository unchanged.
        request {
            realTimeList.postValue(service.fetchRealTimeData(20, sortTimestamp))
        }
    }

}
