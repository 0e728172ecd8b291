/*
 * Lists stock matches in the research-report search tab, highlighting the search word in each
 * row's name and symbol and showing a market logo. Tapping a row converts it to a Stock and asks
 * the quote API for its financial report time type. It then opens the financial report web page
 * with that type, or "--" when the data is null or the request fails, and adds the stock to the
 * research search history either way. Only one lookup is kept: subscription holds the pending
 * request and is cancelled before each new one and in onDestroyView. Inside SearchHomeFragment the
 * list is cut to the first 10 results.
 */
package com.soltetec.newstar.module.search.result.list

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.igexin.hwp.R
import com.soltetec.newstar.module.search.SearchResultType
import com.soltetec.newstar.module.search.home.SearchHomeFragment
import com.sina.ggt.httpprovider.HttpApiFactory
import com.belromex.stock.finance.data.LibHsFinancialReportTimeResult
import com.sina.ggt.httpprovider.data.search.NewStockBean
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import resource.ui.ApiException
import app.base.ResultSubscriber
import quote.plate.QuoteHelper
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import app.util3.PriceStyles
import app.util3.StockSearchHistory
import app.webbridge.WebViewActivityUtil
import java.util.ArrayList
import java.util.Locale

/**
 * 搜索结果之研报tab
 */
class SearchResultResearchFragment : BaseSearchResultListFragment<NewStockBean>() {

    //查股票的订阅
    private var subscription: Subscription? = null

    override fun onCreateAdapter(): BaseQuickAdapter<NewStockBean, BaseViewHolder> {
        return object : BaseQuickAdapter<NewStockBean, BaseViewHolder>(R.layout.item_research_search_result) {
            override fun convert(helper: BaseViewHolder, item: NewStockBean) {
                val showName = item.showName
                // The row's views are cleared first, so rows without a name or symbol that return
                // early show nothing from a previous item.
                helper.getView<TextView>(R.id.tv_stock_name).text = ""
                helper.getView<TextView>(R.id.tv_stock_code).text = ""
                helper.getView<ImageView>(R.id.iv_market_logo).setImageDrawable(null)
                helper.getView<View>(R.id.divider).visibility = if (helper.adapterPosition == itemCount - 1) View.INVISIBLE else View.VISIBLE
                // Rows with no name or no symbol end up blank apart from the divider.
                if (showName.isNullOrEmpty()) {
                    return
                }
                val symbol = item.symbol
                if (symbol.isNullOrEmpty()) {
                    return
                }
                val searching = searchingWord

                // Uses a fixed highlight colour, unlike the news tab, e.g. symbol "600519"
                // searched with "600" becomes "<font…>600</font>519".
                val stockNamehightLightTitle = item.showName!!.replace(searching, "<font color=#F43737>$searching</font>")
                // The market suffix after the dot is added unhighlighted, from
                // QuoteHelper.resolveMarketCode on the item's market and exchange.
                val stockCodehightLight = item.symbol!!.replace(searching, "<font color=#F43737>$searching</font>") + "." + QuoteHelper.resolveMarketCode(item.market, item.exchange)


                //设置标题文本
                helper.getView<TextView>(R.id.tv_stock_name).text = Html.fromHtml(stockNamehightLightTitle)
                helper.getView<TextView>(R.id.tv_stock_code).text = Html.fromHtml(stockCodehightLight)

                //设置市Logo
                val stock = item.toStock()
                // The logo is chosen by PriceStyles from the converted Stock.
                helper.getView<ImageView>(R.id.iv_market_logo).setImageResource(PriceStyles.getMarketIconRes(stock))

                //设置分割线
                helper.getView<View>(R.id.divider).visibility = if (helper.adapterPosition == itemCount - 1) View.INVISIBLE else View.VISIBLE

            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        var item = adapter!!.getItem(position) as NewStockBean
        openFinanceReport(item.toStock())
    }

    override fun onSearchType(): SearchResultType {
        return SearchResultType.STOCK
    }

    override fun showSearchResult(list: List<*>?) {

        //如果是首页中显示，则取最前的10条记录
        val parentFragment = parentFragment
        if (parentFragment is SearchHomeFragment) {
            // With 25 results only a new ArrayList copy of the first 10 is shown; shorter lists,
            // and any list outside SearchHomeFragment, pass through unchanged.
            if (list!!.size > 10) {
                super.showSearchResult(ArrayList(list.subList(0, 10)))
                return
            }
        }
        super.showSearchResult(list)
    }

    //开始一图读财报
    private fun openFinanceReport(stock: Stock) {
        // Cancelling the previous lookup keeps a quick second tap from opening two report pages.
        cancelSubscription(subscription)
        val quoteApi = HttpApiFactory.getQuoteApiRx1()
        // The market is lowercased with Locale.ROOT so the request does not vary with the device
        // language.
        subscription = quoteApi.getHsFinanceReportType(stock.market.lowercase(Locale.ROOT), stock.symbol)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultSubscriber<LibHsFinancialReportTimeResult?>() {
                    override fun onNext(data: LibHsFinancialReportTimeResult?) {
                        // A null result still opens the page, with "--" as the report type.
                        startActivity(WebViewActivityUtil.openFinancialReport(activity, "一图读财报", if (data == null) "--" else data.financialReportTimeType, stock))

                        //记录搜索历史
                        StockSearchHistory.addResearchSearchHistory(stock)
                    }

                    // In RxJava 1 onCompleted follows only a successful stream, so this analytics
                    // event is not sent when onError runs.
                    override fun onCompleted() {
                        //神策
                        SensorsDataNewHelper.SensorsDataBuilder()
                                .withElementContent("enter_finance_report_page")
                                .withParam("page_title", "一图读财报")
                                .withParam("page_source", "other")
                                .withParam("tab_title", "")
                                .withParam("stock_name", stock.name)
                                .withParam("stock_no", stock.symbol)
                                .track()
                    }

                    // A failed lookup still opens the report page with "--" and records the
                    // history entry.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        startActivity(WebViewActivityUtil.openFinancialReport(activity, "一图读财报", "--", stock))

                        //记录搜索历史
                        StockSearchHistory.addResearchSearchHistory(stock)
                    }
                })
    }

    private fun cancelSubscription(subscription: Subscription?) {
        // Skips null or already-unsubscribed subscriptions, so it can be called repeatedly.
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    override fun onDestroyView() {
        // Cancelling first stops a late response from starting an activity after the view is gone.
        cancelSubscription(subscription)
        super.onDestroyView()
    }
}
