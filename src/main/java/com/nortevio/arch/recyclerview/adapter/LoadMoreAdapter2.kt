/*
 * Paged adapter that turns Resource results into list updates, load-more states and calls on an
 * ActionCallbacksImpl. It registers itself as its own load-more listener, so a load-more request
 * calls state.onStart3, and each result is then fed to bindResource. currentPage counts the pages
 * that returned data since resetPage. A result replaces the list only when it brings the page
 * count to initialPage + 1.
 */
package com.nortevio.arch.recyclerview.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.base.framework.Resource
import app.callback2.ActionCallbacksImpl
import loadmore.CommonLoadMoreView

/**
 * 支持加载更多
 */
abstract class LoadMoreAdapter2<T, K : BaseViewHolder>(
    @LayoutRes layoutResId: Int,
    block: (ActionCallbacksImpl) -> Unit
) :
    BaseQuickAdapter<T, K>(layoutResId, ArrayList()), BaseQuickAdapter.RequestLoadMoreListener {

    private val initBlock = block

    val pageSize = 20
    var initialPage: Int = 0
    var currentPage: Int = initialPage

    /**
     * Never below initialPage, even if currentPage is set lower.
     */
    val effectivePage: Int
        get() = if (currentPage > initialPage) currentPage else initialPage

    /**
     * Built on first access, which runs the constructor's block on it once.
     */
    val state by lazy {
        ActionCallbacksImpl().apply {
            initBlock(this)
        }
    }

    init {
        setEnableLoadMore(true)
        initLoadMoreView()
        setOnLoadMoreListener(this, recyclerView)
    }

    fun bindResource(resource: Resource<List<T>>) {
        val state = state
        state.onNext2()
        resource.switchStatus(
            {
                state.onStart3()
            },
            {
                // 如果加载成功,并且有数据,当前页自增
                if (!resource.data.isNullOrEmpty()) {
                    // Example with initialPage 0 after resetPage: 20 rows make currentPage 1,
                    // isPageAdvanced holds and setNewData replaces the list; 20 equals pageSize,
                    // so load more stays on. A next page of 12 rows makes currentPage 2 and is
                    // appended, then loadMoreEnd(32 < 20) is called, that is, with false.
                    currentPage = effectivePage + 1
                }
                if (!resource.data.isNullOrEmpty() && isPageAdvanced()) {
                    setNewData(resource.data)
                    val isEnd = resource.data.isNullOrEmpty()
                    if (isEnd) {
                        state.onStop2()
                    } else {
                        state.onSkip()
                    }
                    loadMoreComplete()
                    // A page shorter than pageSize is treated as the last one.
                    if (resource.data!!.size < pageSize) {
                        loadMoreEnd()
                    } else {
                        setEnableLoadMore(true)
                    }
                } else {
                    if (resource.data.isNullOrEmpty()) {
                        // An empty first page since resetPage is an empty refresh, so the old rows go.
                        if (effectivePage == initialPage) {
                            setNewData(null)
                        }
                        if (data.isEmpty()) {
                            state.onStop2()
                        } else {
                            // The argument is true only when the whole list is shorter than one
                            // page.
                            loadMoreEnd(data.size < pageSize)
                        }
                    } else {
                        addData(resource.data!!)
                        loadMoreComplete()
                        if (resource.data!!.size < pageSize) {
                            loadMoreEnd(data.size < pageSize)
                        } else {
                            setEnableLoadMore(true)
                        }
                    }
                    if (data.isEmpty()) {
                        state.onStop2()
                    } else {
                        state.onSkip()
                    }
                }
            },
            {
                // The third callback chooses onRetry for an empty list and onPrev otherwise.
                if (data.isEmpty()) {
                    state.onRetry()
                } else {
                    state.onPrev()
                }
            })
        // Runs after switchStatus returns, for every result, just as onNext2 runs before it.
        state.onComplete()
    }

    override fun onLoadMoreRequested() {
        state.onStart3()
    }

    open fun initLoadMoreView() {
        setLoadMoreView(CommonLoadMoreView())
    }

    fun resetPage() {
        // Call this before a refresh so the next non-empty result replaces the list instead of
        // being appended, and an empty one clears it.
        currentPage = initialPage
    }

    fun isPageAdvanced(): Boolean {
        return effectivePage == initialPage + 1
    }

}
