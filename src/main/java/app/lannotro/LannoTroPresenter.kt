/*
 * Pages through a list fetched for up to the first ten supported, non-OTC stocks of the "全部"
 * optional group. refresh and requestNews build a request from pageNo, a page size of 20, a
 * financeType taken from the view state and the stock beans. The previous in-flight request is
 * disposed first. On success, a first page goes to onLoadSuccess and later pages go to appendNews.
 * pageNo advances only when a non-empty list arrives. hasMore records that some page returned data
 * and picks the view reaction after an error.
 */
package app.lannotro

import app.base.DefaultResourceObserver
import app.optional.OptionalStockManager
import app.lannotro.view.LannoTroListView
import presenter.BasePresenter2
import app.util3.StockUtils
import com.nortevio.mvp.framework.model.BaseModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.optional.lannoTro.LannoTroBean
import com.sina.ggt.httpprovider.data.optional.lannoTro.LannoTroRequestBean
import com.sina.ggt.httpprovider.data.optional.lannoTro.LannoTroStockBean
import com.sina.ggt.httpprovider.lifecycle.unSub
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import quote.plate.QuoteHelper

class LannoTroPresenter(model: BaseModel?, view: LannoTroListView?) : BasePresenter2<BaseModel, LannoTroListView>(model, view) {
    /**
     * Holds the next page to request. It resets to 1 for first-page loads.
     */
    private var pageNo = 1
    private var pageSize = 20
    private var hasMore: Boolean = false
    /**
     * Holds the current request. It is disposed before each new one, so a slower earlier response
     * cannot arrive after a newer request has been sent.
     */
    private var subscription: Disposable? = null
    fun refresh(isRefresh: Boolean, refreshing: Boolean) {
        pageNo = 1
        view.setRefreshing(refreshing)
        requestNews(isRefresh, true)
    }

    /**
     * Skipped OTC or unsupported stocks still count toward the limit of ten. For example, if three
     * of the first ten are OTC, only seven beans are sent. An empty group sends an empty array.
     */
    private fun buildStockBeans(): Array<LannoTroStockBean> {
        val stocks = OptionalStockManager.getStocksInGroup("全部")
        val stockList: MutableList<LannoTroStockBean> = ArrayList()
        var count = 0

        for (i in stocks.indices) {
            count++
            val oStock = LannoTroStockBean()
            oStock.market = stocks[i].market
            oStock.symbol = stocks[i].symbol
            if (!StockUtils.isOtcCode(stocks[i]?.getMarketCode() ?: "") && QuoteHelper.isSupportedStock(stocks[i].market, stocks[i])) {
                stockList.add(oStock)
            }
            // only the first 10 stocks of the group are looked at
            if (count == 10) {
                break
            }
        }
        return stockList.toTypedArray()
    }

    fun loadFirstPage() {
        view.onRefreshComplete()
        view.onLoadMoreComplete()
        // Passes isFirstPage false, so pageNo is not reset: the current pageNo is requested and
        // the results go through the appendNews path.
        requestNews(false, false)
    }

    fun requestNews(isRefresh: Boolean = false, isFirstPage: Boolean = true) {
        if (isFirstPage) {
            pageNo = 1
        }
        // Uses 2 while the view reports more data and 3 otherwise, including when the view is
        // null.
        val financeType = if (view?.hasMoreData() == true) {
            2
        } else {
            3
        }
        val bean = LannoTroRequestBean()
        bean.pageNo = pageNo
        bean.pageSize = pageSize
        bean.financeType = financeType
        // The stock list is rebuilt from the group on every request, so later pages use the group
        // as it is at that moment.
        bean.stock = buildStockBeans()
        subscription?.unSub()
        subscription = HttpApiFactory.getNewQuoteRx2().fetchLannoTro(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DefaultResourceObserver<Result<List<LannoTroBean>>>() {
                    override fun onNext(t: Result<List<LannoTroBean>>) {
                        view.stopLoading()
                        // For a non-success result, the only change is the stopLoading call above.
                        if (t.isNewSuccess) {
                            view.showEmpty()

                            val lannoTroList = t.data
                            if (isFirstPage) {
                                if (lannoTroList != null && lannoTroList.isNotEmpty()) {
                                    hasMore = true
                                    view.onLoadSuccess(isRefresh, lannoTroList)
                                    // A first page loaded at 1 moves pageNo to 2, so the next
                                    // non-first request asks for page 2.
                                    pageNo++
                                } else {
                                    view.onLoadFinished()
                                    view.hideLoading()
                                }
                            } else {
                                if (lannoTroList != null && lannoTroList.isNotEmpty()) {
                                    hasMore = true
                                    view.appendNews(lannoTroList)
                                    pageNo++
                                    if (lannoTroList.size < pageSize) {
                                        view.showError()
                                    }
                                } else {
                                    view.onLoadFinished()
                                    view.showError()
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // hasMore turns true once any page has returned data, and this presenter
                        // never sets it back to false.
                        if (hasMore) {
                            view.onLoadFinished()
                        } else {
                            view.showLoading()
                        }
                        view.stopLoading()
                    }
                })
        addSubscription(subscription)
    }
}
