/*
 * Shows a ranked list of stocks fetched over the network, set up lazily the first time the
 * fragment becomes visible. initView reads the request argument, builds the adapter and its
 * click-through to the detail screen, and only then does loadRankList run. loadRankList queries
 * the rank list with the request's sort field and sort type and hands the result to the adapter.
 * It also broadcasts the update time on EventBus. setRequest swaps the sort settings and reloads,
 * refresh events are received only while the fragment is visible, and found views are kept in a
 * map until the view is destroyed.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.NBLazyFragment
import com.soltetec.jupiter.MainActivity
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.feihushen.data.UpdateTime
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.quote.rank.NewHSRankQuoteRequest
import com.sina.ggt.httpprovider.data.quote.rank.StockRankListResult
import com.sina.ggt.httpprovider.data.quote.rank.StockRankListedSectorType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import presenter.BasePresenter2
import app.base.DefaultResourceObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.stock.adapter.StockRankAdapter
import app.quote.state.DefaultBoolState
import app.quote2.StockRankNavigator

class HSQuoteListRankFragment : NBLazyFragment<BasePresenter2<*, *>>() {

    /**
     * Lateinit fields assigned in initView, so setRequest and loadRankList may only be called
     * after the first visibility has run it.
     */
    private lateinit var request: NewHSRankQuoteRequest
    private lateinit var adapter: StockRankAdapter
    /**
     * Maps view ids to views already found. It is cleared in onDestroyView so stale views from an
     * old layout are never returned.
     */
    private val cachedViews: MutableMap<Int, View> = mutableMapOf()
    private var disposable: Disposable? = null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_hs_quote_list_rank
    }


    @SuppressLint("AutoDispose")
    fun loadRankList() {
        // Cancels any request still in flight, so a slower earlier response cannot overwrite the
        // list after a sort change or refresh.
        disposable?.dispose()
        disposable = HttpApiFactory.getNewQuoteRx2().queryRankList(
            0, 10, StockRankListedSectorType.ALL.listedSector,
            request.stockRankSortFieldType.sortField,
            request.sortTypeType.sortType
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DefaultResourceObserver<Result<StockRankListResult>>() {

                    override fun onNext(t: Result<StockRankListResult>) {
                        getCachedView<ProgressContent>(R.id.progress_content).showContent()
                        // A missing data payload clears the list instead of keeping the previous
                        // rows.
                        adapter.setNewData(t.data?.infos ?: ArrayList())
                        // Posts the server's update time, which may be null when data is absent.
                        EventBus.getDefault().post(UpdateTime(t.data?.lastUpdateTime))
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // The error state stays until the user taps the progress item, whose
                        // listener from initView reloads the list.
                        getCachedView<ProgressContent>(R.id.progress_content).showError()
                    }
                })
    }


    fun initView() {
        getCachedView<ProgressContent>(R.id.progress_content).showProgress()
        getCachedView<ProgressContent>(R.id.progress_content).setProgressItemClickListener {
            loadRankList()
        }
        // Without a "request" argument, a default request is used, so the list always has some
        // sort settings.
        request = arguments?.getParcelable("request") ?: NewHSRankQuoteRequest()
        adapter = StockRankAdapter(request).apply {
            clickListener = { stockInfo ->

                val stock = stockInfo.toStock()

                val data = this.data

                if (data != null) {
                    val stockList = StockRankNavigator.toStockList(data)

                    startActivity(
                        QuotationDetailActivity.createIntentWithList(
                            context,
                            stock,
                            stockList,
                            "market_hushen"
                        )
                    )
                }
            }
        }
        getCachedView<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(requireContext())
        getCachedView<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    fun setRequest(request: NewHSRankQuoteRequest) {
        this.request = request
        // The adapter gets the same request object, so its rows follow the new sort settings
        // together with the reload.
        adapter.request = request
        loadRankList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also disposed here in case onDestroyView did not run first.
        disposable?.dispose()
    }

    @Subscribe
    fun onRefreshEvent(event: DefaultBoolState) {
        // Refresh events reload the list only when the fragment is hosted by MainActivity.
        if (activity is MainActivity) {
            loadRankList()
        }
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // initView must come before loadRankList because the load uses the request and adapter it
        // creates.
        initView()
        loadRankList()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Registration is tied to visibility, so refresh events posted while the fragment is
        // hidden are not received.
        EventBus.getDefault().register(this)
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBus.getDefault().unregister(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        cachedViews.clear()
        disposable?.dispose()
    }

    // Finds a view of the fragment's layout once and keeps it for later lookups
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> getCachedView(id: Int): T {
        // Misses are not stored, so a lookup made before the view exists retries findViewById on
        // the next call.
        var v: View? = cachedViews[id]
        if (v == null) {
            v = view?.findViewById<View>(id)
            if (v != null) {
                cachedViews[id] = v
            }
        }
        return v as T
    }
}
