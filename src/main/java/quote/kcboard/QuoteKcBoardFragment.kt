/*
 * Shows a board's stock quotes in a list inside a progress container that switches between
 * loading, content, empty and error states. A "percent" type loads the top ten by change rate
 * through an RxJava 2 query, and any other type loads through an RxJava 1 query ordered by the
 * current sortType. Both paths feed renderQuotes, which fills the adapter, switches the progress
 * state and posts a ConstBoolState on EventBus telling whether data exists. Incoming
 * DefaultBoolState events trigger reloads, and the caller turns them on and off with
 * registerEventBus and unregisterEventBus.
 */
package quote.kcboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import presenter.BasePresenter2

import resource.ui.ApiException
import app.base.DefaultResourceObserver
import app.base.ResultSubscriber

import app.lifecycle3.BasePage

import app.quote2.StockRankNavigator

import app.quote.state.ConstBoolState
import app.quote.state.DefaultBoolState

import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.isVisible
import extensions.isVisible
import app.support.numbers.setPaddingBottom
import support.setPaddingBottom

import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.widget.CommonTitleView
import com.lorneza.data.Stock
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortType
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuoteResult
import com.soltetec.newstar.module.quote.quote.quotelist.starmarket.adapter.QuoteListKCPercentAdapter
import com.sina.ggt.httpprovider.data.quote.rank.StockRankListedSectorType
import com.sina.ggt.httpprovider.data.quote.rank.StockRankSortFieldType
import com.sina.ggt.httpprovider.data.quote.rank.StockRankSortTypeType
import com.sina.ggt.sensorsdata.SensorsDataNewHelper

import rx.Subscription

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import quote.rank2.QuoteRankModel

/**
 * When showTitle is true the title is shown, the list is capped at ten rows and data loads at
 * once; when false the title is hidden, a footer spacer is added and loading is driven by the sort
 * toggle.
 */
class QuoteKcBoardFragment(val type: String, private val showTitle: Boolean = true, source: String = "") :
    BasePage<BasePresenter2<*, *>>() {

    private lateinit var progressView: ProgressContent
    private lateinit var recyclerView: RecyclerView
    private lateinit var titleView: CommonTitleView
    private lateinit var tvPercentTip: TextView
    private lateinit var adapter: QuoteListKCPercentAdapter
    private var footerView: View? = null
    /**
     * This must be assigned before the title is clicked, since reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var headerClickListener: (String) -> Unit
    /**
     * subscription tracks the RxJava 1 request and disposable the RxJava 2 one; each is cancelled
     * before a new request starts, so only the latest response renders.
     */
    private var subscription: Subscription? = null
    private var disposable: Disposable? = null
    private lateinit var model: QuoteRankModel
    private var sortIconRes: Int = 0
    /**
     * Epoch millis of the last event-driven reload; its starting value of 0 lets the first event
     * always reload.
     */
    private var lastRefreshTime: Long = 0
    private var sortType: RankSortType = RankSortType.DEFAULT

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        return inflater.inflate(R.layout.fragment_quote_kc_concept, null, false)
    }

    /**
     * Cancels whichever request is still pending so no response arrives after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        unsubscribeQuietly(subscription)
        disposable?.dispose()
    }

    override fun onViewCreated(rootView: View, bundle: Bundle?) {
        super.onViewCreated(rootView, bundle)
        initViews(rootView)
    }

    companion object {
    }


    private fun initViews(rootView: View) {
        model = QuoteRankModel()
        progressView = rootView.findViewById(R.id.progress_content)
        recyclerView = rootView.findViewById(R.id.recycler_view)
        titleView = rootView.findViewById(R.id.tv_kc_title)
        tvPercentTip = rootView.findViewById(R.id.tv_percent_tip)
        // Bottom padding with clipToPadding off lets the last row scroll above the padding instead
        // of being cut by it.
        if ("concept" == type) {
            setPaddingBottom(recyclerView, dpToPx(20))
            recyclerView.clipToPadding = false
        }
        // The progress state is shown before any request, and a click on the container retries by
        // calling loadData again.
        progressView.showProgress()
        //添加重试按钮点击事件
        progressView.setOnClickListener { loadData() }
        titleView.setOnClickListener { headerClickListener.invoke(type) }
        adapter = QuoteListKCPercentAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context!!)
        recyclerView.adapter = adapter

        // Builds a Stock from the tapped row and passes the whole adapter list as the detail
        // page's navigation list; if the data is not an ArrayList the let block returns early and
        // no page opens, but the click is still tracked.
        adapter.clickListener = { data, _ ->
            Stock().let {
                it.name = data.name
                it.symbol = data.code
                it.market = data.market
                it.exchange = data.exchange
                val stocks = adapter.data as? ArrayList<*>
                //进入详情
                stocks ?: return@let
                val list = StockRankNavigator.toStockListFromQuotes(stocks.filterIsInstance<SimpleQuote>())
                context?.startActivity(QuotationDetailActivity.createIntentWithList(context, it, list, "market_kcb"))
            }
            SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick").withElementContent(
                if ("percent" == type) {
                    "click_kechuangban_component_stocks"
                } else {
                    "click_kechuangban_concept_stocks"
                }
            ).track()
        }

        titleView.setTitleImage(if ("concept" == type) R.mipmap.ic_concept_board else R.mipmap.ic_percent_board)

        // Without a title, the single toggleSortType call both moves sortType from DEFAULT to DES
        // and performs the first load.
        if (showTitle) {
            titleView.visibility = View.VISIBLE
            //加载数据
            loadData()
        } else {
            titleView.visibility = View.GONE
            tvPercentTip.setOnClickListener {
                toggleSortType()
            }
            toggleSortType()
        }
    }

    /**
     * DEFAULT is only the starting value and the cycle never returns to it: the first call gives
     * DES, then taps alternate ASC, DES, ASC.
     */
    private fun toggleSortType() {
        sortType = when (sortType) {
            RankSortType.DEFAULT -> RankSortType.DES
            RankSortType.DES -> RankSortType.ASC
            RankSortType.ASC -> RankSortType.DES
        }
        sortIconRes = when (sortType) {
            RankSortType.DEFAULT -> R.mipmap.ic_sort_default
            RankSortType.DES -> R.mipmap.ic_sort_descending
            RankSortType.ASC -> R.mipmap.ic_sort_ascending
        }
        // The icon is drawn at the end of the text, and the zeros clear the other three sides.
        tvPercentTip.setCompoundDrawablesWithIntrinsicBounds(0, 0, sortIconRes, 0)
        loadData()
    }

    private fun loadData() {
        // sortType is passed only on the non-percent path; the percent query always asks for page
        // 0, size 10, listed sector KC_BOARD, sorted by change rate descending.
        if ("percent" == type) {
            disposable?.dispose()
            disposable = model.queryRankList2(
                0,
                10,
                StockRankListedSectorType.KC_BOARD.listedSector,
                StockRankSortFieldType.PXCHANGERATE.sortField,
                StockRankSortTypeType.DES.sortType
            )
                .subscribeWith(object : DefaultResourceObserver<SimpleQuoteResult>() {
                    override fun onNext(simpleQuoteResult: SimpleQuoteResult) {
                        super.onNext(simpleQuoteResult)
                        // A null quote list is treated as empty, so it leads to the empty state
                        // rather than a crash.
                        val quotes = simpleQuoteResult.simpleQuotes ?: emptyList()
                        renderQuotes(quotes)
                        titleView.setUpdateTimeText(simpleQuoteResult.time)
                        titleView.setShowUpdateTime(!simpleQuoteResult.time.isNullOrEmpty())
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showEmptyIfNoData()
                    }
                })
        } else {
            unsubscribeQuietly(subscription)
            // Results move to the main thread because renderQuotes and the title update touch
            // views.
            subscription = model.getSortedRankQuotes(sortType).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ResultSubscriber<List<SimpleQuote>>() {

                    override fun onError(error: ApiException?) {
                        super.onError(error)
                        showEmptyIfNoData()
                    }

                    override fun onNext(result: List<SimpleQuote>) {
                        renderQuotes(result)
                        // The update time comes from the first quote, so an empty result leaves
                        // the earlier time text unchanged.
                        if (result.isNotEmpty()) {
                            titleView.setUpdateTimeText(result[0].time)
                            titleView.setShowUpdateTime(result[0].time.isNullOrEmpty().not())
                        }
                    }
                })
        }
    }

    /**
     * A failed reload keeps any rows already shown; the error state appears only when the adapter
     * is empty and the error view is not already visible, and a null errorView also leads to
     * showError.
     */
    private fun showEmptyIfNoData() {
        if (adapter.itemCount == 0) {
            if (progressView.errorView?.let { isVisible(it) } != true) {
                progressView.showError()
            }
        }
    }

    //返回类型为Unit
    private fun renderQuotes(quotes: List<SimpleQuote>) {
        // Non-empty data posts ConstBoolState(true) after showing content; empty data posts false,
        // shows the empty state and drops the footer.
        if (quotes.isNotEmpty()) {
            if (showTitle) {
                setAdapterData(quotes.take(10))
            } else {
                // addFooter adds the spacer at most once, so repeated loads do not stack footers.
                addFooter()
                setAdapterData(quotes)
            }
            progressView.showContent()
            EventBus.getDefault().post(ConstBoolState(true))
        } else {
            EventBus.getDefault().post(ConstBoolState(false))
            progressView.showEmpty()
            removeFooter()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: DefaultBoolState) {
        // A flagged event always reloads, while an unflagged one reloads only after more than 5000
        // ms have passed; with reloads at 0 and events at 3000 and 6000 ms, the 3000 ms event is
        // skipped and the 6000 ms one reloads.
        if (event.enabled || System.currentTimeMillis() - lastRefreshTime > 5000) {
            lastRefreshTime = System.currentTimeMillis()
            loadData()
        }
    }

    /**
     * The isRegistered check makes extra unregister calls do nothing.
     */
    fun unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The isRegistered check makes extra register calls do nothing.
     */
    fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    /**
     * setNewData replaces the adapter's whole list rather than appending to it.
     */
    private fun setAdapterData(quotes: List<SimpleQuote>) = adapter.setNewData(quotes)

    private fun removeFooter() {
        footerView?.let { adapter.removeFooterView(it) }
    }

    /**
     * The footer is inflated lazily once and reused, then attached only when the adapter has no
     * footer yet.
     */
    private fun addFooter() {
        if (footerView == null) {
            footerView = LayoutInflater.from(context).inflate(R.layout.footer_space, null, false)
        }
        if (adapter.footerLayoutCount == 0) {
            footerView?.let { adapter.addFooterView(it) }
        }
    }

    /**
     * Skips null subscriptions and those already unsubscribed.
     */
    private fun unsubscribeQuietly(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }
}
