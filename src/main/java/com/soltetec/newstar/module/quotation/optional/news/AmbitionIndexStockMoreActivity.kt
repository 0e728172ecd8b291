/*
 * Shows a scrolling list of warning stocks that TalsaNorPresenter loads page by page, with
 * pull-to-refresh, a retry on the progress container and paging triggered near the end of the
 * list. onCreate wires the views and then asks for the first page. The presenter reports back
 * through the AmbitionWarningView callbacks: showStocks replaces the list, appendStocks adds a
 * page, showNoMoreData ends paging and stopLoading ends any refresh or footer animation. The flags
 * hasMore and loadingMore are shared between the scroll listener, loadData and these callbacks,
 * and they keep scroll-driven page requests to one at a time.
 */
package com.soltetec.newstar.module.quotation.optional.news

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.mvp.framework.model.BaseModel
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.common.data.R
import com.soltetec.jupiter.R as JupiterR
import com.soltetec.newstar.module.quote.ambition.warning.moreStock.adapter.AmbitionIndexStockMoreAdapter
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.soltetec.newstar.support.widget.FixedLoadMoreRecycleView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sina.ggt.httpprovider.quote.ambition.TalsaNorWarningStock

import app.optional.OptionalStockManager
import app.market.MarketNames
import app.util3.StatusBarHelper
import app.ambition.AmbitionWarningView
import talsanor.TalsaNorPresenter

/**
 * Full list of index ambition warning stocks, with pull-to-refresh and paging on scroll.
 */
@NBSInstrumented
class AmbitionIndexStockMoreActivity : NBBaseActivity<TalsaNorPresenter>(), AmbitionWarningView {

    companion object {
        /**
         * Starting an activity from a context that is not an Activity needs
         * FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
         */
        fun start(context: Context) {
            val intent = Intent(context, AmbitionIndexStockMoreActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Caches findViewById results by id. Only non-null results are stored, so a view that is not
     * found is looked up again on every call.
     */
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    /**
     * initRecyclerView replaces this instance, so every later use refers to the adapter that is
     * attached to the list.
     */
    private var adapter = AmbitionIndexStockMoreAdapter()

    /**
     * Cleared by showNoMoreData and set back to true by every reload. While it is false, scrolling
     * never asks for another page.
     */
    private var hasMore = true
    /**
     * Set once the scroll listener has requested a page and cleared only by stopLoading. This
     * keeps repeated idle scroll events from sending duplicate page requests.
     */
    private var loadingMore = false

    override fun createPresenter(): TalsaNorPresenter {
        return TalsaNorPresenter(BaseModel(), this)
    }

    private fun getRefreshFootImage(): ImageView? {
        // Only the RecyclerView is cached; the footer image is looked up inside it on each call
        // and is null while the footer is not attached.
        return getView<FixedLoadMoreRecycleView>(JupiterR.id.recycler_view_stock_more)?.findViewById(R.id.iv_refresh_foot)
    }

    private fun getNoMoreContainer(): LinearLayout? {
        return getView<FixedLoadMoreRecycleView>(JupiterR.id.recycler_view_stock_more)?.findViewById(R.id.ll_no_more_container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any getView call, because getView caches what it finds and
        // does not cache misses.
        setContentView(R.layout.activity_ambition_index_stock_more)
        StatusBarHelper.setStatusBarColor(this, R.color.white)
        StatusBarHelper.setStatusBarMode(true, false, this)
        getView<LinearLayout>(JupiterR.id.ll_ambition_title)?.visibility = View.VISIBLE
        initRecyclerView()
        initRefresh()
        initProgress()
        // This is the first load: reload with first = true. Pull-to-refresh instead passes first =
        // false.
        loadData(true, true)
        initBackButton()
    }

    private fun initBackButton() {
        getView<ImageView>(JupiterR.id.iv_back)?.setOnClickListener { onBackClick(it) }
    }

    private fun initProgress() {
        // Tapping the progress container, for example in its error or empty state, repeats the
        // first load.
        getView<ProgressContent>(JupiterR.id.stock_more_progress)!!.setProgressItemClickListener {
            loadData(true, true)
        }
    }

    private fun initRecyclerView() {
        getView<FixedLoadMoreRecycleView>(JupiterR.id.recycler_view_stock_more)!!.let {
            it.layoutManager = LinearLayoutManager(this)
            adapter = AmbitionIndexStockMoreAdapter()
            it.adapter = adapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (hasMore && !loadingMore) {
                        val recyclerAdapter = getView<FixedLoadMoreRecycleView>(JupiterR.id.recycler_view_stock_more)!!.adapter
                        // The check runs only when scrolling stops, the list is not empty, and
                        // neither this screen nor the adapter is already loading.
                        if (recyclerAdapter != null && recyclerAdapter.itemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE && !adapter.isLoading()) {
                            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                            // A page is requested when the last visible row is within two rows of
                            // the end. With 20 items, a last visible position of 18 gives 2 and
                            // loads the next page; position 17 gives 3 and does not.
                            if (recyclerAdapter.itemCount - lastVisiblePosition <= 2) {
                                loadData(reload = false, first = false)
                                loadingMore = true
                            }
                        }
                    }
                }
            })
            adapter.setStockListener(object : AmbitionIndexStockMoreAdapter.AmbitionIndexStockListener {
                override fun onStockClick(view: View, itemBean: TalsaNorWarningStock) {
                    // Only items whose market is SH or SZ, in any letter case, respond to clicks.
                    // Items with an empty or other market are ignored.
                    if (!TextUtils.isEmpty(itemBean.market) && arrayOf("SH", "SZ").contains(itemBean.market?.uppercase())) {
                        val stock = Stock().apply {
                            this.name = itemBean.stockName
                            this.market = itemBean.market
                            this.symbol = itemBean.stockCode
                            // A market of "sh" in any case maps to exchange "SHA". Anything else
                            // that reaches this point is SZ and maps to "SZA".
                            exchange = if ("sh".equals(itemBean.market!!, true)) "SHA" else "SZA"
                        }
                        // The watchlist button toggles the stock's membership in every group. All
                        // rows are then redrawn.
                        if (view.id == R.id.tv_ambition_optional) {
                            if (OptionalStockManager.isInAllGroup(stock)) {
                                OptionalStockManager.removeStockFromAllGroups(stock)
                            } else {
                                OptionalStockManager.addStock(stock, "other", MarketNames.marketDisplayName(stock.market))
                            }
                            adapter.notifyDataSetChanged()
                        } else if (view.id == R.id.tv_ambition_stock_name) {
                            // A tap on the stock name opens the quotation detail screen for the
                            // built Stock.
                            startActivity(QuotationDetailActivity.createIntent(this@AmbitionIndexStockMoreActivity, stock, "zlnx"))
                        }
                    }
                }
            })
        }
    }

    private fun initRefresh() {
        getView<SmartRefreshLayout>(JupiterR.id.stock_more_refresh)!!.let {
            // The refresh layout's own load-more is turned off because paging is driven by the
            // RecyclerView scroll listener.
            it.setEnableLoadMore(false)
            it.setOnRefreshListener { onRefresh() }
        }
    }

    private fun loadData(reload: Boolean, first: Boolean) {
        // A reload re-enables paging before asking the presenter to start over. Without a reload,
        // the next page is requested instead.
        if (reload) {
            hasMore = true
            fetchNews(first)
        } else {
            presenter.loadNextPage()
        }
    }

    private fun fetchNews(first: Boolean) {
        presenter.reload(first)
    }

    private fun resetLoadingMore() {
        loadingMore = false
    }

    override fun showError() {
        getView<ProgressContent>(JupiterR.id.stock_more_progress)!!.showError()
    }

    override fun showFirstPageEmpty() {
        getView<ProgressContent>(JupiterR.id.stock_more_progress)!!.showEmpty()
    }

    override fun hideLoadingView() {
        getView<ProgressContent>(JupiterR.id.stock_more_progress)!!.showContent()
    }

    override fun showLoading() {
        // If the footer is not attached, nothing is shown. Otherwise the loading animation is
        // shown and started only when it is not already running.
        if (getRefreshFootImage() == null) {
            return
        }
        getRefreshFootImage()?.visibility = View.VISIBLE
        getRefreshFootImage()?.setImageResource(R.drawable.anim_drop_loading)
        val drawable: AnimationDrawable? = getRefreshFootImage()?.drawable as AnimationDrawable
        if (drawable?.isRunning == false) {
            drawable?.start()
        }
    }

    override fun hideRefreshing() {
        if (getNoMoreContainer() == null) {
            return
        }
        // INVISIBLE hides the no-more footer but keeps its layout space.
        getNoMoreContainer()!!.visibility = View.INVISIBLE
    }

    /**
     * Only show = true has an effect, switching the progress container to its progress state.
     * False is ignored.
     */
    override fun showLoadingView(show: Boolean) {
        if (show) {
            getView<ProgressContent>(JupiterR.id.stock_more_progress)!!.showProgress()
        }
    }

    /**
     * The whole list is replaced and scrolled back to the top. If the RecyclerView is not found,
     * the call does nothing.
     */
    override fun showStocks(stocks: MutableList<TalsaNorWarningStock>) {
        if (getView<FixedLoadMoreRecycleView>(JupiterR.id.recycler_view_stock_more) != null) {
            adapter.setStocks(stocks, false)
            getView<FixedLoadMoreRecycleView>(JupiterR.id.recycler_view_stock_more)?.scrollToPosition(0)
        }
    }

    override fun appendStocks(stocks: MutableList<TalsaNorWarningStock>) {
        adapter.appendStocks(stocks)
    }

    override fun showNoMoreData() {
        // hasMore is cleared before the footer check, so paging stops even when the footer is not
        // attached.
        hasMore = false
        if (getNoMoreContainer() == null) {
            return
        }
        getNoMoreContainer()?.visibility = View.VISIBLE
    }

    override fun showEmpty() {
        // Only the adapter's load-more state is finished here; the list and the progress container
        // are left unchanged.
        adapter.loadMoreComplete()
    }

    override fun stopLoading() {
        // The pull-to-refresh indicator is finished and loadingMore is cleared before the footer
        // check. This lets scroll paging resume even when the footer image is absent.
        getView<SmartRefreshLayout>(JupiterR.id.stock_more_refresh)!!.finishRefresh()
        resetLoadingMore()
        if (getRefreshFootImage() == null) {
            return
        }
        val image: ImageView? = getRefreshFootImage()
        val drawable = image?.drawable
        // The footer animation is stopped only if it is running, and then the footer is hidden.
        if (drawable != null && drawable is AnimationDrawable && drawable.isRunning) {
            drawable.stop()
        }
        getRefreshFootImage()?.visibility = View.INVISIBLE
    }

    private fun <T : View> getView(id: Int): T? {
        // A cached entry is returned directly. On a miss the view is looked up and stored only if
        // it is found.
        var view: T? = viewCache[id] as? T
        if (view == null) {
            view = findViewById<View>(id) as? T
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRefresh() {
        loadData(true, false)
    }

    override fun onResume() {
        super.onResume()
        // Every row is redrawn each time the screen returns to the foreground.
        adapter.notifyDataSetChanged()
    }

}
