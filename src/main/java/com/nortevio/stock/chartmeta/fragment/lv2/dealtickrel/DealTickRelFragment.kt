/*
 * Shows a paged list of deal tick relations for one stock, loaded through quote socket requests,
 * inside a lazily shown fragment. newInstance packs a CategoryInfo and a high-level-2 flag into
 * the arguments. onViewCreated reads them into stock and preClose, then wires views and layout
 * listeners. Loading starts only when the fragment becomes user-visible with isHighLevel2 true: it
 * fetches the pre-close price and the first page, and the layout's load-more listener pulls later
 * pages. Each new request cancels the pending one of its kind, and hiding the fragment cancels all
 * three.
 */
package com.nortevio.stock.chartmeta.fragment.lv2.dealtickrel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.chart3.EntrustDetailListener
import app.socket.MainThreadObserver
import app.socket.PendingRequest
import app.socket.QuoteRequests
import app.socket.QuoteSocketManager
import com.nortevio.stock.chartmeta.R
import com.nortevio.stock.chartmeta.dialog.CommissionDealDialog
import com.nortevio.stock.chartmeta.fragment.LazyFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.widget.ChartProgressContent
import com.lorneza.data.Stock
import com.lorneza.data.level2.dealtickrel.DealTickRel
import util.NetworkUtils

class DealTickRelFragment : LazyFragment() {
    /**
     * Each task field keeps the latest request of its kind so the next request, or
     * onUserInvisible, can cancel it.
     */
    private var loadMoreTask: PendingRequest? = null
    private var refreshTask: PendingRequest? = null
    private var preCloseTask: PendingRequest? = null

    private var stock: Stock? = null
    /**
     * Zero means unknown; loadPreClose only sends a statistics request while this is still 0F.
     */
    private var preClose = 0F
    private var isHighLevel2 = false
    private var callback: EntrustDetailListener? = null

    private var layout: DealTickRelLayout? = null
    private var progressContent: ChartProgressContent? = null
    private var levelTopIcon: AppCompatImageView? = null
    private var upgradeText: AppCompatTextView? = null

    private var commissionDialog: CommissionDealDialog? = null
    private var noPermissionLayout: LinearLayout? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_deal_tick_reall, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        bindViews(view)
    }

    /**
     * The fetched price goes only to the layout, never into this field, so a zero preClose leads
     * to a new request on every onUserVisible.
     */
    private fun loadPreClose() {
        if (preClose != 0F) {
            return
        }
        preCloseTask?.cancel()
        preCloseTask = QuoteRequests.requestStatistics(stock, false, false,
                object : MainThreadObserver<Stock.Statistics>() {
                    override fun onSuccess(statistics: Stock.Statistics?) {
                        val preClose = statistics?.preClosePrice?.toFloat() ?: 0F
                        // A missing or zero price leaves the layout's current pre-close untouched.
                        if (preClose == 0F) {
                            return
                        }
                        layout?.setPreClose(statistics?.preClosePrice?.toFloat() ?: 0F)
                    }
                }
        )
    }

    /**
     * Without arguments isHighLevel2 is false and preClose is 0F; a Stock is still built, with
     * null name, market and symbol if there is no CategoryInfo.
     */
    private fun readArguments() {
        isHighLevel2 = arguments?.getBoolean(KEY_HIGH_LEVEL_2) ?: false
        val chartMeta = arguments?.getParcelable<CategoryInfo>(CHART_META)
        this.preClose = chartMeta?.preClose ?: 0F
        stock = Stock().apply {
            this.name = chartMeta?.name
            this.market = chartMeta?.market
            this.symbol = chartMeta?.code
        }
    }

    private fun bindViews(view: View) {
        layout = view.findViewById(R.id.deal_tick_rel_layout)
        progressContent = view.findViewById(R.id.progress_content)
        levelTopIcon = view.findViewById(R.id.iv_level2_top)
        noPermissionLayout = view.findViewById(R.id.ll_no_permission)
        upgradeText = view.findViewById(R.id.tv_upgrade)

        // Without high level 2 the no-permission panel is shown, and onUserVisible never loads
        // data.
        noPermissionLayout?.visibility = if (isHighLevel2) View.GONE else View.VISIBLE
        upgradeText?.setOnClickListener {
            callback?.onDataLoaded()
        }
        levelTopIcon?.setOnClickListener {
            layout?.scrollToTop()
        }
        // Seeds the layout with the pre-close from the arguments; a value fetched later reaches it
        // through setPreClose.
        this.layout?.apply {
            preClose = this@DealTickRelFragment.preClose
            showIconListener = {
                levelTopIcon?.visibility = if (it) View.VISIBLE else View.GONE
            }
            // The buy flag picks which form id of the tapped row opens the dialog; nothing happens
            // while fragmentManager is null, and the callback is told which side was chosen.
            clickListener = { dealTickRel, buy ->
                fragmentManager?.let { manager ->
                    val formId = if (buy) dealTickRel.buyFormId else dealTickRel.sellFormId
                    commissionDialog = CommissionDealDialog.show(manager, stock, formId, buy)
                    callback?.onFilterChanged(buy)
                }
            }
            // -1 marks that there is no further page to load
            loadMoreListener = {
                if (it != -1L) {
                    // The id passed by the layout becomes the starting point of the next page
                    // request.
                    loadMoreData(it)
                }
            }
        }
        progressContent?.setProgressItemClickListener(object : ChartProgressContent.ProgressClickListener {
            override fun onErrorClick() {
                loadData()
            }

            override fun onEmptyClick() {

            }
        })
    }

    private fun loadData() {
        // Checked first because the network check below needs the activity.
        if (activity == null) return
        // Clearing first means a failed reload finds dataSize 0 and shows the error view.
        layout?.clearAdapter()
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            showError()
            return
        }
        showLoading()
        cancelRefreshTask()
        // Differs from the loadMoreData request only in passing true and -1 where that one passes
        // false and the page id.
        refreshTask = QuoteRequests.requestDealTickRelations(stock, true, -1, -20,
                object : MainThreadObserver<List<DealTickRel>>() {
                    override fun onSuccess(dealTickRels: List<DealTickRel>?) {
                        if (dealTickRels.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            layout?.insertData(0, dealTickRels)
                            showContent()
                        }
                    }

                    override fun onError() {
                        super.onError()
                        // An error only replaces the view when nothing is in the list; otherwise
                        // the current rows stay on screen.
                        if (layout?.dataSize == 0) {
                            showError()
                        }
                    }
                })
    }

    private fun loadMoreData(id: Long) {
        // Paging needs both a network and a connected "lv2" socket; otherwise the footer is marked
        // failed at once and no request is sent.
        if (NetworkUtils.isNetworkAvailable(activity) && QuoteSocketManager.getInstance("lv2").isConnected) {
            cancelLoadMoreTask()
            loadMoreTask = QuoteRequests.requestDealTickRelations(stock, false, id, -20,
                    object : MainThreadObserver<List<DealTickRel>>() {
                        override fun onSuccess(dealTickRels: List<DealTickRel>?) {
                            // An empty or null page ends paging rather than appending.
                            if (dealTickRels.isNullOrEmpty()) {
                                layout?.showLoadMoreEnd()
                            } else {
                                layout?.updateData(dealTickRels)
                                layout?.finishLoadMore()
                            }
                            // Runs for both branches, so the list stays visible after the last
                            // page too.
                            showContent()
                        }

                        override fun onError() {
                            super.onError()
                            layout?.showLoadMoreFail()
                        }
                    })
        } else {
            // showContent here takes the view out of any loading state left from an earlier step.
            layout?.showLoadMoreFail()
            showContent()
        }
    }


    private fun cancelLoadMoreTask() {
        loadMoreTask?.cancel()
    }

    private fun cancelRefreshTask() {
        refreshTask?.cancel()
    }

    private fun cancelPreCloseTask() {
        preCloseTask?.cancel()
    }

    private fun showError() {
        progressContent?.showError()
    }

    private fun showEmpty() {
        progressContent?.showEmpty()
    }

    private fun showContent() {
        progressContent?.showContent()
    }

    private fun showLoading() {
        progressContent?.showProgress()
    }

    /**
     * Returns the fragment so the call can be chained after newInstance.
     */
    fun setCallback(callback: EntrustDetailListener?): Fragment? {
        this.callback = callback
        return this
    }

    /**
     * Each time the fragment becomes visible, the list is reloaded from the first page rather than
     * resumed.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        if (isHighLevel2) {
            layout?.setupIfAttached()
            loadPreClose()
            loadData()
        }
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        if (isHighLevel2) {
            cancelLoadMoreTask()
            cancelRefreshTask()
            cancelPreCloseTask()
            // Resets the load-more footer so a cancelled page request does not leave it spinning.
            layout?.finishLoadMore()
        }
    }

    companion object {
        private const val KEY_HIGH_LEVEL_2 = "is_high_level2"
        private const val CHART_META = "categoryInfo"

        /**
         * categoryInfo may be null; readArguments then builds a Stock with empty fields and a
         * preClose of 0F.
         */
        fun newInstance(categoryInfo: CategoryInfo?, isHighLevel2: Boolean): DealTickRelFragment {
            return DealTickRelFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CHART_META, categoryInfo)
                    putBoolean(KEY_HIGH_LEVEL_2, isHighLevel2)
                }
            }
        }
    }
}
