/*
 * Shows a two-column staggered grid of collection items with pull-to-refresh and load-more, driven
 * by CollectionViewModel. Loading starts each time the fragment becomes lazily visible, and the
 * retry action on the progress view does the same: requestData shows the progress view and asks
 * the view model for a refresh. Swipe and load-more gestures call the view model directly. Each
 * value the view model's result emits is handed to bindRefreshResult together with the refresh
 * layout, the progress view and the shared lazy adapter.
 */
package com.soltetec.user.ui.collection

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.user.databinding.FragmentMyCollectionListBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.refresh.bindRefreshResult

@NBSInstrumented
class MyCollectionListFragment : BaseMVVMFragment<CollectionViewModel, FragmentMyCollectionListBinding>() {

    /**
     * Created on first use, so the grid set up in initViews and the result observer share one
     * instance; child-view clicks go to onItemChildClick.
     */
    private val adapter by lazy {
        CollectionListAdapter().apply {
            setOnItemChildClickListener(this@MyCollectionListFragment::onItemChildClick)
        }
    }

    override fun initViewModel() {
        bindViewModel {
            // Observed with the fragment as lifecycle owner, so results are delivered only while
            // the fragment is active.
            result.observe(
                this@MyCollectionListFragment,
                Observer {
                    // canRefresh() and hasMore() are read again on every emission, not captured
                    // once.
                    it.bindRefreshResult(
                        canRefresh(),
                        hasMore(),
                        binding.smartRefresh,
                        binding.progressContent,
                        adapter
                    )
                }
            )
        }
    }

    override fun initViews() {
        binding.run {
            titleBar.setLeftIconAction { onLeftIconClick(it) }
            collectionList.run {
                // Two columns, scrolling vertically.
                layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                adapter = this@MyCollectionListFragment.adapter
            }
            progressContent.setProgressItemClickListener { onRetryClick() }
            smartRefresh.run {
                setOnRefreshListener { onRefresh(it) }
                setOnLoadMoreListener { onLoadMore(it) }
            }
        }
    }

    override fun initData() {
    }

    /**
     * Runs on every lazy visibility, not only the first, because isFirstLazyVisible is only passed
     * on to super.
     */
    override fun onVisibleLazy(isFirstLazyVisible: Boolean) {
        super.onVisibleLazy(isFirstLazyVisible)
        requestData()
    }

    fun requestData() {
        bindViewModel {
            // The progress view is shown before the request starts, and the observer later passes
            // this same view to bindRefreshResult.
            this@MyCollectionListFragment.binding.progressContent.showProgress()
            requestRefresh()
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Expects every adapter element to be a String; any other element type throws
        // ClassCastException here.
        val item = adapter.data[position] as String
        when (view.id) {
            // TODO: 绑定item跳转参数
        }
    }

    private fun onRetryClick() {
        requestData()
    }

    private fun onLoadMore(it: RefreshLayout) {
        viewModel.loadMore()
    }

    private fun onRefresh(it: RefreshLayout) {
        viewModel.refresh()
    }

    @SensorsDataInstrumented
    private fun onLeftIconClick(it: View) {
        // The NBS enter and exit calls bracket the finish call, and the Sensors click is recorded
        // after both.
        NBSActionInstrumentation.onClickEventEnter(it)
        requireActivity().finish()
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
