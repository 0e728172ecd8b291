/*
 * Shows a paged list of portrait entries for the user's watchlist stocks and keeps their prices
 * live. Reloads are requested through viewModel.clearSelfLabelList from several triggers: first
 * load, pull-to-refresh, the retry button, a network reconnect, added stocks and bus events. A
 * stock list arriving on selfLabelListLiveData resets paging, stores the list, requests page 1 and
 * subscribes to quotes for those stocks. Pages arriving on optionalPortraitLiveData either replace
 * or extend the adapter, with pageIndex shared between the two observers and onLoadMoreRequested.
 * Quote events then patch the price fields of matching rows in place.
 */
package com.soltetec.jupiter.module.portrait.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.onCallbackV2
import app.event.NetworkConnectEvent
import app.model.status.StatusInfo
import app.navigation.Bundles as IntentUtils
import app.news2.NewsRouter
import app.news2.RouterServices
import app.optional.OptionalStockManager
import app.optional.track.OptionalAnalyticsTracker
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.dpToPx
import app.support.numbers.hideSystemBars
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone
import app.support.numbers.showSystemBars
import app.support.numbers.toDoubleOrZero
import app.support.numbers.toIntOrZero
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.databinding.ActivityOptionalPortraitBinding
import com.soltetec.jupiter.module.portrait.adapter.OptionStockPortraitAdapter
import com.soltetec.jupiter.module.portrait.data.OptionalListInfo
import com.soltetec.jupiter.module.portrait.data.OptionalPortraitRefreshEvent
import com.soltetec.jupiter.module.stockportrait.StockPortraitViewModel
import com.soltetec.jupiter.module.stockportrait.adapter.StockPortraitTagAdapter
import com.soltetec.jupiter.module.stockportrait.data.HotFocusStock
import com.soltetec.jupiter.module.stockportrait.detail.StockPortraitDetailActivity
import com.soltetec.jupiter.module.stockportrait.dialog.StockPortraitTagDialog
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.module.stockrecognition.view.StockRecognitionActivity
import com.soltetec.utils.NetworkUtils
import com.soltetec.views.StandardTitleBar
import common.flag.FlagHolder
import fragments.FragmentUtils
import likeaction.stockSourceParams as buildTrackParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import loadmore.CommonLoadMoreView
import java.util.Locale

/**
 * @description 自选股画像
 */

class OptionalPortraitActivity : BaseMVVMActivity<StockPortraitViewModel, ActivityOptionalPortraitBinding>(),
    BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Quote subscription for the current stock list; it is finished before a new one replaces it
     * and again in onDestroy, so only one set of subscriptions stays open.
     */
    private var subscriptionRegistry: SubscriptionRegistry? = null
    private val newsRouter: NewsRouter = RouterServices.getNewsRouter()
    /**
     * Page numbers start at 1. A new stock list resets this to 1, onLoadMoreRequested increments
     * it, and a failed load-more page decrements it again.
     */
    private var pageIndex = 1
    /**
     * A returned page shorter than this ends load-more; a page of exactly this size lets the next
     * page be requested.
     */
    private val pageSize = 20

    //自选股列表
    private var stockList: MutableList<Stock>? = arrayListOf()

    /**
     * Lazy, so it is first built in initRecyclerView once viewBinding exists, which
     * setOnLoadMoreListener needs. This activity is both the row listener and the listener for the
     * nested tag lists, and onItemClick tells the two apart by adapter type.
     */
    private val stockAdapter by lazy {
        val stockPortraitAdapter = OptionStockPortraitAdapter()
        stockPortraitAdapter.setOnChildRVOnItemClickListener(this)
        stockPortraitAdapter.setOnItemClickListener(this)
        stockPortraitAdapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            // Child clicks open a web page only for HotFocusStock items; any other item type is
            // ignored.
            if (item != null && item is HotFocusStock) {
                newsRouter.openWebPage(this@OptionalPortraitActivity,
                    item.name,
                    "optional_portrait_page",
                    buildTrackParams(item.symbol, item.name, "optional_portrait_page"))
            }
        }
        stockPortraitAdapter.setLoadMoreView(CommonLoadMoreView())
        stockPortraitAdapter.setOnLoadMoreListener(this, viewBinding.recyclerView)
        stockPortraitAdapter
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires; both add buttons launch through it.
     */
    private val addStockLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onAddStockResult(it) }

    /**
     * The result itself is ignored. Whichever screen returns, a refresh event is posted only if
     * the "全部" group holds at least one stock, and onRefreshPortraitFragment handles that event by
     * reloading.
     */
    private fun onAddStockResult(result: ActivityResult) {
        val optionList = OptionalStockManager.getStocksInGroup("全部")
        if (optionList.isNotEmpty()) {
            EventBus.getDefault().post(OptionalPortraitRefreshEvent())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshPortraitFragment(event: OptionalPortraitRefreshEvent) {
        viewModel!!.clearSelfLabelList()
    }

    override fun observeData() {
        viewModel!!.clearSelfLabelList()
    }

    private fun initFragmentAndClicks() {
        FragmentUtils.addFragment(
            supportFragmentManager, viewBinding.fvMoreRecommend.id,
            OptionalPortraitEmptyRecommendFragment.create()
        )
        viewBinding.ivAdd.setClickListener {
            addStockLauncher.launch(SearchActivity.createIntentWithEntranceOnly(this, true))
            OptionalAnalyticsTracker.trackAddStockClick()
        }
        viewBinding.ivAddAi.setClickListener {
            OptionalAnalyticsTracker.trackOptionalButtonClick("optional_analyze_page", "ocr_page")
            addStockLauncher.launch(StockRecognitionActivity.createIntent(this, false))
        }
    }

    /**
     * Adds a 4dp top gap above every row except the one at adapter position 0.
     */
    private val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = 4.dpToPx()
            }
        }

    }

    private fun initRecyclerView() {
        val recyclerView = viewBinding.recyclerView
        recyclerView.adapter = stockAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(itemDecoration)
    }

    override fun initViewModel() {
        // If viewModel is null, no observers are attached and the screen never leaves its progress
        // state.
        viewModel?.run {
            observeLiveData(selfLabelListLiveData) {
                // Ends any pull-to-refresh spinner and picks the error or content state from
                // current connectivity before the list is applied.
                viewBinding.refreshLayout.finishRefresh()
                if (!NetworkUtils.isNetworkAvailable(this@OptionalPortraitActivity)) {
                    viewBinding.progressContent.showError()
                } else {
                    viewBinding.progressContent.showContent()
                }
                // A null or empty list hides the content, shows the empty layout and disables
                // pull-to-refresh.
                updateContentVisibility(!it.isNullOrEmpty())
                pageIndex = 1
                stockList?.clear()
                stockList?.addAll(it)
                if (!it.isNullOrEmpty()) {
                    fetchSelfLabelList(OptionalListInfo(stockList = it, pageNum = pageIndex))
                    // The old subscription is finished first, so stocks removed from the list stop
                    // receiving quotes.
                    subscriptionRegistry?.finishAll()
                    subscriptionRegistry = QuoteRequests.requestFullQuotes(it)
                }
            }
            observeLiveData(optionalPortraitLiveData) {
                it.onCallbackV2 {
                    setValueSuccessCallback { portraitInfo ->
                        viewBinding.progressContent.showContent()
                        val listData = portraitInfo.stockFocusLabelList
                        val size = listData?.size.toIntOrZero()
                        // Page 1 replaces the adapter data, and an empty first page shows the
                        // empty state instead.
                        if (pageIndex == 1) {//初始化列表
                            if (portraitInfo.stockFocusLabelList.isNullOrEmpty()) {
                                viewBinding.progressContent.showEmpty()
                            } else {
                                stockAdapter.setNewData(portraitInfo.stockFocusLabelList)
                            }
                        } else {//上拉加载更多
                            // For example, a later page of 12 rows is appended and load-more ends,
                            // while a page of 20 is appended and more may be requested. A null
                            // page counts as size 0, so load-more just ends.
                            if (size < pageSize) {
                                portraitInfo.stockFocusLabelList?.let { stockAdapter.addData(it) }
                                stockAdapter.loadMoreEnd()
                            } else {
                                // The non-null assertion is only reached when size is at least 20,
                                // so the list is non-null here.
                                stockAdapter.addData(portraitInfo.stockFocusLabelList!!)
                                stockAdapter.loadMoreComplete()
                            }
                        }
                    }
                    setMessageCallback {
                        viewBinding.progressContent.showEmpty()
                    }
                    // A failed first page shows the error view. A failed later page rolls
                    // pageIndex back, so the next load-more asks for the same page again.
                    setErrorCallback {
                        if (pageIndex == 1) {
                            viewBinding.progressContent.showError()
                        } else {
                            pageIndex--
                            stockAdapter.loadMoreFail()
                        }
                    }
                }
            }
        }
    }

    override fun initBeforeView() {
        // The page_source extra is read, but the value is not used.
        intent?.getStringExtra("page_source")
    }

    override fun initListeners() {
        // System bars are hidden here and shown again in onDestroy.
        hideSystemBars()
        initFragmentAndClicks()
        initRecyclerView()
        // Only the left icon reacts, by closing the screen.
        viewBinding.titleBar.setListener { type, view ->
            when (type) {
                StandardTitleBar.TitleBarItemType.TYPE_LEFT_ICON -> {
                    finish()
                }
                else -> {
                }
            }
        }
        // The pull-to-refresh gesture on the refresh layout reloads the stock list from the start.
        viewBinding.refreshLayout.setOnRefreshListener { viewModel!!.clearSelfLabelList() }
        // Tapping the progress view's item retries the same way as pull-to-refresh.
        viewBinding.progressContent.setProgressItemClickListener {
            viewModel!!.clearSelfLabelList()
        }
        // Progress stays visible until the first stock list arrives.
        viewBinding.progressContent.showProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        subscriptionRegistry?.finishAll()
        subscriptionRegistry = null
        showSystemBars()
    }

    /**
     * Row clicks from OptionStockPortraitAdapter open the stock detail screen. Tag clicks from a
     * nested StockPortraitTagAdapter open the tag dialog, with the label taken from the item and
     * the stock fields taken from that adapter.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        if (adapter is OptionStockPortraitAdapter) {
            (adapter.getItem(position))?.run {
                StockPortraitDetailActivity.start(this@OptionalPortraitActivity,
                    this@run.market, this@run.symbol, this@run.name,
                    "optional_portrait_page"
                )
            }
        } else if (adapter is StockPortraitTagAdapter) {
            val item = adapter.getItem(position)
            if (item != null) {
                val dialog = StockPortraitTagDialog.newInstance(
                    item.labelId,
                    item.labelName,
                    adapter.stockName,
                    adapter.symbol,
                    adapter.market,
                    "optional_portrait_page"
                )
                dialog.show(supportFragmentManager, "StockPortraitHeaderInfoFragment")
            }
        }
    }

    /**
     * The page number is raised before the request, and the error callback lowers it again. The
     * request reuses the stock list from the last list update.
     */
    override fun onLoadMoreRequested() {
        pageIndex++
        stockList?.let {
            viewModel!!.fetchSelfLabelList(OptionalListInfo(stockList = it, pageNum = pageIndex))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // On a network reconnect the whole list is reloaded from page 1.
        observeData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptionRecommendEvent(event: FlagHolder) {
        // The event's flag decides whether the recommendation fragment container is visible or
        // gone.
        viewBinding.fvMoreRecommend.visibility = if (event.enabled) View.VISIBLE else View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFragment(event: StatusInfo) {
        // Only visible == true triggers a reload; false or null is ignored.
        if (event.visible == true) {
            viewModel!!.clearSelfLabelList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // Events without a stock or without dynaQuotation carry no price, so they are dropped.
        val stock = event.stock ?: return
        if (stock.dynaQuotation == null) {
            return
        }
        updateStockPrice(stockAdapter, stock)
    }

    /**
     * 更新股票价格和涨跌幅
     */
    private fun updateStockPrice(adapter: OptionStockPortraitAdapter, stock: Stock) {
        if (adapter.data.isEmpty()) {
            return
        }

        // 找到对应股票的位置
        val position = adapter.data.indexOfFirst {
            // Market is compared case-insensitively with Locale.ROOT and symbol exactly, so "SH"
            // matches "sh". A null stock market never matches.
            stock.market?.lowercase(Locale.ROOT) == it.market.lowercase(Locale.ROOT)
                    && stock.symbol == it.symbol
        }

        // A quote for a stock that is not in the list changes nothing.
        if (position >= 0) {
            // 计算新的涨跌幅
            val preClose = stock.statistics?.preClosePrice.toDoubleOrZero()
            val currentPrice = stock.dynaQuotation?.lastPrice.toDoubleOrZero()
            // Change rate is a fraction, not a percent. For example, preClose 10.0 and lastPrice
            // 10.5 give (10.5 - 10.0) / 10.0 = 0.05. A missing or non-positive last price or
            // previous close gives 0.0.
            val pxChangeRate = if (currentPrice > 0 && preClose > 0) {
                (currentPrice - preClose) / preClose
            } else {
                0.0
            }

            // 更新item的数据并只刷新特定payload部分
            val item = adapter.data[position]
            // The row is changed in place. The notify call passes the "payload_item_stock"
            // payload, so the adapter gets a partial rebind rather than a full rebind of the row.
            item.pxChangeRate = pxChangeRate
            item.lastPx = stock.dynaQuotation?.lastPrice
            adapter.notifyItemChanged(position, "payload_item_stock")
        }
    }

    private fun updateContentVisibility(isVisible: Boolean) {
        // Pull-to-refresh is enabled only while there is content to show.
        viewBinding.refreshLayout.setEnableRefresh(isVisible)
        viewBinding.clContent.setVisibleOrGone(isVisible)
        viewBinding.clEmpty.setVisibleOrGone(!isVisible)
    }

    override fun shouldClearStateOnSave(): Boolean = true

    companion object {
        /**
         * fromVirtual travels under the key "form_virtual", exactly as written.
         */
        fun start(context: Context, fromVirtual: Boolean, pageSource: String) {
            val intent = IntentUtils.createIntent(
                context, OptionalPortraitActivity::class.java,
                "page_source" to pageSource,
                "form_virtual" to fromVirtual
            )
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
