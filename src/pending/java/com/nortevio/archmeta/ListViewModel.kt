/*
 * Pages data through a Paginator that reports back to this object, publishing hasMore and a state
 * code for each request through LiveData.
 */
package com.nortevio.archmeta

import androidx.lifecycle.MutableLiveData
import app.banner3.Paginator
import com.nortevio.arch.LifecycleViewModel

abstract class ListViewModel<T>: LifecycleViewModel(),
    Paginator.PageListener<T> {
    /**
     * getStartPage and getPageSize are read here, during construction of this base class, before
     * any subclass property is assigned.
     */
    private val pageLoader = Paginator<T>(getStartPage(),getPageSize(),this)
    // latest page data and whether it was a load-more result
    val dataLiveData = MutableLiveData<Pair<List<T>, Boolean>>()
    val loadMoreLiveData = MutableLiveData<Boolean>()
    val stateLiveData = MutableLiveData<Int>()
    abstract fun getStartPage():Int
    abstract fun getPageSize():Int
    override fun onRefreshState(hasMore: Boolean) {
        // postValue lets the paginator call back from a background thread.
        loadMoreLiveData.postValue(hasMore)

    }


    fun refresh(loadMore: Boolean) {
        if (loadMore) {
            stateLiveData.postValue( STATE_LOAD_MORE)
            pageLoader.loadNextPage()
        } else {
            stateLiveData.postValue( STATE_REFRESH)
            pageLoader.refresh()
        }
    }

    companion object {
        const val STATE_REFRESH = 3
        const val STATE_LOAD_MORE = 6
    }
}
