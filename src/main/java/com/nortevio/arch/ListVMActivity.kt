/*
 * Base list screen that connects a ListViewModel to a RecyclerView adapter. onCreate builds the
 * view and adapter, wires load-more to request the next page, and observes the view model's items,
 * loading and status data. Each observer is wrapped so that a throwing callback is logged instead
 * of crashing.
 */
package com.nortevio.arch

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class ListVMActivity<D, T : ListViewModel<D>> : BaseVMActivity<T>() {
    lateinit var adapter: BaseQuickAdapter<D, *>
    lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.recyclerView = createRecyclerView()
        this.adapter = createAdapter()
        if (isLoadMoreEnabled()) {
            // Scrolling to the end calls loadMore, which asks the view model for the next page.
            adapter.setOnLoadMoreListener({ loadMore() }, recyclerView)
        } else {
            adapter.setEnableLoadMore(false)
        }
        try {
            viewModel?.itemsLiveData?.observe(this, SafeObserverWrapper.wrap(Observer<Pair<List<D>, Boolean>> { items ->
                dispatchItems(items)
            }))
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        try {
            viewModel?.loadingLiveData?.observe(this, SafeObserverWrapper.wrap(Observer<Boolean> { loadMoreComplete ->
                handleLoadMoreState(loadMoreComplete)
            }))
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        try {
            viewModel?.statusLiveDataValue?.observe(this, SafeObserverWrapper.wrap(Observer<Int> { status ->
                handleStatus(status)
            }))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    abstract fun createAdapter(): BaseQuickAdapter<D, *>

    abstract fun createRecyclerView(): RecyclerView

    open fun isLoadMoreEnabled(): Boolean {
        return true
    }

    private fun handleStatus(status: Int?) {
        status?.let { onStatusChanged(it) }
    }

    private fun handleLoadMoreState(loadMore: Boolean?) {
        // Null is ignored; false marks the end of the data, and true marks the current page as
        // finished.
        loadMore?.let {
            if (!it) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
            }
        }
    }

    private fun dispatchItems(items: Pair<List<D>, Boolean>?) {
        items?.let {
            // An appended page is added only when the adapter already holds items, so one arriving
            // into an empty adapter is ignored. A false flag replaces the whole list.
            if (it.second) {
                if (adapter.itemCount > 0) {
                    adapter.addData(it.first)
                }
            } else {
                adapter.setNewData(it.first)
            }
        }
    }

    private fun loadMore() {
        viewModel?.refresh(true)
    }

    /**
     * Receives the status codes the view model posts; nothing happens by default.
     */
    open fun onStatusChanged(status: Int) {
    }
}
