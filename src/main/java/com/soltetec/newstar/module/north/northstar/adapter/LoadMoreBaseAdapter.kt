/*
 * Base list adapter that turns each paged Resource into list content, load-more footer state and
 * status callbacks. The caller calls resetPage before reloading the first page, fetches when
 * onLoadMoreRequested reports onStart3, and passes every response to handleResource. That method
 * advances currentPage only on non-empty pages, so isFirstLoad and getNextPage decide whether data
 * replaces or extends the list. refreshing, set by resetPage, picks how an empty or failed first
 * page is handled.
 */
package com.soltetec.newstar.module.north.northstar.adapter

import androidx.annotation.LayoutRes
import app.callback2.ActionCallbacks
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.base.framework.Resource
import stock.loadmore.LoadMoreFooter

abstract class LoadMoreBaseAdapter<T, K : BaseViewHolder>(@LayoutRes layoutResId: Int, private val status: ActionCallbacks) : BaseQuickAdapter<T, K>(layoutResId, arrayListOf()), BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        private const val PAGE_SIZE = 20 // 加载数据每页个数
    }

    /**每页条目数*/
    private val pageSize: Int = PAGE_SIZE
    /**请求首页的页码Index,默认是0*/
    private var startPage: Int = 0
    /**当前页*/
    private var currentPage: Int = startPage
    /**是否正在刷新*/
    private var refreshing: Boolean = false
    /**是否显示没有更多数据*/
    private var showEndView = true

    /**
     * The adapter does not fetch here. It only signals status, and the caller must answer with
     * handleResource.
     */
    override fun onLoadMoreRequested() {
        status.onStart3()
    }

    init {
        setEnableLoadMore(true)
        initLoadMoreView()
        setOnLoadMoreListener(this, recyclerView)
    }

    /**处理数据状态*/
    fun handleResource(resource: Resource<List<T>>) {
        status.onNext2()
        // The first callback passed to switchStatus reports onCancel and leaves the data and page
        // untouched.
        resource.switchStatus({
            status.onCancel()
        }, success@{
            val isEmpty = resource.data.isNullOrEmpty()
            // After resetPage, an empty first page clears the list and shows the empty state
            // instead of keeping the old rows.
            if (isEmpty && refreshing && getNextPage() == startPage) {
                setNewData(null)
                refreshing = false
                status.onStop2()
                return@success
            }
            if (!isEmpty) {
                // For example, after resetPage getNextPage is 0, so the first non-empty page sets
                // currentPage to 1 and the next one sets it to 2.
                currentPage = getNextPage() + 1
                refreshing = false
            }
            val resultList = resource.data
            // True only for the first non-empty page after a reset, because currentPage was just
            // set to startPage + 1.
            if (!isEmpty && isFirstLoad()) {
                setNewData(resource.data)
                status.onSkip()
                loadMoreComplete()
                //如果是加载的最后一页数据，显示没有更多数据布局
                if (resultList!!.size < pageSize) {
                    // showEndView is true, so this passes false and the footer shows the no-more
                    // view. Example: a first page of 12 items (less than 20) ends paging at once.
                    loadMoreEnd(!showEndView)
                } else {//完整的分页
                    setEnableLoadMore(true)
                }
            } else {
                if (isEmpty) {
                    if (data.isEmpty()) {
                        status.onStop2()
                    } else {
                        //数据全部加载完毕
                        loadMoreEnd(data.size < pageSize)
                    }
                } else {
                    addData(resultList!!)
                    //成功获取数据
                    loadMoreComplete()
                    //如果是加载的最后一页数据，不管是否加载成功都要隐藏加载更多
                    if (resultList.size < pageSize) {
                        // Example: 20 rows followed by a page of 5 gives a total of 25, so
                        // loadMoreEnd(false) shows the no-more view.
                        loadMoreEnd(data.size < pageSize)
                    } else {
                        setEnableLoadMore(true)
                    }
                }
                if (data.isEmpty()) {
                    status.onStop2()
                } else {
                    status.onSkip()
                }
            }
        }, failure@{
            // A failed refresh of the first page drops the old rows and asks for retry, the same
            // as when nothing was loaded yet.
            if (refreshing && getNextPage() == startPage) {
                setNewData(null)
                refreshing = false
                status.onRetry()
                return@failure
            }
            if (data.isEmpty()) {
                status.onRetry()
            } else {
                loadMoreFail()
                status.onPrev()
            }
        })
        status.onComplete()
    }

    /**
     * Never returns less than startPage, so a reset currentPage always maps to the first page.
     */
    private fun getNextPage(): Int {
        return if (currentPage <= startPage) {
            startPage
        } else {
            currentPage
        }
    }

    open fun initLoadMoreView() {
        setLoadMoreView(LoadMoreFooter())
    }

    fun resetPage() {
        currentPage = startPage
        refreshing = true
    }

    fun isFirstLoad(): Boolean {
        return getNextPage() == startPage + 1
    }
}
