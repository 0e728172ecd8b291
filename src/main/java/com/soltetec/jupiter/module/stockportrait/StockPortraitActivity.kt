/*
 * Shows a stock screen with two short stock lists, hot and focus, each cut to three rows, and
 * keeps their prices live. The view model's loading flows drive three progress containers: one for
 * the whole page and one for each section. Each list emission replaces an adapter's data and swaps
 * that list's quote subscription. Quote events arrive on the main thread and patch price and
 * change rate in place. Event registration and quote subscriptions follow visibility: they are set
 * up in onResumeVisibility and dropped in onPauseVisibility. Taps open a web page, a detail screen
 * or a tag dialog.
 */
package com.soltetec.jupiter.module.stockportrait

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.trackEnterStockPortrait
import app.lifecycle2.repeatOnCreateLifecycle as repeatOnCreate
import app.login.LoginHelper
import app.navigation.Bundles
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.news2.NewsRouter
import app.news2.RouterServices
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.dpToPx
import app.support.numbers.setClickListener
import app.support.numbers.toDoubleOrZero
import app.util3.StatusBarHelper
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.base.data.LoadingState
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivityStockPortraitBinding
import com.soltetec.jupiter.module.stockportrait.adapter.StockPortraitAdapter
import com.soltetec.jupiter.module.stockportrait.adapter.StockPortraitTagAdapter
import com.soltetec.jupiter.module.stockportrait.data.HotFocusStock
import com.soltetec.jupiter.module.stockportrait.detail.StockPortraitDetailActivity
import com.soltetec.jupiter.module.stockportrait.dialog.StockPortraitTagDialog
import com.soltetec.meta.ui.activity.VirtualActivity
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.module.search.SearchUsage
import java.util.Locale
import likeaction.stockSourceParams as clickMainSearchPageBanner
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One instance handles clicks from both stock adapters and from StockPortraitTagAdapter. Tag
 * clicks reach onItemClick because this instance is passed to setOnChildRVOnItemClickListener.
 */
class StockPortraitActivity : BaseMVVMActivity<StockPortraitViewModel, ActivityStockPortraitBinding>(),
    BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Filled from the "source" extra in initBeforeView and read in afterCreate, so initBeforeView
     * must run first or this lateinit access throws.
     */
    private lateinit var pageSource: String
    /**
     * Quote subscription for the rows in hotAdapter. subscribeStocks replaces it and sets it to
     * null when the list is null or empty.
     */
    private var hotJob: SubscriptionRegistry? = null
    private var focusJob: SubscriptionRegistry? = null

    private val hotAdapter: StockPortraitAdapter by lazy {
        StockPortraitAdapter()
    }

    private val clickTracker: NewsRouter = RouterServices.newsRouter()

    private val focusAdapter: StockPortraitAdapter by lazy {
        StockPortraitAdapter(false)
    }

    /**
     * Used only as the number of items taken from each list, both for display and for the quote
     * subscription.
     */
    private val spanCount = 3

    /**
     * One instance is added to both recyclers. It adds 4dp above every row except adapter position
     * 0, so gaps appear only between rows.
     */
    private val itemDecoration =
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                if (position != 0) {
                    outRect.top = 4.dpToPx()
                }
            }
        }

    companion object {

        /**
         * FLAG_ACTIVITY_NEW_TASK is added only for a non-Activity context, because Android
         * requires it to start an activity from outside an activity task.
         */
        fun start(context: Context, source: String) {
            val params = arrayOf("source" to source)
            val intent = Bundles.createIntent(context, StockPortraitActivity::class.java, params)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun afterCreate() {
        super.afterCreate()
        // Records the screen entry together with the caller's source string.
        trackEnterStockPortrait(pageSource)
    }

    private fun initFocusRecycler(binding: ActivityStockPortraitBinding) {
        val rv = binding.recyclerView
        rv.adapter = focusAdapter
        rv.layoutManager = LinearLayoutManager(rv.context)
        // With nested scrolling off, this list does not take part in nested-scroll dispatch with
        // its parent.
        rv.isNestedScrollingEnabled = false
        rv.addItemDecoration(itemDecoration)
    }

    private fun initHotRecycler(binding: ActivityStockPortraitBinding) {
        val rv = binding.secondRecyclerView
        rv.adapter = hotAdapter
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.isNestedScrollingEnabled = false
        rv.addItemDecoration(itemDecoration)
    }

    private fun bindListeners(binding: ActivityStockPortraitBinding) {
        hotAdapter.onItemChildClickListener = this
        focusAdapter.onItemChildClickListener = this
        hotAdapter.onItemClickListener = this
        focusAdapter.onItemClickListener = this
        // Forwards item clicks from the nested tag lists inside each row to onItemClick.
        hotAdapter.setOnChildRVOnItemClickListener(this)
        focusAdapter.setOnChildRVOnItemClickListener(this)
        // The page-level retry refetches both sections. The two section retries below refetch only
        // their own section.
        binding.progressContent.setProgressItemClickListener {
            viewModel?.apply {
                fetchStockPortraitHot()
                fetchStockPortraitFocus()
            }
        }
        binding.progressContentHot.setProgressItemClickListener {
            viewModel?.fetchStockPortraitHot()
        }
        binding.progressContentFocus.setProgressItemClickListener {
            viewModel?.fetchStockPortraitFocus()
        }
        binding.topSearch.root.setClickListener {
            startActivity(SearchActivity.createIntentWithEntrance(this@StockPortraitActivity, SearchUsage.STOCK_PORTRAIT, false))
        }
        binding.titleBar.setLeftIconAction {
            finish()
        }
    }

    private fun setupProgressIds(binding: ActivityStockPortraitBinding) {
        binding.progressContentHot.apply {
            setProgressViewIds(R.layout.dy_layout_base_progress_error, R.layout.dy_layout_base_progress_empty, R.layout.view_base_progress_loading)
        }
        binding.progressContentFocus.apply {
            // The focus section has its own empty layout. Its root view gets a login click handler
            // when the EMPTY state arrives.
            setProgressViewIds(R.layout.dy_layout_base_progress_error, R.layout.layout_empty_stock_portrait_focus, R.layout.view_base_progress_loading)
        }
    }

    /**
     * Finds the first row whose market matches case-insensitively and whose symbol matches
     * exactly, then updates its price and rate. For example, lastPrice 10.5 and preClose 10 give a
     * rate of (10.5 − 10) / 10 = 0.05.
     */
    private fun updateStockQuote(adapter: StockPortraitAdapter, stock: Stock) {
        val data = adapter.data
        if (data.isEmpty()) return
        val index = data.indexOfFirst {
            // A stock with a null market compares null to a string, so it never matches a row.
            stock.market?.lowercase(Locale.ROOT) == it.market.lowercase(Locale.ROOT) &&
                stock.symbol == it.symbol
        }
        if (index >= 0) {
            val newPrice = stock.dynaQuotation?.lastPrice.toDoubleOrZero()
            val preClose = stock.statistics?.preClosePrice.toDoubleOrZero()
            // Change rate relative to the previous close; no price yet means no change
            val rate = if (newPrice <= 0 || preClose <= 0) 0.0 else (newPrice - preClose) / preClose
            data[index].pxChangeRate = rate
            data[index].lastPx = stock.dynaQuotation?.lastPrice
            // The payload is delivered in the payloads list of onBindViewHolder for this position.
            adapter.notifyItemChanged(index, "payload_item_stock")
        }
    }

    /**
     * Sets the error, empty and loading layouts of a container in one call.
     */
    private fun ProgressContent.setProgressViewIds(
        errorResId: Int,
        emptyResId: Int,
        progressViewId: Int
    ) {
        this.setErrorViewId(errorResId)
        this.setEmptyViewId(emptyResId)
        this.setProgressViewId(progressViewId)
    }

    // Drops the previous quote subscription and subscribes to the given stocks
    private fun subscribeStocks(list: List<HotFocusStock?>?, oldSubscription: SubscriptionRegistry?): SubscriptionRegistry? {
        // A null or empty list returns null here, after the old subscription is finished.
        oldSubscription?.finishAll()
        if (list.isNullOrEmpty()) return null
        // Builds bare Stock objects that carry only name, market and symbol. A null entry gives a
        // Stock whose three fields are null.
        return QuoteRequests.requestFullQuotes(list.map {
            Stock().apply {
                name = it?.name
                market = it?.market
                symbol = it?.symbol
            }
        })
    }

    override fun initViewModel() {
        repeatOnCreate {
            // Page-level state. Any state other than ERROR, LOADING or EMPTY shows the content.
            obsFlow({ combinedLoadingFlow }) {
                when (it) {
                    LoadingState.ERROR -> {
                        this@StockPortraitActivity.binding.progressContent.showError()
                    }
                    LoadingState.LOADING -> {
                        this@StockPortraitActivity.binding.progressContent.showProgress()
                    }
                    LoadingState.EMPTY -> {
                        this@StockPortraitActivity.binding.progressContent.showEmpty()
                    }
                    else -> {
                        this@StockPortraitActivity.binding.progressContent.showContent()
                    }
                }
            }

            obsFlow({ hotLoadingFlow }) {
                when (it) {
                    LoadingState.LOADING -> {
                        this@StockPortraitActivity.binding.progressContentHot.showProgress()
                    }
                    LoadingState.ERROR -> {
                        this@StockPortraitActivity.binding.progressContentHot.showError()
                    }
                    LoadingState.EMPTY -> {
                        this@StockPortraitActivity.binding.progressContentHot.showEmpty()
                    }
                    LoadingState.SUCCESS -> {
                        this@StockPortraitActivity.binding.progressContentHot.showContent()
                    }
                    else -> {
                        // Other states leave the container's view unchanged, but its height is
                        // still recalculated below.
                        Unit
                    }
                }
                // Until SUCCESS, the section is held at a fixed 220dp so the placeholder keeps its
                // space. On SUCCESS it wraps the list.
                this@StockPortraitActivity.binding.progressContentHot.layoutParams.height =
                    if (it == LoadingState.SUCCESS) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        220.0.dpToPx()
                    }
            }

            obsFlow({ focusLoadingFlow }) {
                when (it) {
                    LoadingState.LOADING -> {
                        this@StockPortraitActivity.binding.progressContentFocus.showProgress()
                    }
                    LoadingState.ERROR -> {
                        this@StockPortraitActivity.binding.progressContentFocus.showError()
                    }
                    LoadingState.EMPTY -> {
                        this@StockPortraitActivity.binding.progressContentFocus.showEmpty()
                        val emptyView = this@StockPortraitActivity.binding.progressContentFocus.findViewById<View>(R.id.pc_id_empty)
                        // The empty view can be shown many times. The hasOnClickListeners check
                        // means only the first handler is attached.
                        if (emptyView != null && !emptyView.hasOnClickListeners()) {
                            emptyView.setOnClickListener {
                                // Opens VirtualActivity only after a successful login.
                                LoginHelper.loginWithSuccess(this@StockPortraitActivity) {
                                    VirtualActivity.startWithParams(
                                        this@StockPortraitActivity,
                                        "",
                                        "",
                                        "",
                                        1,
                                        "stock_portrait_page"
                                    )
                                }
                            }
                        }
                    }
                    LoadingState.SUCCESS -> {
                        this@StockPortraitActivity.binding.progressContentFocus.showContent()
                    }
                    else -> {
                        Unit
                    }
                }
                // Same height rule as the hot section, but the placeholder height is 430dp.
                this@StockPortraitActivity.binding.progressContentFocus.layoutParams.height =
                    if (it == LoadingState.SUCCESS) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        430.0.dpToPx()
                    }
            }

            obsFlow({ hotFocusStockFlow }) { list ->
                hotAdapter.setNewData(list?.take(spanCount))
                // Passing the current job lets subscribeStocks finish it before it subscribes to
                // the new rows.
                hotJob = subscribeStocks(list?.take(spanCount), hotJob)
            }

            obsFlow({ focusStockFlow }) { list ->
                focusAdapter.setNewData(list?.take(spanCount))
                // Same swap as the hot list, so a new emission replaces both the rows and their
                // quote subscription.
                focusJob = subscribeStocks(list?.take(spanCount), focusJob)
            }
        }
    }

    override fun initBeforeView() {
        super.initBeforeView()
        // orEmpty keeps pageSource non-null when the extra is missing.
        pageSource = intent.getStringExtra("source").orEmpty()
    }

    override fun initListeners() {
        StatusBarHelper.setStatusBarStyle(true, false, this)
        // The adapters and decorations are attached before the listeners are bound to them.
        initHotRecycler(binding)
        initFocusRecycler(binding)
        setupProgressIds(binding)
        bindListeners(binding)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val item = adapter.getItem(position) ?: return
        if (item is HotFocusStock) {
            // Builds the target URL from the row's symbol and name. The page opens with the stock
            // name as its title.
            val url = clickMainSearchPageBanner(item.symbol, item.name, "stock_portrait_page")
            clickTracker.openWebPage(this@StockPortraitActivity, item.name, "stock_portrait_page", url)
        }
    }

    /**
     * A row click opens the stock's detail page. A tag click opens a dialog for that label and the
     * stock data held on the tag adapter.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (adapter is StockPortraitAdapter) {
            (adapter.getItem(position))?.let {
                StockPortraitDetailActivity.start(this@StockPortraitActivity, it.market, it.symbol, it.name, "stock_portrait_page")
            }
        } else if (adapter is StockPortraitTagAdapter) {
            val data = adapter.getItem(position)
            data?.let {
                val dialog = StockPortraitTagDialog.newInstance(
                    it.labelId,
                    it.labelName,
                    adapter.stockName,
                    adapter.symbol,
                    adapter.market,
                    "stock_portrait_page"
                )
                // The dialog is added to the fragment manager under this tag.
                dialog.show(supportFragmentManager, "StockPortraitHeaderInfoFragment")
            }
        }
    }

    /**
     * Receives events only between onResumeVisibility and onPauseVisibility, which register and
     * unregister this subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val stock = event.stock
        stock?.let {
            // Events without a dynamic quote are ignored. This return leaves onStockEvent itself,
            // not just the let block.
            if (it.dynaQuotation == null) return
            // Both adapters are patched because the same stock can appear in both lists.
            this.updateStockQuote(hotAdapter, stock)
            this.updateStockQuote(focusAdapter, stock)
        }
    }

    override fun onPauseVisibility(isFirstResume: Boolean) {
        super.onPauseVisibility(isFirstResume)
        // Both jobs are finished but keep their references. The next subscribeStocks call finishes
        // them again before it replaces them.
        unregisterSubscriber(this)
        hotJob?.finishAll()
        focusJob?.finishAll()
    }

    override fun onResumeVisibility(isFirstVisible: Boolean) {
        super.onResumeVisibility(isFirstVisible)
        registerSubscriber(this)
        // Refetches the focus list; its next emission re-subscribes focusJob. The hot list is not
        // refetched here, so hot quotes are re-subscribed from the rows already shown.
        viewModel?.fetchStockPortraitFocus()
        hotJob = subscribeStocks(hotAdapter.data.take(spanCount), hotJob)
    }

    override fun observeData() {
        // The hot list is fetched here. Later hot fetches happen only through the retry handlers.
        viewModel?.fetchStockPortraitHot()
    }

    override fun shouldClearStateOnSave(): Boolean {
        return true
    }

}
