/*
 * Holds limit-analysis data for the home screen as two LiveData streams, both filled by the same
 * repository call inside the base class's request block. One-off fetches post to
 * limitAnalysisLiveData and polling posts to limitAnalysisDataTimingObservable, so observers can
 * handle a refresh and a timed update differently.
 */
package com.soltetec.jupiter.module.home.analysis

import androidx.lifecycle.MutableLiveData
import app.home.repository.HomeRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.home.data.HomeLimitAnalysisBean

class LimitAnalysisViewModel : LifecycleViewModel() {

    private val repository by lazy { HomeRepository() }

    private val limitAnalysisData = MutableLiveData<Resource<List<HomeLimitAnalysisBean>>>()

    val limitAnalysisLiveData get() = limitAnalysisData

    private val limitAnalysisTimingData = MutableLiveData<Resource<List<HomeLimitAnalysisBean>>>()

    val limitAnalysisDataTimingObservable get() = limitAnalysisTimingData

    /**
     * Defaults ask for the first page of four items; postValue lets the result be delivered from a
     * background thread.
     */
    fun fetchLimitAnalysis(pageNo: Int = 1, pageSize: Int = 4) {
        request {
            limitAnalysisData.postValue(repository.fetchLimitAnalysisData(pageNo, pageSize))
        }
    }

    /**
     * Same request and parameters as fetchLimitAnalysis, but posts to the timing stream so polling
     * observers don't fire the normal-load handlers.
     */
    fun pollLimitAnalysis(pageNo: Int = 1, pageSize: Int = 4) {
        request {
            limitAnalysisTimingData.postValue(repository.fetchLimitAnalysisData(pageNo, pageSize))
        }
    }
}
