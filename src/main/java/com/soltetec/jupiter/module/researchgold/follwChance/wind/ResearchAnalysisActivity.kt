/*
 * Shows a paged, sortable list of research reports for one stock, with a header that tracks the
 * stock's live quote and whether it is on the watchlist. Intent extras read in initBeforeView fill
 * the fields that initStockInfo and loadData share, and initStockInfo turns them into a Stock,
 * subscribes to its quotes and sets the watchlist icon. loadData asks the view model for a page of
 * 20 using symbol, market, sortField, sortOrder and page, and the observer in initViewModel sets
 * the empty, content or error view and advances page. Pull-to-refresh, header sorting and retry
 * all restart at page 1, while the adapter's callback continues from the current page. Quote
 * pushes arrive through onStockEvent and are filtered by market code.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.wind

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import app.base.onCallbackV2
import app.news2.RouterServices
import app.optional.OptionalStockManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.quote.util.colorForValue
import app.quote.util.setAmountText
import app.quote.util.setPercentWithColor
import app.quote5.bindPercentText
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.stock.summary.OptionalStockHelper
import app.stockui.ResearchUtils
import app.support.numbers.setClickListener as click
import app.support.numbers.hideSystemBars
import support.hideSystemBars
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import app.support.numbers.showSystemBars
import support.showSystemBars
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import analytics.buildEventParams
import analytics.trackResearchReportDetails
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.utils.StatusBarUtil
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.base.dialog.ClosureMessageDialog
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivityResearchAnalysisBinding
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.ui.AnalystPersonalHomepageActivity
import com.soltetec.jupiter.module.researchgold.follwChance.wind.adapter.ResearchAnalysisAdapter
import com.soltetec.jupiter.module.researchgold.viewModel.ResearchGoldViewModel
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.widget.utils.bindSortHeaders
import com.soltetec.widget.utils.getSortFieldIndex
import com.soltetec.widget.utils.getSortFieldName
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as CloudSyncer
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description:研报记录
 */
@NBSInstrumented
class ResearchAnalysisActivity :
    BaseMVVMActivity<ResearchGoldViewModel, ActivityResearchAnalysisBinding>(), CloudSyncer {
    /**
     * fromSource and secondType are only used in afterCreate, where they are passed to
     * trackResearchReportDetails.
     */
    private var fromSource = ""
    private var symbol = ""
    private var stockName = ""
    private var market = ""
    /**
     * -1 means no header column to scroll to; any other value is an index into secondLayout's
     * children.
     */
    private var scrollPosition = -1
    /**
     * sortField and sortOrder go into every request; the sort header callback overwrites both
     * before reloading.
     */
    private var sortField: String = ""
    private var sortOrder: String = "desc"
    /**
     * page is the next page number to request; it stays 1 until a first-page success or message
     * response arrives, so isFirstPage is true only while the first page is being handled.
     */
    private var page = 1
    private var secondType = ""

    /**
     * At most one registry is kept: subscribeStock finishes the old one before replacing it, and
     * onDestroy finishes it.
     */
    private var subscription: SubscriptionRegistry? = null
    private var stock: Stock? = null

    private val reportAdapter: ResearchAnalysisAdapter by lazy {
        // The adapter's callback calls loadData(false), which leaves page unchanged and so
        // requests the page after the last one bound.
        ResearchAnalysisAdapter({ setOnStart { loadData(false) } })
    }

    override fun initViewModel() {
        viewModel?.let {
            observe(it.analystReportLiveData) { resource ->
                if (isFirstPage()) binding.refreshLayout.finishRefresh()
                resource.onCallbackV2 {
                    // A message response is handled like an empty page: the adapter gets
                    // success(null) and page still advances.
                    setMessageCallback { _ ->
                        if (isFirstPage()) {
                            binding.progressContent.showEmpty()
                        }
                        reportAdapter.bindResource(Resource.success(null))
                        page += 1
                    }
                    setValueSuccessCallback {
                        if (isFirstPage()) {
                            if (it.isEmpty()) {
                                binding.progressContent.showEmpty()
                            } else {
                                binding.progressContent.showContent()
                            }
                        }
                        reportAdapter.bindResource(Resource.success(it))
                        // Example: after page 1 binds, page becomes 2, so the next loadData(false)
                        // requests page 2.
                        page += 1
                    }
                    // Errors leave page unchanged, so the next load asks for the same page again;
                    // only a first-page error shows the error view.
                    setErrorCallback { _ ->
                        if (isFirstPage()) {
                            binding.progressContent.showError()
                        }
                    }
                }
            }
        }
    }

    override fun observeData() {
        //默认显示loading
        binding.progressContent.showProgress()
        // true restarts from page 1 and resets the adapter's paging.
        loadData(true)
    }

    override fun initListeners() {
        StatusBarUtil.setLightStatusBarMode(true, false, this)
        binding.titleBar.setLeftIconAction {
            finish()
        }
        // initStockInfo relies on the symbol, market and name fields that initBeforeView filled
        // from the intent.
        initStockInfo()
        binding.refreshLayout.setOnRefreshListener(this)

        binding.recyclerView.adapter = reportAdapter

        reportAdapter.bindScrollView(binding.horizontalScrollView)
        // The bounds check skips positions beyond the header's child count; post defers the scroll
        // until the view is laid out, when left holds its real offset.
        if (scrollPosition != -1 && scrollPosition < binding.secondLayout.childCount) {
            val view = binding.secondLayout.getChildAt(scrollPosition)
            view.post { binding.horizontalScrollView.smoothScrollTo(view.left, 0) }
        }

        // The seven header views are bound in this order, and getSortFieldIndex maps the current
        // sortField to the header shown as selected at start; a header tap stores the new field
        // and order and reloads from page 1.
        bindSortHeaders(
            this,
            listOf(
                binding.titleText,
                binding.countText,
                binding.timeText,
                binding.noteText,
                binding.nameText,
                binding.rateText,
                binding.statusText,
            ),
            4,
            getSortFieldIndex(sortField)
        ) { sortFieldName, order ->
            sortField = sortFieldName
            sortOrder = order
            loadData(true)
        }

        bindClickListeners()
    }
    override fun afterCreate() {
        trackResearchReportDetails(fromSource, secondType, symbol, stockName)
    }
    private fun bindClickListeners() {
        // Retry from the progress view reloads from page 1.
        binding.progressContent.setProgressItemClickListener { loadData(true) }
        binding.clDetail.click {
            startActivity(
                QuotationDetailActivity.createIntentWithLocation(
                    this,
                    stock,
                    getPageName(),
                    DetailLocation(
                        tabLocation = TabLocation.TAB_RESEARCH,
                    ),
                ),
            )
        }
        //加自选
        binding.ivAddOptional.click {
            stock?.let {
                // The icon is updated through the toggle's callback rather than right away.
                OptionalStockHelper().toggleOptionalSilently(this, it, getPageName(), { refreshAddIcon() })
            }
        }
        binding.llUnscramble.click {
            stock?.let {
                // A missing symbol or name is sent as an empty string in the event params.
                RouterServices.newsRouter.openWebPage(this, it.name, getPageName(), buildEventParams(it.symbol ?: "",it.name ?: "",  getPageName()) as Map<String, Any>)
            }
        }

        //弹窗说明
        binding.llExplain.click {
            // The dialog body is built from an HTML string resource; the class's simple name is
            // the fragment tag.
            val msg = Html.fromHtml(getString(R.string.research_analysis_dialog_desc))
            val dialog = ClosureMessageDialog.newInstance(getString(R.string.research_analysis_dialog_title), htmlContent = msg)
            dialog.show(supportFragmentManager, ResearchAnalysisActivity::class.java.simpleName)
        }

        //Item点击事件
        reportAdapter.setOnItemChildClickListener { _, view, position ->
            val analystReportDetail = reportAdapter.data[position]

            when (view.id) {
                R.id.tvName -> {
                    // Runs only when the report has a proId, which is converted with toLong.
                    analystReportDetail.proId?.let { AnalystPersonalHomepageActivity.Launcher.start(this, it.toLong(), getPageName()) }
                }

                R.id.cl_content -> {
                    // The detail is opened by reportId; stock is set in initStockInfo before this
                    // listener is registered.
                    stock?.let { ResearchUtils.openStockDetail(this, analystReportDetail.reportId, pageSource = getPageName()) }
                }
            }
        }
    }

    private fun isFirstPage(): Boolean = page == 1

    private fun loadData(showLoading: Boolean) {
        if (showLoading) {
            page = 1
            reportAdapter.resetPage()
        }
        // Page size is fixed at 20.
        viewModel?.fetchResearchDetailData(symbol, market, sortField, sortOrder, page, 20)
    }

    /**
     * 订阅
     */
    private fun subscribeStock(stock: Stock?) {
        if(stock == null) return
        // Finishing the previous registry first keeps at most one quote subscription open.
        unsubscribeStock()
        subscription = QuoteRequests.requestFullQuote(stock)
    }

    /**
     * 退订
     */
    private fun unsubscribeStock() {
        subscription?.finishAll()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    override fun onDestroy() {
        // The quote subscription is ended before the base class tears the screen down.
        unsubscribeStock()
        super.onDestroy()
    }

    private fun refreshAddIcon() {
        stock?.let {
            // Watchlist membership is looked up by lowercased market code and shown as the added
            // or not-added icon.
            if (OptionalStockManager.containsMarketCode(it.marketCode.lowercase())) {
                binding.ivAddOptional.setImageResource(R.mipmap.icon_has_add_option)
            } else {
                binding.ivAddOptional.setImageResource(R.mipmap.icon_add_option)
            }
        }
    }

    private fun updateQuote(stockName: String?, percent: Double?, price: Double?) {
        binding.run {
            // A null name is shown through orSpacedDashes.
            headlineText.text = stockName.orSpacedDashes()
            bindPercentText(this@ResearchAnalysisActivity, tvLatestPrice, percent?.times(100))
            tvLatestPrice.setAmountText(price)
            tvLatestPrice.setTextColor(colorForValue(percent))
            tvLatestRate.setPercentWithColor(percent, true)
        }
    }

    private fun initStockInfo() {
        // The Stock is built only from the intent extras; prices arrive later through
        // onStockEvent.
        val newStock = Stock().apply {
            name = stockName
            this.market = this@ResearchAnalysisActivity.market
            symbol = this@ResearchAnalysisActivity.symbol
        }
        stock = newStock
        binding.headlineText.text = stockName
        subscribeStock(stock)
        refreshAddIcon()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockEvent) {
        val stock = stockEvent.stock
        // Events for other stocks are ignored; market codes are compared case-insensitively using
        // Locale.ROOT.
        if (stock != null
            && this.stock != null
            && stock.marketCode.lowercase(Locale.ROOT) == this.stock!!.marketCode.lowercase(Locale.ROOT)
        ) {
            val quotation = stock.dynaQuotation
            // 最新数据
            val last = quotation?.lastPrice.toDoubleOrZero()
            // 昨日收盘
            val yesterdayClose = stock.statistics?.preClosePrice.toDoubleOrZero()
            // Spaces are stripped from the pushed name before it replaces the header title.
            val name = stock.astatic?.name?.replace(" ", "")
            // Needs a positive last price and a nonzero previous close, which avoids dividing by
            // zero; for example, last 11.0 and previous close 10.0 give (11 - 10) / 10 * 100 =
            // 10.0.
            if (last > 0 && yesterdayClose != 0.0) {
                //有昨日收盘价才能计算涨跌幅
                updateQuote(name, (last - yesterdayClose) / yesterdayClose * 100, last)
            }
        }
    }

    override fun onPauseVisibility(isFirstResume: Boolean) {
        super.onPauseVisibility(isFirstResume)
        // The adapter's scroll state is reset while the screen is hidden and synced back on
        // resume; the system bars are shown while paused and hidden while visible.
        reportAdapter.resetScrollState()
        showSystemBars(this)
    }

    override fun onResumeVisibility(isFirstVisible: Boolean) {
        super.onResumeVisibility(isFirstVisible)
        reportAdapter.syncScrollState()
        hideSystemBars(this)
    }

    fun getPageName(): String {
        // This constant page name is the source passed to navigation, watchlist and analytics
        // calls.
        return "research_report_details_page"
    }

    override fun initBeforeView() {
        intent.run {
            fromSource = getStringExtra("fromSource") ?: ""
            stockName = getStringExtra("stockName") ?: ""
            symbol = getStringExtra("symbol") ?: ""
            market = getStringExtra("market") ?: ""
            // The key "sortFiled" must match the one the launcher writes; without it the sort
            // falls back to getSortFieldName(0).
            sortField = getStringExtra("sortFiled") ?: getSortFieldName(0)
            // Defaults to -1, meaning no header scroll.
            scrollPosition = getIntExtra("scrollPosition", -1)
            secondType = getStringExtra("secondType") ?: ""
        }
    }
    companion object Launcher{

        /**
         * The extra keys written here must match those read in initBeforeView.
         */
        fun start(
            context: Context,
            fromSource: String?,
            stockName: String?,
            symbol: String?,
            market: String?,
            secondType: String?,
            sortField: String?,
            scrollPosition: Int?
        ) {
            val intent = Intent(context, ResearchAnalysisActivity::class.java).apply {
                putExtra("fromSource", fromSource)
                putExtra("stockName", stockName)
                putExtra("symbol", symbol)
                putExtra("market", market)
                putExtra("sortFiled", sortField)
                putExtra("scrollPosition", scrollPosition)
                putExtra("secondType", secondType)
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

}
