/*
 * Fetches quote data for a chart and passes each result to a StockDataView. Each load method
 * starts an RxJava request through QuoteApi, keeps the Subscription in its own field and forwards
 * onNext to the matching view callback. Errors and completion are ignored, so the view hears
 * nothing when a request fails. unsubscribeAll stops pending callbacks once the view goes away.
 */
package app.chart.data

import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.OverlayKlineBean
import com.lorneza.data.StockFundamental
import com.lorneza.data.fq.BfqInfo
import com.lorneza.data.fq.FqInfo
import com.lorneza.data.result.BfqResult
import com.lorneza.data.result.FdResult
import com.lorneza.data.result.FqResult
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import quote.QuoteApi
import rx.Subscription

class StockDataPresenter(private val view: StockDataView) {

    private var bfqSubscription: Subscription? = null
    private var fqSubscription: Subscription? = null
    private var overlaySubscription: Subscription? = null
    private var fundamentalSubscription: Subscription? = null

    fun loadBfqData(category: CategoryInfo?) {
        // A category without a stock starts no request, and the view gets no callback.
        if (category?.stock == null) return
        // observeOn the main thread makes onBfqLoaded run on the UI thread.
        bfqSubscription = QuoteApi.stockApi().fetchBfq(category.stock.code, category.market).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<BfqResult<List<BfqInfo>>>() {
            override fun onError(e: Throwable) {}
            override fun onNext(result: BfqResult<List<BfqInfo>>?) {
                view.onBfqLoaded(result)
            }
            override fun onCompleted() {}
        })
    }

    fun loadFqData(category: CategoryInfo?) {
        if (category?.stock == null) return
        fqSubscription = QuoteApi.fqApi().fetchFq(category.stock.code, category.market).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<FqResult<List<FqInfo>>>() {
            override fun onError(e: Throwable) {}
            override fun onNext(result: FqResult<List<FqInfo>>?) {
                view.onFqLoaded(result)
            }
            override fun onCompleted() {}
        })
    }

    fun loadOverlayKline(category: CategoryInfo?, overlay: OverlayKlineBean?) {
        if (category?.stock == null) return
        // The previous overlay request is cancelled before the overlay check, so turning the
        // overlay off also drops a result still in flight.
        if (overlaySubscription != null && !overlaySubscription!!.isUnsubscribed) {
            overlaySubscription!!.unsubscribe()
        }
        // A null overlay, or one whose showOverlayKline is false, starts no fetch and calls no
        // view method.
        if (overlay == null || !overlay.showOverlayKline()) return
        val stock = overlay.covertStock()
        // The request uses the overlay's converted stock, not the category, and its result goes to
        // onOverlayFqLoaded rather than onFqLoaded.
        overlaySubscription = QuoteApi.fqApi().fetchFq(stock.code, stock.market).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<FqResult<List<FqInfo>>>() {
            override fun onError(e: Throwable) {}
            override fun onNext(result: FqResult<List<FqInfo>>?) {
                view.onOverlayFqLoaded(result)
            }
            override fun onCompleted() {}
        })
    }

    fun loadFundamental(category: CategoryInfo) {
        // The fetch runs only when type is non-zero and shareOut is not positive; for example,
        // type 1 with shareOut 0.0 fetches, while type 0 never does.
        if (category.type != 0 && category.shareOut <= 0.0) {
            val stock = category.stock
            // Unlike the other loads, no observeOn is applied, so onFundamentalLoaded runs on
            // whatever thread the observable emits on.
            fundamentalSubscription = QuoteApi.stockApi().fetchFundamental(stock.symbol, stock.market).subscribe(object : Subscriber<FdResult<StockFundamental>>() {
                override fun onError(e: Throwable) {}
                override fun onNext(result: FdResult<StockFundamental>?) {
                    view.onFundamentalLoaded(result)
                }
                override fun onCompleted() {}
            })
        }
    }

    /**
     * Finished subscriptions are skipped, and the fields are not cleared, so later load calls
     * still work.
     */
    fun unsubscribeAll() {
        fqSubscription?.let { if (!it.isUnsubscribed) it.unsubscribe() }
        bfqSubscription?.let { if (!it.isUnsubscribed) it.unsubscribe() }
        fundamentalSubscription?.let { if (!it.isUnsubscribed) it.unsubscribe() }
        overlaySubscription?.let { if (!it.isUnsubscribed) it.unsubscribe() }
    }
}
