/*
 * Builds a list screen on a ListViewModel: onCreate creates the RecyclerView and adapter from
 * subclass factories, then observes the view model's data, load-more and state LiveData. Data
 * pairs replace or extend the adapter's items, the load-more flag ends or completes the adapter's
 * footer, and state integers go to onStateChanged. Scrolling to the end calls
 * viewModel.refresh(true), which feeds back through the same LiveData.
 */
package com.nortevio.archmeta

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.nortevio.arch.SafeObserverWrapper

abstract class ListVMActivity<D, T : ListViewModel<D>> : BaseVMActivity<T>() {
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: BaseQuickAdapter<D, *>

    abstract fun createRecyclerView(): RecyclerView
    abstract fun createAdapter(): BaseQuickAdapter<D, *>
    open fun isLoadMoreEnabled() = true

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // The RecyclerView is created before the load-more listener is attached, because that call
        // takes it as an argument.
        recyclerView = createRecyclerView()
        adapter = createAdapter()
        if (isLoadMoreEnabled()) {
            adapter.setOnLoadMoreListener({ onLoadMoreRequested() }, recyclerView)
        } else {
            adapter.setEnableLoadMore(false)
        }
        try {
            // Each observer is wrapped so an exception in its handler is printed instead of
            // thrown, and each registration has its own try so one failure does not stop the
            // others.
            viewModel?.dataLiveData?.observe(this, SafeObserverWrapper.wrap(Observer<Pair<List<D>, Boolean>> { handleDataUpdate(it) }))
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        try {
            viewModel?.loadMoreLiveData?.observe(this, SafeObserverWrapper.wrap(Observer<Boolean> { handleLoadMoreState(it) }))
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        try {
            viewModel?.stateLiveData?.observe(this, SafeObserverWrapper.wrap(Observer<Int> { handleStateChange(it) }))
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    private fun onLoadMoreRequested() {
        viewModel?.refresh(true)
    }

    private fun handleDataUpdate(k: Pair<List<D>, Boolean>?) {
        // k.second  true->loadMore  false->refresh
        if (k == null) return
        // With a true flag the page is appended only when the adapter already has items; for
        // example 10 shown plus 5 gives 15, while 5 arriving on an empty adapter are dropped.
        if (k.second) {
            if (adapter.itemCount > 0) {
                adapter.addData(k.first)
            }
        } else {
            adapter.setNewData(k.first)
        }
    }

    private fun handleLoadMoreState(b: Boolean?) {
        if (b == null) return
        // false means no further pages, so the footer shows its end state; true only marks this
        // page's load as done.
        if (!b) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
    }

    private fun handleStateChange(integer: Int?) {
        if (integer == null || integer != 1) {

        }
        if (integer == null || integer != 4) {

        }
        if (integer == null || integer != 2) {

        }
        if (integer == null || integer != 5) {

        }
        if (integer == null || integer != 3) {

        }
        if (integer == null) return

        onStateChanged(integer)
    }

    open fun onStateChanged(state: Int) {}

}
