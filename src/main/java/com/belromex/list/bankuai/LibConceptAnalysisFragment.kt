/*
 * Shows the concept plates a stock belongs to and keeps their quotes live while the page is
 * visible. newInstance stores the stock's Quotation in the arguments, and onViewCreated reads it
 * back. loadPlates then requests the plates from StockBlockApi and drives ProgressContent into a
 * progress, error, empty or content state. showPlates hands the list to LibConceptAnalysisAdapter
 * and opens a quote subscription for the adapter's market codes. StockEvents from EventBus write
 * into the adapter's quotationMap and schedule a delayed refresh. The EventBus registration and
 * the quote subscription follow onResume and onPause, and the load request is cancelled in
 * onDestroyView.
 */
package com.belromex.list.bankuai

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.ngt.quotation.data.Quotation
import com.belromex.common.data.LibResult
import com.belromex.common.framework.LibNbLazyFragment
import com.belromex.common.widget.ProgressContent
import com.belromex.list.data.bk.StockBkList
import com.belromex.simplelist.R
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers as MainSchedulers
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.news.router.SimpleListRouter
import app.quote.api.ApiFactory
import app.quote.api.StockBlockApi
import app.quote.util2.StockQuoteUtils
import com.lorneza.data.event.StockEvent
import app.mvvm.ApiException
import app.mvvm.ResultSubscriber
import app.banner3.BasePresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Locale

class LibConceptAnalysisFragment : LibNbLazyFragment<BasePresenter<*, *>>(), LibConceptAnalysisAdapter.ConceptItemListener {

    /**
     * Read from the "key_stock_data" argument; its code and market form the plate request key.
     */
    private var quotation: Quotation? = null
    /**
     * The in-flight plate request; it is unsubscribed before each new load and in onDestroyView.
     */
    private var stockSubscription: Subscription? = null
    /**
     * The live quote subscription; it is cancelled in onPause and before each resubscription.
     */
    private var quoteSubscription: SubscriptionRegistry? = null

    private var adapter: LibConceptAnalysisAdapter? = null

    /**
     * A cached copy of adapter.marketCodes used to filter quote events; showPlates resets it to
     * null so it is re-read for the new list.
     */
    private var codes: List<String>? = null

    private var recyclerView: RecyclerView? = null
    private var progressContent: ProgressContent? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bk_fragment_concept_analysis, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // May be null; loadPlates then sends no request.
        quotation = bundle?.getParcelable<Quotation>("key_stock_data")
        bindViews(view)
        setupRecyclerView()
        bindProgressClick()
        // Loads only while visible; if the page is hidden, setUserVisibleHint(true) triggers the
        // load later.
        if (userVisibleHint) {
            showLoading5()
            loadPlates()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The view check skips calls made before onViewCreated, whose own visibility check covers
        // that load. Each time the page becomes visible it reloads, and it notifies the adapter
        // because refreshes are skipped while hidden.
        if (isVisibleToUser && view != null) {
            adapter?.apply {
                if (itemCount != 0) {
                    notifyDataSetChanged()
                }
            }
            showLoading5()
            loadPlates()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause means quote events arrive only while the
        // fragment is resumed.
        EventBus.getDefault().register(this)
        subscribeQuotes()
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
        unsubscribeQuotes()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending request so its callbacks stop after the views are gone.
        unsubscribeLoad()
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity).apply {
            this.orientation = LinearLayoutManager.VERTICAL
        }
        recyclerView?.layoutManager = layoutManager
        // The fragment is passed both to the constructor and as the item listener.
        adapter = LibConceptAnalysisAdapter(this).apply {
            setConceptAnalysisItemListener(this@LibConceptAnalysisFragment)
        }
        recyclerView?.adapter = adapter
    }

    private fun bindViews(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView)
        progressContent = view.findViewById(R.id.progressContent)
    }

    private fun bindProgressClick() {
        progressContent?.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onEmptyViewClicked() {}

            override fun onErrorViewClicked() {
                showLoading5()
                loadPlates()
            }
        })
    }

    private fun showLoading5() {
        progressContent?.showProgress()
    }

    private fun loadPlates() {
        // Both code and market must be non-empty; for example, code "600000" with market "sh"
        // gives the key "600000.SH".
        if (!TextUtils.isEmpty(quotation?.code) && !TextUtils.isEmpty(quotation?.market)) {
            // Cancels the previous request so only the latest response updates the screen.
            unsubscribeLoad()
            stockSubscription = ApiFactory.createServiceDefault(StockBlockApi::class.java)
                .getStockPlateTop("${quotation!!.code}.${quotation!!.market.uppercase(Locale.getDefault())}")
                .observeOn(MainSchedulers.mainThread())
                .subscribe(
                    object : ResultSubscriber<LibResult<List<StockBkList>>>() {
                        override fun onApiError(e: ApiException?) {
                            super.onApiError(e)
                            showError()
                        }

                        override fun onNext(result: LibResult<List<StockBkList>>?) {
                            super.onNext(result)
                            // A null result or a failed one shows the error view; a success with
                            // null or empty data shows the empty view.
                            if (result != null && result.isNewSuccess) {
                                if (result.data.isNullOrEmpty()) {
                                    showEmpty()
                                } else {
                                    showPlates(result.data)
                                }
                            } else {
                                showError()
                            }
                        }
                    }
                )
        }
    }

    private fun showPlates(plates: List<StockBkList>) {
        this.codes = null
        this.adapter!!.setBkList(plates)
        // While hidden, the notify is skipped; setUserVisibleHint refreshes the list on becoming
        // visible.
        if (userVisibleHint) {
            adapter!!.notifyDataSetChanged()
        }
        subscribeQuotes()
        // Decides from adapter.itemCount rather than from the list passed in.
        updateEmptyState()
    }

    private fun updateEmptyState() {
        if ((adapter?.itemCount ?: 0) == 0) {
            showEmpty()
        } else {
            showContent()
        }
    }

    private fun showError() {
        progressContent?.showError()
    }

    private fun showEmpty() {
        progressContent?.showEmpty()
    }

    private fun showContent() {
        progressContent?.showContent()
    }

    override fun onConceptClick(item: StockBkList?) {
        item?.let {
            // Does nothing when the item or the provider is null.
            SimpleListRouter.getProvider()?.jumpBankuaiDetail(context, it.Name, it.Code)
        }
    }

    override fun onQuoteClick(item: Quotation) {
        // Converts the Quotation to a Stock and leaves the extra map null.
        SimpleListRouter.getProvider()?.jumpQuotationDetailPage(context, StockQuoteUtils.toStock(item))
    }

    private fun subscribeQuotes() {
        if (userVisibleHint) {
            // Nothing happens while hidden or when there are no codes or parsed stocks, and any
            // existing subscription is kept.
            val codes = adapter!!.marketCodes ?: return
            if (codes.isEmpty()) return

            val stockList = StockQuoteUtils.parseStockList(codes)
            if (stockList.isEmpty()) return

            // Cancels the old subscription first so only one stays open.
            unsubscribeQuotes()
            quoteSubscription =
                    QuoteRequests.requestQuotesDirect(stockList)
        }
    }

    private fun unsubscribeQuotes() {
        quoteSubscription?.cancelAll()
    }

    private fun unsubscribeLoad() {
        stockSubscription?.unsubscribe()
    }

    @Subscribe
    fun onQuotationEvent(quotationEvent: StockEvent) {
        // Events without a stock are ignored.
        val stock = quotationEvent.stock ?: return
        if (codes == null) {
            codes = adapter!!.marketCodes
        }
        val currentCodes = codes
        if (currentCodes.isNullOrEmpty()) return
        val marketCode = stock.marketCode
        // The event's marketCode is matched in all-lowercase or all-uppercase form only, so a
        // mixed-case entry in codes never matches.
        if (!currentCodes.contains(marketCode.lowercase()) && !currentCodes.contains(marketCode.uppercase())) return
        val quotation = StockQuoteUtils.createQuotationFromStock(stock)
        // Stored under the quotation's own marketCode, replacing any earlier quote for it.
        adapter!!.quotationMap[quotation.marketCode] = quotation
        // Throttles refreshes: the first event posts notifyRunnable 250 ms later, and further
        // events only update the map while pendingNotify stays true.
        if (userVisibleHint && !adapter!!.pendingNotify) {
            adapter!!.pendingNotify = true
            adapter!!.handler.postDelayed(adapter!!.notifyRunnable, 250L)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(quotation: Quotation?): LibConceptAnalysisFragment {
            // quotation may be null, in which case the fragment never loads plates.
            return LibConceptAnalysisFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_stock_data", quotation)
                }
            }
        }

    }

}
