/*
 * Runs keyword searches for one result type and publishes the outcome through netState and
 * searchResult LiveData. Each call disposes the previous request, so only the latest search can
 * post a result. A null or empty key is answered at once with SUCCESS and a result holding null
 * data. Otherwise the SearchModel request is observed on the main thread and mapped to SUCCESS,
 * EMPTY or REFRESH_ERROR.
 */
package com.soltetec.newstar.module.quote.dragon.search

import androidx.lifecycle.MutableLiveData

import app.base.DefaultResourceObserver

import com.nortevio.arch.LifecycleViewModel
import com.soltetec.newstar.module.search.SearchResultType
import com.sina.ggt.httpprovider.entity.Result
import com.belromex.common.data.NetState
import com.sina.ggt.httpprovider.data.quote.NetStateBean
import com.sina.ggt.httpprovider.data.search.DragonSearchResult
import com.sina.ggt.httpprovider.data.search.NewSearchResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import search.tab.SearchModel

class DtSearchViewModel : LifecycleViewModel() {

    /**
     * Holds the in-flight request so the next search or onCleared can cancel it.
     */
    private var searchDisposable: Disposable? = null
    private var cachedDisposable: Disposable? = null
    private val apiService: SearchModel by lazy {
        SearchModel()
    }
    val loadingState = MutableLiveData<Boolean>()

    //网络返回
    val netState = MutableLiveData<NetStateBean>()

    //搜索结果
    val searchResult = MutableLiveData<DragonSearchResult>()

    /**
     * The offset is passed to the request and echoed into DragonSearchResult. The request itself
     * is sent with a fixed 30 and fixed market and flag strings.
     */
    fun search(key: String?, searchType: SearchResultType, offset: Int = 0) {
        searchDisposable?.dispose()
        if (key == null || key.isEmpty()) {
            // netState is set before searchResult, so observers see the state before the data for
            // the same search.
            netState.value = NetStateBean(searchTab = searchType.type, netState = NetState.SUCCESS)
            searchResult.value = DragonSearchResult(key, offset, searchType.type, null)
        } else {
            searchDisposable = apiService.search(searchType, key, offset, 30, "sh,sz,bj", "1")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DefaultResourceObserver<Result<NewSearchResult>>() {

                        override fun onNext(result: Result<NewSearchResult>) {
                            if (result.isNewSuccess() && result.data != null) {
                                // Each stock and department entry is stamped with the key that
                                // produced it.
                                result.data?.stock?.onEach {
                                    it.currentKeyWord = key
                                }
                                result.data?.department?.onEach {
                                    it.currentKeyWord = key
                                }
                                netState.value = NetStateBean(searchTab = searchType.type, netState = NetState.SUCCESS)
                                searchResult.value = DragonSearchResult(key, offset, searchType.type, result.data)
                            } else {
                                // A failed result or null data leaves searchResult holding its
                                // previous value.
                                netState.value = NetStateBean(searchTab = searchType.type, netState = NetState.EMPTY)
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            // Only netState changes on error, and the last searchResult value
                            // stays in place.
                            netState.value = NetStateBean(searchTab = searchType.type, netState = NetState.REFRESH_ERROR)
                        }
                    })
        }
    }

    /**
     * Both disposables are released before the base cleanup.
     */
    override fun onCleared() {
        searchDisposable?.dispose()
        cachedDisposable?.dispose()
        super.onCleared()
    }
}
