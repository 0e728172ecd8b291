/*
 * Runs search requests in viewModelScope coroutines and publishes each result list into a LiveData
 * field for observers. Three fetch methods use the loader, each feeding one field, while
 * fetchSearchResultData uses the meta repository and picks its field by type. On success a null
 * list in the response is posted as an empty list. On failure null is posted, so observers can
 * tell a failed request from an empty result. Every request passes the same fixed market and flag
 * arguments.
 */
package com.soltetec.jupiter.module.researchgold.latestResearch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.newstar.module.search.SearchResultType
import com.sina.ggt.httpprovidermeta.data.search.AnalystInfo
import com.sina.ggt.httpprovider.data.search.NewPlateBean
import com.sina.ggt.httpprovider.data.search.NewStockBean
import kotlinx.coroutines.launch
import app.meta.repository.MetaRepository
import search2.SearchResultLoader

/**
 * 最新研究viewModel
 */
class LatestResearchViewModel : LifecycleViewModel() {
    /**
     * Both sources are lazy, so neither is built until the first fetch that uses it.
     */
    private val metaRepository by lazy { MetaRepository() }
    private val secondaryRepository by lazy {
        SearchResultLoader()
    }

    val stockLiveData = MutableLiveData<List<NewStockBean>>()

    /**
     * Filled by fetchSearchIndustryData, not by industryLiveData's method.
     */
    val plateLiveData = MutableLiveData<List<NewPlateBean>>()

    val analystLiveData = MutableLiveData<List<AnalystInfo>>()

    /**
     * Written only by fetchSearchResultData, as is analystSearchLiveData.
     */
    val industryLiveData = MutableLiveData<List<NewPlateBean>>()

    val analystSearchLiveData = MutableLiveData<List<AnalystInfo>>()

    /**
     * 搜索研究所数据
     */
    fun fetchSearchAnalysisData(type: String, keyWord: String, pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            // postValue lets these callbacks run on any thread. If several values are posted
            // before the main thread handles them, observers see only the last.
            secondaryRepository.searchFirst(type, keyWord, pageNo, pageSize, "sh,sz", "1", onSuccess = {
                analystLiveData.postValue(it.analyst ?: emptyList())
            }, onFailure = {
                analystLiveData.postValue(null)
            })
        }
    }

    /**
     * 搜索行业数据
     */
    fun fetchSearchIndustryData(type: String, keyWord: String, pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            secondaryRepository.searchSecond(type, keyWord, pageNo, pageSize, "sh,sz", "1", onSuccess = {
                plateLiveData.postValue(it.plate ?: emptyList())
            }, onFailure = {
                plateLiveData.postValue(null)
            })
        }
    }

    /**
     * 搜索行业、机构
     */
    fun fetchSearchResultData(type: String, keyWord: String, pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            metaRepository.searchResult(type, keyWord, pageNo, pageSize, "sh,sz", "1", onSuccess = {
                if (type == SearchResultType.BK.type) {
                    industryLiveData.postValue(it.plate ?: emptyList())
                } else if (type == SearchResultType.ANALYST.type) {
                    analystSearchLiveData.postValue(it.analyst ?: emptyList())
                }
            }, onError = {
                industryLiveData.postValue(null)
                analystSearchLiveData.postValue(null)
            })
        }

    }

    /**
     * 搜索个股数据
     */
    fun fetchSearchStockData(type: String, keyWord: String, pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            secondaryRepository.searchThird(type, keyWord, pageNo, pageSize, "sh,sz", "1", onSuccess = {
                stockLiveData.postValue(it.stock ?: emptyList())
            }, onFailure = {
                stockLiveData.postValue(null)
            })
        }
    }
}
