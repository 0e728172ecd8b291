/*
 * Shows the news and announcement rows held in FenneRoViewModel and opens a detail page when a row
 * is tapped. It also keeps each row's stock change percent live through socket quote
 * subscriptions. initData runs LoadDataAction, and the NewsListSource observer then fills the
 * adapter, rebuilds stocks and subscribes to their quotes. Quotes come back as StockEvent on the
 * EventBus, and only while the page is visible: onVisibleLazy registers, and onInvisibleLazy
 * unregisters and finishes the subscription. loadingHandle is the shared subscription state, and
 * updateStocks finishes the old handle before storing a new one.
 */
package com.soltetec.newstar.module.quote.optional.fennero.fragment.news

import androidx.lifecycle.LiveData
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.setClickListener
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.webbridge.WebViewActivityUtil
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentLannoTroTabChildListBinding
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.news.LannoTroActivity
import com.soltetec.newstar.module.quote.optional.fennero.adapter.OptionalTrendsAdapter
import com.soltetec.newstar.module.quote.optional.fennero.viewmodel.FenneRoViewModel
import com.soltetec.newstar.module.quote.select.hotnugget.CustomLinearLayoutManager
import com.sina.ggt.httpprovider.data.optional.lannoTro.LannoTroBean
import com.sina.ggt.httpprovider.data.webview.WebViewSensorData
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import extensions.toDoubleOrZero

/**
 * 自选-分析-新闻-动态
 *
 */
class TrendsFragment : BaseMVVMFragment<FenneRoViewModel, FragmentLannoTroTabChildListBinding>() {

    companion object {

        /**
         * 创建实例
         *
         */
        fun newInstance(): TrendsFragment {
            return TrendsFragment()
        }
    }

    /**
     * Socket 订阅句柄
     *
     */
    private var loadingHandle: SubscriptionRegistry? = null

    /**
     * Holds one Stock per row that carries a stock, copying only name, symbol and market. It is
     * rebuilt on each list emission and reused to subscribe again when the page becomes visible.
     */
    private val stocks: ArrayList<Stock> = ArrayList()

    /**
     * Tapping a row whose stock is null does nothing, so only rows tied to a stock can open a
     * detail page.
     */
    private val adapter: OptionalTrendsAdapter by lazy {
        OptionalTrendsAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val lannoTroBean = this.data[position]
                val stockBean = this.data[position].stock
                if (stockBean == null) return@setOnItemClickListener
                val stock = Stock().apply {
                    name = stockBean.name
                    symbol = stockBean.symbol
                    market = stockBean.market
                }
                openNewsDetail(lannoTroBean, stock)
            }

            // Of the child views, only tv_trends_stock reacts; it opens the quote page for that
            // row's stock, tagged with the same page source the news pages use.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tv_trends_stock) {
                    val stockBean = this.data[position].stock
                    if (stockBean == null) return@setOnItemChildClickListener
                    startActivity(QuotationDetailActivity.createIntent(context, Stock().apply {
                        name = stockBean.name
                        symbol = stockBean.symbol
                        market = stockBean.market
                    }, "optional_analyze_page"))
                }
            }
        }
    }

    override fun initViews() {
        with(binding) {
            // Tapping the progress view reloads the list and shows progress until the observers
            // switch to content, empty or error.
            content.setProgressItemClickListener {
                initData()
                content.showProgress()
            }
            recyclerView.layoutManager = CustomLinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
        }
    }

    override fun initData() {
        requestData()
    }

    /**
     * While hidden, the page takes no StockEvents and its quote subscription is finished, so
     * hidden pages cost no socket traffic.
     */
    override fun onInvisibleLazy(isFirstInVisible: Boolean) {
        super.onInvisibleLazy(isFirstInVisible)
        unregisterSubscriber(this)
        hideLoading()
    }

    override fun onVisibleLazy(isFirstVisible: Boolean) {
        super.onVisibleLazy(isFirstVisible)
        registerSubscriber(this)
        // Subscribes again only if the last list held stocks; visibility alone triggers no new
        // request.
        if (stocks.isNotEmpty()) {
            updateStocks(stocks)
        }
    }

    override fun initViewModel() {
        observeModelLiveData(NewsListSource) {
            // A null or empty list shows the empty state, and stocks and the subscription keep
            // their earlier values.
            if (it.isNullOrEmpty()) {
                binding.content.showEmpty()
            } else {
                binding.content.showContent()
                // Called before setNewData; the footer is added once and survives later lists.
                addFooterView()
                adapter.setNewData(it)
                // Cleared first, so only the stocks of the current list are sent to updateStocks.
                stocks.clear()
                it.forEach { news ->
                    news.stock?.let { item ->
                        stocks.add(Stock().apply {
                            name = item.name
                            symbol = item.symbol
                            market = item.market
                        })
                    }
                }
                if (stocks.isNotEmpty()) {
                    updateStocks(stocks)
                }
            }
        }

        // Any error message switches to the error state; the text itself is not shown.
        observeModelLiveData(ErrorMessageSource) { message ->
            binding.content.showError()
        }
    }

    private fun requestData() = runWithViewModel(LoadDataAction)

    /**
     * 打开新闻详情页面
     *
     */
    private fun openNewsDetail(lannoTroBean: LannoTroBean, stock: Stock) {
        // Leaves early once the fragment is detached, since requireContext below would throw.
        activity ?: return
        val source = "optional_analyze_page"
        val exposeType = "dynamic"
        val exposePlate = ""

        val webSensorSource = WebViewSensorData(
            lannoTroBean.news_id,
            "",
            "",
            source,
            "",
            exposeType
        )

        // isNewsType picks the dynamic news page over the announcement page. Both branches yield
        // an Intent, and the apply block below finishes either one.
        if (lannoTroBean.isNewsType()) {
            WebViewActivityUtil.openStockDynamicNews(
                requireContext(),
                lannoTroBean,
                stock,
                source,
                exposePlate
            )
        } else {
            WebViewActivityUtil.openStockAnnouncement(
                requireContext(),
                lannoTroBean,
                stock,
                source,
                exposePlate
            )
        }.apply {
            // The sensor data carries the row's news_id and the "dynamic" expose type, matching
            // exposeType above.
            putExtra("web_source_data", webSensorSource)
            activity?.startActivity(this)
        }
    }

    private fun addFooterView() {
        // Returns at once when a footer already exists, so repeated emissions never stack footers.
        if (adapter.footerLayoutCount > 0) return
        val footerView =
            layoutInflater.inflate(R.layout.layout_optional_news_footer, null, false).apply {
                setClickListener {
                    LannoTroActivity.start(requireActivity(), "optional_analyze_page", "dynamic", 0)
                }
            }
        adapter.setFooterView(footerView)
    }

    /**
     * 更新socket订阅
     *
     */
    private fun updateStocks(items: List<Stock>) {
        // Finishes any earlier subscription first, so at most one handle is active at a time.
        hideLoading()
        loadingHandle = QuoteRequests.requestFullQuotes(items)
    }

    /**
     * 取消socket订阅
     *
     */
    private fun hideLoading() {
        loadingHandle?.finishAll()
    }

    /**
     * Delivered on the main thread because it changes adapter rows and notifies the RecyclerView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val item = event.stock ?: return
        // Drops events that have no dynaQuotation or arrive while the list is empty.
        if (item.dynaQuotation == null || adapter.data.isNullOrEmpty()) return
        adapter.data.forEachIndexed { index, stockInfoBean ->
           val stockData = stockInfoBean.stock
            // Market and symbol are compared case-insensitively, and every matching row is
            // updated, so one stock shown in several rows refreshes them all.
            if (stockData?.market?.lowercase() == item.market?.lowercase() && stockData?.symbol?.lowercase() == item.symbol?.lowercase() ) {
                val lastPrice = item.dynaQuotation?.lastPrice.toDoubleOrZero()
                val preClose = item.statistics?.preClosePrice.toDoubleOrZero()
                // The change is a fraction, not a percent. For example, lastPrice 10.5 and
                // preClose 10 give (10.5 - 10) / 10 = 0.05. A missing or non-positive last price
                // gives 0.0.
                val rate = if (lastPrice <= 0) {
                    0.0
                } else {
                    (lastPrice - preClose) / preClose
                }
                stockData?.changePercent = rate
                stockData?.name = item.name
                // The payload lets the adapter rebind only the stock part of the row.
                adapter.notifyItemChanged(index, "payload_item_stock")
            }
        }
    }

    /**
     * Runs through runWithViewModel and starts the fetch whose result reaches newsLiveData and
     * errorLiveData.
     */
    private object LoadDataAction : (FenneRoViewModel) -> Unit {
        override fun invoke(viewModel: FenneRoViewModel) {
            viewModel.fetchCysaDex()
        }
    }

    /**
     * Chooses which LiveData the list observer in initViewModel watches.
     */
    private object NewsListSource : (FenneRoViewModel) -> LiveData<List<LannoTroBean>?> {
            override fun invoke(viewModel: FenneRoViewModel): LiveData<List<LannoTroBean>?> = viewModel.newsLiveData
    }

    /**
     * Chooses the error LiveData that puts the page into the error state.
     */
    private object ErrorMessageSource : (FenneRoViewModel) -> LiveData<String> {
            override fun invoke(viewModel: FenneRoViewModel): LiveData<String> = viewModel.errorLiveData
    }
}
