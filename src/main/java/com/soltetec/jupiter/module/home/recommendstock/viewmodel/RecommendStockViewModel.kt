/*
 * Exposes recommendation tabs and the capital recommendation list as two separate LiveData
 * streams, each filled by its own fetch method through the inherited request block. Both results
 * are delivered with postValue, so observers receive them on the main thread. The repository is
 * created lazily on first use and shared by both fetches.
 */
package com.soltetec.jupiter.module.home.recommendstock.viewmodel

import androidx.lifecycle.MutableLiveData
import app.home.repository.UnravelRepository as RecommendRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.home.recommendstock.data.RecommendCapital
import com.soltetec.jupiter.module.home.recommendstock.data.RecommendTabs

/**
 * @功能: 首页荐股
 */
class RecommendStockViewModel : LifecycleViewModel(){
    /**
     * Created on the first fetch call and reused by both methods afterwards.
     */
    private val repository by lazy { RecommendRepository() }

    val tabsLiveData = MutableLiveData<Resource<RecommendTabs>>()
    val capitalLiveData = MutableLiveData<Resource<RecommendCapital>>()

    /**
     * 获取荐股的 tabs 列表
     */
    fun fetchRecommendTabsList() {
        request {
            val recommendTabsList = repository.fetchRecommendTabsList()
            // Generic types are erased, so this cast performs no runtime check on the Resource's
            // content type.
            @Suppress("UNCHECKED_CAST")
            tabsLiveData.postValue(recommendTabsList as Resource<RecommendTabs>)
        }
    }

    /**
     * 获取荐股的列表
     */
    fun getCapitalRecommendList() {
        request {
            // With postValue, results posted in quick succession may reach observers only as the
            // latest value.
            capitalLiveData.postValue(repository.getCapitalRecommendList())
        }
    }
}
