/*
 * Shows a list of research reports fetched through the view model and keeps the first stock linked
 * to each report updated with live quotes. When report data arrives, the adapter receives the
 * list, a "more" footer is added once, and the first stock of each report is copied into `stocks`
 * and subscribed for full quotes. Event-bus registration and the quote subscription follow
 * visibility: both start when the fragment becomes visible and stop when it is hidden. Each
 * incoming StockEvent is matched against every report's first stock, which updates its change
 * percentage and name and refreshes that row. Tapping a row opens the report in a web page, and
 * tapping the stock code opens the quotation detail screen.
 */
package com.soltetec.newstar.module.quote.optional.fennero.fragment.news

import android.annotation.SuppressLint
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.setClickListener
import app.support.numbers.toDoubleOrZero
import app.support.numbers.toSafeLongString
import app.webbridge.WebViewActivityUtil
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentLannoTroTabChildListBinding
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.news.LannoTroActivity
import com.soltetec.newstar.module.quote.optional.fennero.adapter.OptionalResearchReportAdapter
import com.soltetec.newstar.module.quote.optional.fennero.viewmodel.FenneRoViewModel
import com.soltetec.newstar.module.quote.select.hotnugget.CustomLinearLayoutManager
import com.sina.ggt.httpprovider.data.optional.ResearchReportListResult
import com.sina.ggt.httpprovider.data.webview.WebViewSensorData
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ResearchReportFragment : BaseMVVMFragment<FenneRoViewModel, FragmentLannoTroTabChildListBinding>() {
    /**
     * Holds copies (name, symbol, market) of each report's first stock. It is rebuilt on every
     * non-empty result and reused to resubscribe when the fragment becomes visible again.
     */
    private var stocks = arrayListOf<Stock>()
    /**
     * Set by subscribeQuotes and finished by unsubscribeQuotes, but never set back to null.
     */
    private var quoteSubscription: SubscriptionRegistry? = null

    companion object Factory {
        fun newInstance(): ResearchReportFragment {
            return ResearchReportFragment()
        }
    }

    /** 新闻列表 adapter */
    private val researchReportsAdapter : OptionalResearchReportAdapter by lazy {
            OptionalResearchReportAdapter().apply {
                setOnItemClickListener { adapter, view, position ->
                    openReportDetail(data[position])
                }
                // Only the stock code view reacts, and a report without stocks does nothing. The
                // detail screen gets a new Stock that carries only the name, symbol and market.
                setOnItemChildClickListener { adapter, view, position ->
                    val stock = data[position].stocks?.firstOrNull()
                    when (view.id) {
                        R.id.txtStockCode -> {
                            if (stock != null) {
                                startActivity(QuotationDetailActivity.createIntent(this@ResearchReportFragment.context, Stock().apply {
                                    name = stock.name
                                    symbol = stock.symbol
                                    market = stock.market
                                }, "optional_analyze_page"))
                            }
                        }
                    }
                }
            }
    }

    override fun initViews() {
        // Lets the user retry from the progress view: it reloads the list and shows progress
        // again.
        binding.content.setProgressItemClickListener {
            initData()
            binding.content.showProgress()
        }
        binding.recyclerView.apply {
            layoutManager = CustomLinearLayoutManager(requireContext())
            adapter = researchReportsAdapter
        }
    }

    override fun initData() {
        requestReports()
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        // While hidden, the fragment gets no StockEvent, and the quote stream is ended.
        unregisterSubscriber(this)
        unsubscribeQuotes()
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        registerSubscriber(this)
        // Resubscribes only if an earlier load found stocks. If the fragment is shown before data
        // arrives, the observer in initViewModel subscribes later.
        if (stocks.isNotEmpty()) {
            subscribeQuotes(stocks)
        }
    }

    override fun initViewModel() {
        observeModelLiveData({ researchReportLiveData }) {
            // A null or empty result shows the empty state and leaves the adapter's previous data
            // in place.
            if (it != null && it.isNotEmpty()) {
                binding.content.showContent()
                addFooterView()
                researchReportsAdapter.setNewData(it)
                // Cleared before refilling so stocks from earlier loads do not pile up. Reports
                // without stocks are skipped, so this list can be shorter than the report list.
                stocks.clear()
                it.forEach { report ->
                    report.stocks.takeIf { stocks -> stocks.isNotEmpty() }?.get(0)?.let { stock ->
                        stocks.add(Stock().apply {
                            name = stock.name
                            symbol = stock.symbol
                            market = stock.market
                        })
                    }
                }
                if (stocks.isNotEmpty()) {
                    subscribeQuotes(stocks)
                }
            } else {
                binding.content.showEmpty()
            }
        }
        observeModelLiveData({ errorLiveData }) { error ->
            binding.content.showError()
        }
    }

    fun requestReports() {
        runWithViewModel { fetchResearchReports() }
    }

    private fun openReportDetail(data: ResearchReportListResult) {
        // Null when the report has no stocks. In that case the Stock passed on has null name,
        // symbol and market.
        val stock = data.stocks.firstOrNull()
        startActivity(
            WebViewActivityUtil.openResearchReport(
                requireContext(),
                data.title,
                data.id.toString(),
                "optional_analyze_page",
                data.id.toString(),
                data.orgName,
                Stock().apply {
                    name = stock?.name
                    symbol = stock?.symbol
                    market = stock?.market
                },
                "optional_analyze_page",
                "research"
            ).apply {
                putExtra("web_source_data", WebViewSensorData(
                    data.id.toSafeLongString(),
                    "",
                    "",
                    "optional_analyze_page",
                    "",
                    "research"
                ))
            }
        )
    }

    /**
     * 添加底部更多新闻按钮
     */
    @SuppressLint("InflateParams")
    private fun addFooterView() {
        // Stops repeated data loads from stacking more than one footer.
        if (researchReportsAdapter.footerLayoutCount > 0) {
            return
        }
        layoutInflater.inflate(R.layout.layout_optional_fragment_news_more, null, false).apply {
            setClickListener {
                LannoTroActivity.start(requireActivity(), "optional_analyze_page", "research", 2)
            }
            researchReportsAdapter.setFooterView(this)
        }
    }

    private fun subscribeQuotes(stocks: List<Stock>) {
        // Ends the previous subscription first, so only the newest request stays active.
        unsubscribeQuotes()
        quoteSubscription = QuoteRequests.requestFullQuotes(stocks)
    }

    private fun unsubscribeQuotes() {
        quoteSubscription?.finishAll()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val stock = event.stock ?: return
        if (stock.dynaQuotation == null) {
            return
        }
        if (researchReportsAdapter.data.isNullOrEmpty()) {
            return
        }

        val data = researchReportsAdapter.data
        val lastPrice = stock.dynaQuotation?.lastPrice.toDoubleOrZero()
        val prePrice = stock.statistics?.preClosePrice.toDoubleOrZero()
        // The change is a fraction of the previous close. For example, a last price of 10.5 over a
        // close of 10.0 gives 0.05. A missing or non-positive last price gives 0.0.
        val changePercent = if (lastPrice <= 0) 0.0 else (lastPrice - prePrice) / prePrice
        // Scans every row because the same stock can head several reports. Each row that matches
        // is updated and notified.
        data.forEachIndexed update@{ index, any ->
            val res = any as? ResearchReportListResult ?: return@update
            if (res.stocks.isNullOrEmpty()) {
                return@update
            }
            val item = res.stocks?.get(0)
            // Market and symbol are compared case-insensitively, so "SH" and "sh" count as the
            // same.
            if (stock.market?.lowercase() == item?.market?.lowercase()
                    && stock.symbol?.lowercase() == item?.symbol?.lowercase()) {
                item?.changePercent = changePercent
                item?.name = stock.name
                // Notifies only this position and passes a payload tag instead of resetting the
                // whole list.
                researchReportsAdapter.notifyItemChanged(index, "payload_item_stock")
            }
        }
    }
}
