/*
 * Shows a paged list of an index's components, keyed by the "symbol" argument. When the fragment
 * is first shown, loadData requests one page from the quote API, maps each component to a
 * SimpleQuote and collects them into a single list. On the main thread, page 1 replaces the
 * adapter data and later pages are appended. The page counter is shared by load-more and error
 * handling, and only one request subscription is kept. That subscription is cancelled before each
 * new load and when the view is destroyed. initView must run in onViewCreated before any load,
 * because adapter and symbol are lateinit.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.QuoteListRankAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.UsIndexComponentData
import loadmore.CommonLoadMoreView
import app.banner3.BasePresenter
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class UsQuoteComponentFragment : NBLazyFragment<BasePresenter<*, *>>(),
    BaseQuickAdapter.RequestLoadMoreListener {
    private lateinit var adapter: QuoteListRankAdapter
    /**
     * Holds the one in-flight request. Each loadData call replaces it.
     */
    private var loadSubscription: Subscription? = null

    private fun Subscription?.unsubscribeIfNeeded() {
        if ((this != null) && !isUnsubscribed) {
            unsubscribe()
        }
    }

    /**
     * The page counter starts at 1. It is raised before a load-more request and lowered again if
     * that request fails, so a retry asks for the same page.
     */
    private var page = 1
    /**
     * A page with fewer than 50 items is treated as the last page.
     */
    private val pageSize = 50
    private lateinit var symbol: String

    private fun loadData() {
        // Cancelling the earlier request stops a late response from being applied after a newer
        // one.
        loadSubscription.unsubscribeIfNeeded()
        loadSubscription = HttpApiFactory.getQuoteListApi()
            .getUSIndexComponent("." + symbol, 1, page, pageSize)
            .flatMap { result ->
                Observable.from((result.result.data as UsIndexComponentData).data)
            }
            .map { component ->
                SimpleQuote(
                    component.name,
                    component.symbol,
                    component.market,
                    component.exchange,
                    component.lastPrice,
                    component.getFormatProfit()
                )
            }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultSubscriber<List<SimpleQuote>>() {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (page == 1) {
                        // The first page failed, so the error state is shown. Its click listener,
                        // set in initView, calls loadData again with page still 1.
                        requireView().findViewById<ProgressContent>(R.id.progress_content).showError()
                    } else {
                        page--
                        adapter.loadMoreFail()
                    }
                }

                // onNext calls requireView, which throws once the view is gone. onDestroyView
                // cancels the subscription first for this reason.
                override fun onNext(result: List<SimpleQuote>) {
                    if (page == 1) {
                        requireView().findViewById<ProgressContent>(R.id.progress_content).showContent()
                        requireView().findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(0)
                        adapter.setNewData(result)

                        // For example, 50 items leaves load-more enabled, while 37 items ends
                        // paging.
                        if (result.size < pageSize) {
                            adapter.loadMoreEnd()
                        } else {
                            adapter.loadMoreComplete()
                        }
                    } else {
                        adapter.addData(result)
                        if (result.size < pageSize) {
                            adapter.loadMoreEnd()
                        } else {
                            adapter.loadMoreComplete()
                        }
                    }
                }
            })
    }


    private fun initView() {
        requireView().findViewById<ProgressContent>(R.id.progress_content).showProgress()
        requireView().findViewById<ProgressContent>(R.id.progress_content).setProgressItemClickListener {
            loadData()
        }
        // If the argument is missing, symbol becomes empty and the request is sent with "." alone.
        symbol = requireArguments().getString("symbol") ?: ""
        adapter = QuoteListRankAdapter()
        adapter.setLoadMoreView(CommonLoadMoreView())
        adapter.setEnableLoadMore(true)
        // The adapter calls onLoadMoreRequested when the user scrolls to the end of this
        // RecyclerView.
        adapter.setOnLoadMoreListener(this, requireView().findViewById<RecyclerView>(R.id.recycler_view))
        // The tapped quote's code becomes the Stock's symbol, and the detail screen opens with
        // source "other".
        adapter.clickListener = { it, _ ->
            val stock = Stock()
            stock.name = it.name
            stock.symbol = it.code
            stock.market = it.market
            stock.exchange = it.exchange
            requireContext().startActivity(QuotationDetailActivity.createIntent(context, stock, "other"))
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    override fun getLayoutResource() = R.layout.fragment_quote_us_component

    /**
     * No request is made until the fragment is first shown to the user.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        loadData()
    }

    override fun onLoadMoreRequested() {
        page++
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        // The request is cancelled before the view is torn down, so its callbacks never reach a
        // missing view.
        loadSubscription.unsubscribeIfNeeded()
        super.onDestroyView()
    }
}
