/*
 * Shows a list of quotes related to the symbol passed in the fragment arguments, loaded the first
 * time the fragment becomes visible to the user. initView reads the symbol, puts the
 * ProgressContent into its loading state and wires the adapter. loadData queries the quote list
 * API, turns each GZStock into a SimpleQuote, and on the main thread switches the ProgressContent
 * to content, empty or error. A single subscription field is cancelled before each reload and when
 * the view is destroyed.
 */
package com.soltetec.newstar.module.quote.detail.hkus

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import resource.ui.ApiException
import app.base.ResultSubscriber
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.NBLazyFragment
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.QuoteListRankAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.GZStock
import com.sina.ggt.httpprovider.data.GZStockResult
import com.sina.ggt.httpprovider.entity.Result
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import app.result.BasePresenter
import java.util.Locale

class UsQuoteRelatedFragment : NBLazyFragment<BasePresenter<*, *>>() {
    private lateinit var symbol: String
    private lateinit var adapter: QuoteListRankAdapter
    /**
     * Holds the in-flight request; each loadData call cancels the old one before assigning, so at
     * most one request from this fragment is live.
     */
    var subscription: Subscription? = null

    override fun getLayoutResource(): Int = R.layout.fragment_quote_hk_us_related

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    override fun onDestroyView() {
        // Stops a pending response from reaching onNext, which calls requireView and would throw
        // once the view is gone.
        subscription.unsubscribeIfNeeded()
        super.onDestroyView()
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()

        // Relies on initView having already set the lateinit symbol and adapter; reading them
        // before that throws.
        loadData()
    }

    private fun loadData() {
        // Retry and empty-state clicks call this again, so the previous request is cancelled first
        // and cannot overwrite newer results.
        subscription.unsubscribeIfNeeded()

        // The query is the lowercased symbol with an .etf suffix; toList emits once, after the
        // upstream completes, so onNext runs a single time, e.g. a response with three stocks
        // yields one list of three SimpleQuotes.
        subscription = HttpApiFactory.getQuoteListApi()
            .getGZStock("${symbol.lowercase(Locale.getDefault())}.etf", 1)
            .flatMap { GzStockListMapper(it) }
            .map { SimpleQuoteMapper(it) }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultSubscriber<List<SimpleQuote>>() {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    requireView().findViewById<ProgressContent>(R.id.progress_content).showError()
                }

                override fun onNext(result: List<SimpleQuote>) {
                    adapter.setNewData(result)

                    // An empty result still goes to setNewData first, so rows from an earlier load
                    // are cleared before the empty view shows.
                    if (result.isEmpty()) {
                        requireView().findViewById<ProgressContent>(R.id.progress_content).showEmpty()
                    } else {
                        requireView().findViewById<ProgressContent>(R.id.progress_content).showContent()
                    }
                }
            })
    }

    private fun initView() {
        // A missing argument falls back to an empty string rather than leaving the lateinit unset.
        symbol = requireArguments().getString("symbol") ?: ""

        with(requireView().findViewById<ProgressContent>(R.id.progress_content)) {
            showProgress()
            setProgressItemClickListener { loadData() }
            setProgressEmptyClickListener { loadData() }
        }

        adapter = QuoteListRankAdapter()
        // The second lambda argument is ignored; each click builds a fresh Stock from the quote's
        // name, code, market and exchange and opens its detail page with the source tag "other".
        adapter.clickListener = { quote, _ ->
            Stock().apply {
                name = quote.name
                symbol = quote.code
                market = quote.market
                exchange = quote.exchange
            }.let { stock ->
                requireContext().startActivity(QuotationDetailActivity.createIntent(context, stock, "other"))
            }
        }
        with (requireView().findViewById<RecyclerView>(R.id.recycler_view)) {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside with, a bare adapter names the RecyclerView's property, so the label is
            // needed to read the fragment's field.
            adapter = this@UsQuoteRelatedFragment.adapter
        }
    }

    /**
     * The nullable receiver lets callers use this before any request has been made.
     */
    private fun Subscription?.unsubscribeIfNeeded() {
        if (this != null && !isUnsubscribed) {
            unsubscribe()
        }
    }

    /**
     * Emits each element of result.data.list as its own item so the chain can map them one by one.
     */
    private object GzStockListMapper : (Result<GZStockResult>) -> Observable<GZStock> {
        override fun invoke(result: Result<GZStockResult>): Observable<GZStock> {
            return Observable.from(result.data.list)
        }
    }

    private object SimpleQuoteMapper : (GZStock) -> SimpleQuote {
        override fun invoke(stock: GZStock): SimpleQuote {
            return SimpleQuote(
                stock.name,
                stock.code,
                stock.market,
                stock.exchange,
                stock.lastPrice,
                stock.formatProfit
            )
        }
    }
}
