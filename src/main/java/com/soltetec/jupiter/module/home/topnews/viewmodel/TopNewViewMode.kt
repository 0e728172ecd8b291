/*
 * Loads the latest top-news list: fetchTopNewData runs the repository call inside request and
 * posts the Resource into the LiveData that getTopNewsData exposes.
 */
package com.soltetec.jupiter.module.home.topnews.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.framework.Resource
import app.home.repository.HomeRepository

class TopNewViewMode : LifecycleViewModel() {

    private val topNewsLiveData: MutableLiveData<Resource<List<AlriVanBean>>> = MutableLiveData()
    /**
     * Built on the first getRepository call, so no repository exists until a fetch.
     */
    private val repositoryLazy: Lazy<HomeRepository> = lazy { HomeRepository() }


    /**
     * 获得最新消息列表
     */
    fun fetchTopNewData() {
        request {
            getTopNewsData().postValue(getRepository().fetchTopNewData())
        }
    }

    fun getTopNewsData() = topNewsLiveData

    private fun getRepository() = repositoryLazy.value
}
