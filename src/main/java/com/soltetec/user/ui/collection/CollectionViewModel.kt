/*
 * Backs a paged list of strings. Each requestRefresh makes switchMap build a fresh source from
 * StringListModel, keep it in pageSource, and switch result over to that source's data. loadMore,
 * refresh, canRefresh and hasMore all act on the current source. Before the first trigger runs
 * they do nothing or return false.
 */
package com.soltetec.user.ui.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.base.BaseFetchViewModel
import app.me.StringListModel
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource

/**
 *@描述 收藏
 */
class CollectionViewModel : LifecycleViewModel() {
    /**
     * 数据仓库
     */
    private val repository by lazy { StringListModel() }
    /**
     * 分页器原始数据
     */
    private var pageSource: BaseFetchViewModel<List<String>>? = null
    /**
     * 刷新加载更多触发器
     */
    private val refreshTrigger = MutableLiveData<Boolean>()
    /**
     * loading/err/succeed/null
     */
    val result: LiveData<Resource<List<String>>> = Transformations.switchMap(refreshTrigger) {
        // switchMap runs only while result has an active observer, so pageSource stays null until
        // then. Each trigger replaces the previous source, whose data result stops following.
        val source = repository.createSource()
        this.pageSource = source
        return@switchMap source.observeData()
    }

    /**
     * 触发刷新和加载更多
     */
    fun requestRefresh() {
        refreshTrigger.value = true
    }

    /**
     * 加载更多
     */
    fun loadMore() {
        // Delegates to the current source's retry and does nothing when no source exists.
        pageSource?.retry()
    }

    /**
     * 刷新
     */
    fun refresh() {
        // Reloads through the existing source without creating a new one, unlike requestRefresh.
        pageSource?.refresh()
    }

    /**
     * 是否可以刷新
     */
    fun canRefresh() = pageSource?.isRetryCurrent()?:false

    /**
     * 是否有下一页
     */
    fun hasMore() = pageSource?.hasNextPage?:false

}
