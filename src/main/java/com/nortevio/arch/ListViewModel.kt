/*
 * Adds paging on top of LifecycleViewModel. A Paginator built from the subclass's start page and
 * page size reports loading state back through onRefreshState, and refresh chooses between
 * reloading and fetching the next page while posting a status code.
 */
package com.nortevio.arch

import androidx.lifecycle.MutableLiveData
import app.banner3.Paginator

public abstract class ListViewModel<T> : LifecycleViewModel(), Paginator.PageListener<T> {

    protected abstract val startPage: Int
    protected abstract val pageSize: Int

    /**
     * Lazy so that the subclass's startPage and pageSize are read after construction, not while
     * the base constructor runs.
     */
    private val pager by lazy { Paginator<T>(startPage, pageSize, this) }

    private val items = MutableLiveData<Pair<List<T>, Boolean>>()
    private val loadingState = MutableLiveData<Boolean>()

    private val statusLiveData = MutableLiveData<Int>()

    val loadingLiveData: MutableLiveData<Boolean>
        get() = loadingState

    val itemsLiveData: MutableLiveData<Pair<List<T>, Boolean>>
        get() = items

    val statusLiveDataValue: MutableLiveData<Int>
        get() = statusLiveData

    override fun onRefreshState(isRefreshing: Boolean) {
        loadingState.postValue(isRefreshing)
    }

    // 状态码：刷新为 3，加载更多为 6
    fun refresh(loadMore: Boolean) {
        if (!loadMore) {
            statusLiveData.postValue(3)
            this.pager.refresh()
        } else {
            statusLiveData.postValue(6)
            this.pager.loadNextPage()
        }
    }
}
