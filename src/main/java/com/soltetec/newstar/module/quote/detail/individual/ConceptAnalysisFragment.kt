/*
 * Fragment that shows the concept sectors (StockBkList) of the stock passed under "key_stock_data"
 * and keeps their quotes live. Becoming visible, through onViewCreated or setUserVisibleHint,
 * triggers the sector HTTP request; its result fills ConceptAnalysisAdapter, and the
 * ProgressContent view switches between loading, error, empty and content. While the fragment is
 * resumed and visible it subscribes to quote pushes for the adapter's market codes, and EventBus
 * StockEvents are matched against those codes and written into the adapter. Clicks open either the
 * sector rank page or a stock detail page.
 */
package com.soltetec.newstar.module.quote.detail.individual

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner3.BasePresenter
import resource.ui.ApiException
import app.base.ResultSubscriber
import app.navigation.Bundles
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import app.util3.StockUtils
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.ngt.quotation.data.Quotation
import com.lorneza.data.event.StockEvent
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.R
import com.nortevio.stock.vachart.widget.FixedRecycleView
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.detail.adapter.ConceptAnalysisAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankActivity
import com.soltetec.newstar.provider.framework.NBBaseFragment
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.StockBkList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * 热门概念
 */
@NBSInstrumented
class ConceptAnalysisFragment : NBBaseFragment<BasePresenter<*, *>>(),
    ConceptAnalysisAdapter.ConceptAnalysisItemListener {

    /**
     * Set from the arguments in onViewCreated; requestConceptData needs both its code and market
     * to be non-empty.
     */
    private var stockQuotation: Quotation? = null
    var adapter: ConceptAnalysisAdapter? = null
    /**
     * Cancelled before each new request and in onDestroyView, so only the latest sector response
     * reaches the view.
     */
    private var requestSubscription: Subscription? = null
    /**
     * Handle returned by QuoteRequests.requestQuotesDirect; cancelAll on it stops the current
     * quote pushes.
     */
    private var quoteSubscription: SubscriptionRegistry? = null
    /**
     * Lazy cache of the adapter's market codes used to filter pushes; reset to null whenever a new
     * sector list arrives so the next push reloads it.
     */
    private var marketCodes: List<String>? = null

    /**
     * Opens the rank list of the clicked sector, passing its Name as title and its Code as extra.
     */
    override fun onConceptClick(item: StockBkList?) {
        if (item == null || activity == null) return
        val currentActivity = activity ?: return
        val intent = Bundles.buildIntent(requireContext(), QuoteRankActivity::class.java,
            "title" to item.Name,
            "rankPage" to QuoteRankPage.BK_PLATE_COMPONENT,
            "extra" to item.Code,
            "source" to "click_more_lanrivan_tab"
        )
        currentActivity.startActivity(intent)
    }

    private fun initRecyclerView() {
        view?.findViewById<FixedRecycleView>(R.id.recycler_view)?.apply {
            layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        }
        // The adapter receives the fragment both as constructor argument and as item listener, so
        // onConceptClick and onQuoteClick are its callbacks.
        adapter = ConceptAnalysisAdapter(this).apply {
            setConceptAnalysisItemListener(this@ConceptAnalysisFragment)
        }
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter = adapter
    }

    /**
     * Without a code or market it returns without touching the progress view or any earlier
     * request.
     */
    private fun requestConceptData() {
        if (TextUtils.isEmpty(stockQuotation?.code) || TextUtils.isEmpty(stockQuotation?.market)) {
            return
        }

        requestSubscription?.unsubscribe()
        // The symbol is code, a dot, then the upper-cased market, e.g. code "600000" with market
        // "sh" gives "600000.SH".
        requestSubscription = HttpApiFactory.getQuoteSectorApi()
            .getStockPlateTop(stockQuotation?.code + "." + stockQuotation?.market.toString().uppercase())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultSubscriber<Result<List<StockBkList>>>() {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    showError()
                }

                override fun onNext(result: Result<List<StockBkList>>?) {
                    // Only an isNewSuccess result with a non-empty list reaches the adapter; a
                    // null or empty list shows the empty state, any other result or an
                    // ApiException shows the error state.
                    if (result?.isNewSuccess() == true) {
                        val data = result.data
                        if (data == null || data.isEmpty()) {
                            showEmpty()
                        } else {
                            applyConceptList(data)
                        }
                    } else {
                        showError()
                    }
                }
            })
    }

    /**
     * Clears the code cache first so pushes filter against the new list, redraws only when
     * visible, then resubscribes quotes for the new codes and picks empty or content from the
     * adapter's item count.
     */
    private fun applyConceptList(subBBs: List<StockBkList>) {
        marketCodes = null
        adapter!!.setConcepts(subBBs)
        if (userVisibleHint) {
            adapter!!.notifyDataSetChanged()
        }
        subscribeQuotes()
        refreshProgressState()
    }

    /**
     * Converts the clicked quotation into a stock and opens its detail page with the
     * "stockpage_bankuai" source.
     */
    override fun onQuoteClick(quotation: Quotation) {
        if (activity == null) return
        val currentActivity = activity ?: return
        val stock = StockUtils.fromQuotation(quotation)
        currentActivity.startActivity(QuotationDetailActivity.createIntent(currentActivity, stock, "stockpage_bankuai"))
    }

    /**
     * Registration here pairs with the unregistration in onPause, so quote events are received
     * only while resumed; subscribeQuotes itself still does nothing when the fragment is not
     * visible.
     */
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(ConceptAnalysisFragment::class.java.name, "com.soltetec.newstar.module.quote.detail.individual.ConceptAnalysisFragment")
        super.onResume()
        EventBus.getDefault().register(this)
        subscribeQuotes()
        NBSFragmentSession.fragmentSessionResumeEnd(ConceptAnalysisFragment::class.java.name, "com.soltetec.newstar.module.quote.detail.individual.ConceptAnalysisFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stockQuotation = arguments?.getParcelable("key_stock_data")

        initRecyclerView()
        view.findViewById<ProgressContent>(R.id.progress_content)?.apply {
            setProgressItemClickListener {
                showLoading()
                requestConceptData()
            }
        }
        // When the fragment is already visible at view creation, setUserVisibleHint has skipped
        // its load because the view was null, so the first load happens here.
        if (userVisibleHint) {
            showLoading()
            requestConceptData()
        }
    }

    @Subscribe
    fun onQuotationEvent(event: StockEvent) {
        // Events without a stock are ignored.
        val stock = event.stock ?: return
        if (marketCodes == null) {
            marketCodes = adapter!!.marketCodes
        }
        val currentMarketCodes = marketCodes
        if (currentMarketCodes.isNullOrEmpty()) return
        // Only pushes for stocks shown in the list are applied
        val marketCode = stock.marketCode
        // The code is tested in both all-lower and all-upper case, so a push matches whichever of
        // the two forms the adapter lists.
        if (!currentMarketCodes.contains(marketCode.lowercase()) && !currentMarketCodes.contains(marketCode.uppercase())) {
            return
        }
        // A push that fillQuotation cannot turn into a quotation is dropped.
        val quotation = StockUtils.fillQuotation(stock, null) ?: return
        adapter!!.updateQuotation(quotation)
        // The adapter keeps the update either way; only the scheduled redraw waits for visibility.
        if (userVisibleHint) {
            adapter!!.scheduleRefresh()
        }
    }

    /**
     * Runs from onResume and after each new list; it needs visibility, at least one code and at
     * least one parsed stock, and cancels the previous subscription before opening the new one so
     * only one is active.
     */
    private fun subscribeQuotes() {
        if (!userVisibleHint) return

        val codes = adapter!!.marketCodes
        if (codes.isNullOrEmpty()) return
        val stocks = StockUtils.parseStocks(codes)
        if (stocks.isEmpty()) return

        unsubscribeQuotes()

        quoteSubscription = QuoteRequests.requestQuotesDirect(stocks)
    }

    private fun unsubscribeQuotes() {
        quoteSubscription?.cancelAll()
    }

    /**
     * Stops both the EventBus delivery and the quote subscription until the next onResume.
     */
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(ConceptAnalysisFragment::class.java.name, this)
        super.onPause()
        EventBus.getDefault().unregister(this)
        unsubscribeQuotes()
    }

    private fun cancelConceptRequest() {
        requestSubscription?.unsubscribe()
    }

    /**
     * Cancels the pending sector request so its callbacks no longer run after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelConceptRequest()
    }

    private fun showError() {
        view?.findViewById<ProgressContent>(R.id.progress_content)?.showError()
    }

    private fun showEmpty() {
        view?.findViewById<ProgressContent>(R.id.progress_content)?.showEmpty()
    }

    /**
     * Chooses the empty state when the adapter is missing or has no items, otherwise shows the
     * content.
     */
    private fun refreshProgressState() {
        if ((adapter?.itemCount ?: 0) == 0) {
            view?.findViewById<ProgressContent>(R.id.progress_content)?.showEmpty()
        } else {
            view?.findViewById<ProgressContent>(R.id.progress_content)?.showContent()
        }
    }

    private fun showLoading() {
        view?.findViewById<ProgressContent>(R.id.progress_content)?.showProgress()
    }

    /**
     * Inflates fragment_concept_analysis between the tracing begin and end calls and returns it
     * unchanged.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val className: String = ConceptAnalysisFragment::class.java.name
        val fragmentName: String = "com.soltetec.newstar.module.quote.detail.individual.ConceptAnalysisFragment"
        NBSFragmentSession.fragmentOnCreateViewBegin(className, fragmentName, container)
        var contentView: View = inflater.inflate(R.layout.fragment_concept_analysis, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(ConceptAnalysisFragment::class.java.name, "com.soltetec.newstar.module.quote.detail.individual.ConceptAnalysisFragment")
        return contentView
    }

    /**
     * Each time the fragment becomes visible with a view, existing items are redrawn and the
     * sector list is requested again behind the loading state. With a null adapter, itemCount is
     * null, which differs from 0, but the notify call is then a null-safe no-op.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, ConceptAnalysisFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && view != null) {
            if (adapter?.itemCount !=0){
                adapter?.notifyDataSetChanged()
            }
            showLoading()
            requestConceptData()
        }
    }

    companion object {}

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(ConceptAnalysisFragment::class.java.name,
            "com.soltetec.newstar.module.quote.detail.individual.ConceptAnalysisFragment",this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(ConceptAnalysisFragment::class.java.name, "com.soltetec.newstar.module.quote.detail.individual.ConceptAnalysisFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(ConceptAnalysisFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(ConceptAnalysisFragment::class.java.name);
    }

}
