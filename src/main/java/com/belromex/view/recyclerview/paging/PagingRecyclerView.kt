/*
 * Drives a refresh and load-more list from a PagingDataAdapter's load states. setAdapter stores
 * the adapter and calls initAdapter, which starts a main-thread collector of loadStateFlow and
 * registers a load-state listener that moves the base view's refresh and footer states;
 * releaseLoadState undoes both. Scroll callbacks call retry near the end of the list while the
 * base view is in refresh state. Attaching to a window re-runs initAdapter if a bound adapter has
 * no collector, and detaching releases it.
 */
package com.belromex.view.recyclerview.paging

import android.content.Context
import android.util.AttributeSet
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belromex.view.recyclerview.base.BaseRecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PagingRecyclerView(context: Context, attrs: AttributeSet) :
    BaseRecyclerView(context, attrs) {

    /**
     * Recast on each read, and throws if mAdapter is not a PagingDataAdapter.
     */
    private val mPagingAdapter get() = mAdapter as PagingDataAdapter<*, *>

    private var mBoundAdapter: PagingDataAdapter<*, *>? = null
    private var mLoadStateJob: Job? = null
    private var mLoadStateListener: ((CombinedLoadStates) -> Unit)? = null
    /**
     * The adapter the listener was added to, so release removes it from that adapter even after
     * mAdapter changes.
     */
    private var mListenerAdapter: PagingDataAdapter<*, *>? = null

    override fun onRecyclerScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val lastPosition = getLastVisiblePosition()
            // Retries only once scrolling stops with the last item in view.
            if (isStateRefresh() && lastPosition >= mAdapter.itemCount - 1) {
                mPagingAdapter.retry()
            }
        }
    }

    override fun onRecyclerScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        val lastPosition = getLastVisiblePosition()
        // Retries on a downward scroll within half a page of the end: with 40 items and mLimit 20,
        // it retries once position 30 shows.
        if ((dy) > 0 && lastPosition >= (mAdapter.itemCount - mLimit / 2) && isStateRefresh()) {
            mPagingAdapter.retry()
        }
    }

    override fun loadRefreshData() {
        mPagingAdapter.refresh()
    }

    override fun loadMoreData() {
        mPagingAdapter.retry()
    }


    fun setAdapter(adapter: PagingDataAdapter<*, *>) {
        _adapter = adapter
        mBoundAdapter = adapter
        // Each call replaces the previous collector and listener.
        initAdapter()
        mRecyclerView.adapter = mAdapter
    }

    fun initAdapter() {

        // Cleared first so that repeated calls don't stack collectors or listeners.
        releaseLoadState()
        // MainScope runs on the main dispatcher, and the Job is kept so that release can cancel
        // the collection.
        mLoadStateJob = MainScope().launch {
            mPagingAdapter.loadStateFlow.collect(object : FlowCollector<CombinedLoadStates> {
                override suspend fun emit(states: CombinedLoadStates) {
                    if (states.source.refresh is LoadState.Loading) {
                        showLoadMoreEmpty()
                    }
                }
            })
        }
        val listener: (CombinedLoadStates) -> Unit = addLoadStateListener@{
            when (it.refresh) {
                is LoadState.Loading -> {   //初始化是否有数据，加载数据是否成功
                    mIsRefresh = true
                }
                is LoadState.NotLoading -> {//有数据
                    setStateLoadMore()
                    startLoadMore()
                    // mIsRefresh, set on Loading, makes this block run once per refresh.
                    if (mIsRefresh) {
                        mIsRefresh = false
                        finishRefresh()
                        // The no-more-data footer also needs the source's append to report end of
                        // pagination.
                        if (mPagingAdapter.snapshot().size % mLimit < mLimit && it.source.append.endOfPaginationReached) {
                            finishLoadMoreWithNoMoreData()
                            setFooterHeightByReach(true)
                        }
                    }
                }
                else -> {
                    showRefreshLoading()
                }
            }

            when (it.append) {
                is LoadState.Error -> {
                    showRefreshLoading()
                }
                is LoadState.Loading -> {
                }
                else -> {
                    if (isStateRefresh()) {
                        // Leaves the whole listener, which skips the empty-list check below.
                        return@addLoadStateListener
                    }
                    setStateLoadMore()
                    startLoadMore()
                    if (mPagingAdapter.itemCount % mLimit < mLimit && it.source.append.endOfPaginationReached) {
                        finishLoadMoreWithNoMoreData()
                        setFooterHeightByReach(true)
                    } else {
                        finishLoadMore()
                    }

                    //默认页之前没数据
                    if (mPagingAdapter.itemCount <= 0) {
                        showRefreshError()
                    }
                }
            }
        }
        mPagingAdapter.addLoadStateListener(listener)
        mLoadStateListener = listener
        mListenerAdapter = mPagingAdapter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the collector and listener released by a previous detach.
        if (mLoadStateJob == null && mBoundAdapter != null) {
            initAdapter()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseLoadState()
    }

    private fun releaseLoadState() {
        mLoadStateJob?.cancel()
        mLoadStateJob = null
        // Removes the listener from the adapter it was registered on, then clears the saved
        // references.
        mLoadStateListener?.let { mListenerAdapter?.removeLoadStateListener(it) }
        mLoadStateListener = null
        mListenerAdapter = null
    }
}
