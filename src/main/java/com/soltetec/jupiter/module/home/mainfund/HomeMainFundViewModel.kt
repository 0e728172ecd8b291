/*
 * Holds the home screen's main-fund list: fetchMainFundList runs the repository call inside
 * request and posts the resulting Resource to fundLiveData for observers. The repository is
 * created lazily on first use.
 */
package com.soltetec.jupiter.module.home.mainfund

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.home.data.HomeMainFundBean
import app.home.repository.HomeRepository

class HomeMainFundViewModel : LifecycleViewModel() {
    private val service by lazy { HomeRepository() }

    val fundLiveData = MutableLiveData<Resource<HomeMainFundBean>>()

    fun fetchMainFundList() {
        request {
            fundLiveData.postValue(service.fetchMainFundList(3))
        }
    }

    companion object
}
