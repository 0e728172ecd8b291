/*
 * Shows a paged list of research reports for the user's optional stocks and keeps live quotes
 * running for those stocks. On view creation, on pull-to-refresh and on an option-changed event,
 * refreshOptionalStocks reloads firstTenStocks from the "全部" group and reports whether the stock
 * set changed, and only then is page 0 requested. requestPage posts up to ten "沪深" stocks,
 * skipping three index symbols, with a page size of 20. The response either replaces or appends
 * the adapter data, and the stored stocks are then pushed to the adapter. Quote subscriptions open
 * when the fragment becomes visible and close when it is hidden, and StockEvents update the
 * matching rows. Tapping a row or its detail button matches the report's first stock against
 * firstTenStocks, then opens the web report or the quotation screen.
 */
package com.soltetec.newstar.module.quote.optional.news.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import resource.ui.ApiException
import app.base.ResultSubscriber
import app.model.status.StatusInfo
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.optional.OptionalStockManager
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.support.numbers.toSafeLongString
import app.util3.StockUtils
import app.holder.StockUtils as StockMarketConverter
import app.webbridge.WebViewActivityUtil
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.NBLazyFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.adapter.ResearchReportListAdapter
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.optional.ResearchReportListResult
import com.sina.ggt.httpprovider.data.optional.ResearchReportRequestBean
import com.sina.ggt.httpprovider.data.optional.lannoTro.LannoTroStockBean
import com.sina.ggt.httpprovider.data.webview.WebViewSensorData
import kotlinx.android.synthetic.main.fragment_research_report_list.*
import loadmore.CommonLoadMoreView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.BasePresenter2
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class ResearchReportListFragment : NBLazyFragment<BasePresenter2<*, *>>(), BaseQuickAdapter.RequestLoadMoreListener {

    private lateinit var adapter: ResearchReportListAdapter
    /**
     * Index of the last page requested. onLoadMoreRequested pre-increments it, and a failed
     * load-more sets it back by one, so the next load-more asks for the same page again.
     */
    private var page = 0

    /**
     * The in-flight report request. requestPage cancels it before starting another, so only the
     * newest request delivers results to the list.
     */
    private var requestSubscription: Subscription? = null
    /**
     * Each registry is finished before it is replaced, so at most one domestic and one
     * other-market quote subscription stays open.
     */
    private var otherMarketSubscription: SubscriptionRegistry? = null
    private var domesticSubscription: SubscriptionRegistry? = null
    private var selectedStock: Stock? = null
    private var stockList: List<Stock>? = ArrayList()

    /**
     * refreshOptionalStocks fills this with every stock in the "全部" group. It serves as the
     * previous snapshot for change detection and as the lookup table when matching report stocks.
     */
    private var firstTenStocks: ArrayList<Stock>? = ArrayList()
    override fun getLayoutResource(): Int =
        R.layout.fragment_research_report_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs with unregisterSubscriber in onDestroyView. The @Subscribe handlers below use the
        // adapter and views, which exist only between these two calls.
        registerSubscriber(this)

        initViews()
        // On first creation firstTenStocks is empty, so refreshOptionalStocks returns true and
        // page 0 is always requested.
        if (refreshOptionalStocks()) {
            requestPage()
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Opens quote subscriptions for the stored stocks each time the fragment is shown.
        // onUserInvisible closes them again.
        setStockList(firstTenStocks)
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        unsubscribeAll()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptionChangedEvent(event: StatusInfo) {
        // Reloads the list only when the set of optional stocks actually changed.
        if (refreshOptionalStocks()) {
            requestPage()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockEvent) {
        if (stockEvent.stock == null) {
            return
        }
        adapter.updateStock(stockEvent.stock)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSubscriber(this)
        // Cancels the pending report request so its callbacks do not run after the view is gone.
        unsubscribeRequest(requestSubscription)
    }

    private fun initViews() {
        adapter = ResearchReportListAdapter()
        adapter.setLoadMoreView(CommonLoadMoreView())
        adapter.setEnableLoadMore(true)
        adapter.setOnLoadMoreListener(this, recycler_view)
        // Only a click on tv_go_detail reacts. It opens the quotation screen for the report's
        // matched stock.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val stock = adapter.data[position] as ResearchReportListResult

            if (view.id == R.id.tv_go_detail) {
                //跳转行情
                openQuotationDetail(stock)
            }
        }
        // A click on the whole row opens the report in a web page.
        adapter.setOnItemClickListener { adapter, view, position -> //跳转web
            val report = this.adapter.data[position] as ResearchReportListResult
            openResearchReportWeb(report)
        }

        recycler_view.layoutManager = LinearLayoutManager(activity)
        recycler_view.adapter = adapter

        refresh_layout.setOnRefreshListener { refreshLayout ->
            firstTenStocks?.clear()
            if (refreshOptionalStocks()) {
                requestPage()
            }
        }

        progress_content.setEmptyText("您尚未添加自选股或暂无相关新闻")
        // Retrying from the error or empty view requests page 0 again without re-reading the
        // optional stocks.
        progress_content.setProgressItemClickListener(ProgressContent.ProgressItemClickListener {
            progress_content.showProgress()
            requestPage()
        })
        progress_content.setProgressEmptyClickListener(ProgressContent.OnProgressEmptyClickListener {
            progress_content.showProgress()
            requestPage()
        })
        // The progress view stays visible until the first response calls showContent, showError or
        // showEmpty.
        progress_content.showProgress()
    }

    private fun requestDomesticQuotes(stocks: List<Stock>?) {
        if (stocks != null && stocks.isNotEmpty()) {
            subscribeDomesticQuotes(stocks)
        }
    }

    private fun subscribeDomesticQuotes(stocks: List<Stock>) {
        if (stocks.isNotEmpty()) {
            // An empty list leaves the current subscription untouched. Otherwise the old registry
            // is finished before the new one is stored.
            unsubscribeQuote(domesticSubscription)
            domesticSubscription = QuoteRequests.requestFullQuotes(stocks)
        }
    }

    private fun subscribeOtherQuotes(stocks: List<Stock>) {
        if (stocks.isNotEmpty()) {
            unsubscribeQuote(otherMarketSubscription)
            otherMarketSubscription = QuoteRequests.requestFullQuotes(stocks)
        }
    }

    private fun setStockList(stockList: List<Stock>?) {
        this.stockList = stockList
        val domestic: MutableList<Stock> = ArrayList()
        val other: MutableList<Stock> = ArrayList()
        // stockList must not be null. Stocks whose marketCode passes isOptionCode go to the
        // other-market list. The rest pass through fillMarketInfo and go to the domestic list.
        for (i in stockList!!.indices) {
            val stock = stockList[i]
            if (StockUtils.isOptionCode(stock.marketCode)) {
                other.add(stock)
            } else {
                domestic.add(StockMarketConverter.fillMarketInfo(stock))
            }
        }
        requestDomesticQuotes(domestic)
        subscribeOtherQuotes(other)
    }

    private fun unsubscribeAll() {
        unsubscribeQuote(domesticSubscription)
        unsubscribeQuote(otherMarketSubscription)
    }

    private fun refreshAdapter() {
        if (firstTenStocks == null) {
            return
        }
        adapter.updateStocks(firstTenStocks!!)
    }

    private fun refreshOptionalStocks(): Boolean {
        var shouldResetData = false
        //记录旧的自选股
        val stocksMap: MutableMap<String, Stock> = HashMap()
        // The old stocks are keyed by lowercased marketCode, so the comparison below ignores case
        // and order.
        for (i in firstTenStocks!!.indices) {
            stocksMap[firstTenStocks!![i].marketCode.lowercase(Locale.getDefault())] = firstTenStocks!![i]
        }
        val optionalStocks = getAllOptionalStocks()
        // A reset is needed when either list is empty or the sizes differ, for example 5 old and 6
        // new. With equal sizes, a single new code missing from the old map forces a reset. The
        // same codes in a new order do not.
        if (optionalStocks.size == 0 || firstTenStocks!!.size == 0 || optionalStocks.size != firstTenStocks!!.size) {
            shouldResetData = true
        } else {
            for (i in optionalStocks.indices) {
                if (stocksMap[optionalStocks[i].marketCode.lowercase(Locale.getDefault())] == null) {
                    shouldResetData = true
                    break
                }
            }
        }
        // 刷新新的自选股
        firstTenStocks!!.clear()
        firstTenStocks!!.addAll(optionalStocks)
        return shouldResetData
    }

    override fun onLoadMoreRequested() {
        // Pre-increment: with page at 0, this requests page 1.
        requestPage(++page)
    }

    private fun requestPage(page: Int = 0) {
        this.page = page
        unsubscribeRequest(requestSubscription)
        val body = ResearchReportRequestBean()
        body.pageNo = page
        // The size of 20 must match the "< 20" end-of-list checks in showReports.
        body.pageSize = 20
        body.stocks = buildRequestStocks()
        requestSubscription = HttpApiFactory.getQuoteListApi().getOptionalResearchReportList(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultSubscriber<Result<List<ResearchReportListResult>>>() {

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // The callbacks use the captured page argument. A failed first page shows the
                    // error view. A failed later page, for example page 2, resets the field to 1,
                    // so the next load-more asks for 2 again.
                    if (page == 0) {
                        progress_content?.showError()
                    } else {
                        this@ResearchReportListFragment.page = page - 1
                        adapter.loadMoreFail()
                    }
                    refresh_layout?.finishRefresh()
                }

                override fun onNext(result: Result<List<ResearchReportListResult>>?) {
                    progress_content.showContent()
                    refresh_layout.finishRefresh()

                    val data = result?.data
                    // Null or empty data shows the empty view on the first page, or ends loading on
                    // later pages, and skips showReports.
                    if (data.isNullOrEmpty()) {
                        // On an empty response, page 0 shows the empty view and later pages end
                        // load-more.
                        if (page == 0) progress_content.showEmpty() else adapter.loadMoreEnd()
                    } else {
                        showReports(data)
                        // The stored stocks are pushed to the adapter after each non-empty page.
                        StockUtils.restoreStockFields(firstTenStocks)
                        refreshAdapter()
                    }
                }
            })
    }

    private fun getAllOptionalStocks(): ArrayList<Stock> {
        val stockList = ArrayList<Stock>()
        // "!!" throws if the group lookup returns null.
        val allGroup = OptionalStockManager.getStocksInGroup("全部")!!
        for (i in allGroup.indices) {
            stockList.add(allGroup[i])
        }
        return stockList
    }

    private fun buildRequestStocks(): Array<LannoTroStockBean?> {
        // Only the "沪深" group is sent. At most 10 entries are kept, and the three skipped symbols
        // do not count toward that limit.
        val allGroup: List<Stock> = OptionalStockManager.getStocksInGroup("沪深")
        var count = 0
        val newAllGroup: MutableList<LannoTroStockBean> = ArrayList()
        for (i in allGroup.indices) {
            //去除上证指数
            if ("000001" == allGroup[i].symbol && "sh".equals(allGroup[i].market.lowercase(), ignoreCase = true)) {
                continue
            }
            //去除深圳指数
            if ("399001" == allGroup[i].symbol && "sz".equals(allGroup[i].market.lowercase(), ignoreCase = true)) {
                continue
            }
            //去除创业板指数
            if ("399006" == allGroup[i].symbol && "sz".equals(allGroup[i].market.lowercase(), ignoreCase = true)) {
                continue
            }
            count++
            val stockBean = LannoTroStockBean()
            stockBean.market = allGroup[i].market
            stockBean.symbol = allGroup[i].symbol
            newAllGroup.add(stockBean)
            if (count == 10) break
        }
        // The copy has the same size as newAllGroup, so no slot in the returned array stays null.
        val ret = arrayOfNulls<LannoTroStockBean>(newAllGroup.size)
        for (i in newAllGroup.indices) {
            ret[i] = newAllGroup[i]
        }
        return ret
    }

    private fun showReports(reports: List<ResearchReportListResult>) {
        // Page 0 replaces the data. Exactly 20 rows keep load-more enabled, while 13 rows end it
        // because no further page is expected.
        if (page == 0) {
            adapter.setNewData(reports)
            if (reports.isNullOrEmpty()) {
                progress_content.showEmpty()
            } else {
                if (reports.size < 20) {
                    adapter.loadMoreEnd()
                } else {
                    adapter.loadMoreComplete()
                }
            }
        } else {
            // Later pages append their rows and use the same 20-row rule to decide whether more
            // pages follow.
            if (!reports.isNullOrEmpty()) {
                adapter.addData(reports)
            }
            if (reports.size < 20) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
            }
        }
    }

    /**
     * 匹配跳转的stock
     */
    private fun matchSelectedStock(report: ResearchReportListResult) {
        // Only the report's first stock is matched, by trimmed, lowercased market plus symbol: "SH
        // " and "600000" give "sh600000". When nothing matches, selectedStock is null.
        selectedStock = null
        val stockArray = report.stocks ?: return
        if (stockArray.size == 0) {
            return
        }
        val newReportStock = (stockArray[0].market.trim()
            .plus(stockArray[0].symbol.trim())).lowercase(Locale.getDefault())

        // Matching uses market plus symbol, not marketCode. It returns the first stored stock with
        // that key.
        for (i in firstTenStocks!!.indices) {
            val tempStock: Stock = firstTenStocks!![i]
            val marketSymbol = (tempStock.market.trim()
                .plus(tempStock.symbol.trim())).lowercase(Locale.getDefault())
            if (marketSymbol == newReportStock) {
                selectedStock = tempStock
                break
            }
        }
    }

    private fun openResearchReportWeb(report: ResearchReportListResult) {
        // selectedStock may be null here and is passed on as it is.
        matchSelectedStock(report)
        val intent = WebViewActivityUtil.openResearchReport(
            requireContext(), report.title, report.id.toString(),
            "optional_opinion_page", report.id.toString(), report.orgName,
            selectedStock, "optional_opinion_page",
            "research"
        )
        // Only the report id, the page name and the type are filled. The other fields are empty
        // strings.
        val sensorData: WebViewSensorData = WebViewSensorData(
            report.id.toSafeLongString(),
            "",
            "",
            "optional_opinion_page",
            "",
            "research"
        )
        intent.putExtra("web_source_data", sensorData)
        startActivity(intent)
    }

    private fun openQuotationDetail(stock: ResearchReportListResult) {
        matchSelectedStock(stock)
        // This covers both no match and a matched stock with a null or empty marketCode.
        if (selectedStock?.marketCode.isNullOrEmpty()) {
            return
        }
        // Option codes are converted with toUsIndex and OTC codes with toHkIndex. Any other stock
        // is passed as it is. Every branch uses the source "optional_other".
        if (StockUtils.isOptionCode(selectedStock!!.marketCode)) {
            startActivity(
                QuotationDetailActivity.createIntent(
                    activity,
                    StockUtils.toUsIndex(selectedStock),
                    "optional_other"
                )
            )
        } else if (StockUtils.isOtcCode(selectedStock!!.marketCode)) {
            startActivity(
                QuotationDetailActivity.createIntent(
                    activity,
                    StockUtils.toHkIndex(selectedStock),
                    "optional_other"
                )
            )
        } else {
            startActivity(
                QuotationDetailActivity.createIntent(
                    activity,
                    selectedStock,
                    "optional_other"
                )
            )
        }
    }

    private fun unsubscribeRequest(subscription: Subscription?) {
        // A subscription that is already unsubscribed is skipped.
        if (subscription != null && !subscription!!.isUnsubscribed) {
            subscription!!.unsubscribe()
        }
    }

    private fun unsubscribeQuote(subscription: SubscriptionRegistry?) {
        // A null registry is ignored.
        subscription?.finishAll()
    }

    companion object
}
