/*
 * Shows a paged ranking of stocks by main-fund net flow, either inflow or outflow, and keeps it
 * refreshed while the fragment is visible. Pages are requested from the view model with an offset
 * and the page size. Results come back through stockRankingLiveData into bindData. bindData
 * replaces the list on a refresh or poll, and appends it for a load-more. A 10-second poll runs
 * only between onVisibleLazy and onInvisibleLazy, as does the event-bus subscription. The poll
 * re-requests every row already shown, starting from index 0. The shared fields offset,
 * refreshing, dataCount and scrollIdle link load-more, polling and the callback.
 */
package com.soltetec.newstar.module.quote.mainfund.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.DefaultResourceObserver
import app.base.onCallback
import app.event.NetworkConnectEvent
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.news2.RouterServices
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.LineType
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentChanceMainFundStockRankBinding
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.mainfund.ChanceMainFundViewModel
import com.soltetec.newstar.module.quote.mainfund.adapter.StockRankingItemAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.IndividualStockFundBean
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.IndividualStockFundBeanItem
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import likeaction.stockSourceParams as buildStockMeta
import loadmore.CommonLoadMoreView

/**
 *
 * Description: 主力资金 -- 个股列表支持排名Fragment
 *
 */
class FundStockRankFragment : BaseMVVMFragment<ChanceMainFundViewModel, FragmentChanceMainFundStockRankBinding>() {

    /**
     * Chooses the header wording and the isIn value of every fetch; it is set through
     * createWithFlowIn.
     */
    private var isFlowIn: Boolean by requiredArgument()

    /**
     * Start index of the latest page request: reset to 0 on refresh, raised by pageSize on
     * load-more, lowered again on error.
     */
    private var offset = 0
    /**
     * Number of rows in the adapter after the last bind, so a poll can re-request all of them at
     * once. For example, after two pages it is 60, and the poll asks for 60 rows from index 0.
     */
    private var dataCount = 0
    private val pageSize = 30

    private val layoutManager by lazy {
        LinearLayoutManager(context)
    }

    private val adapter by lazy {
        StockRankingItemAdapter().apply {
            setLoadMoreView(CommonLoadMoreView())
            // A tap on the inflow text logs an event for the stock through the news router, with
            // null fields passed as empty strings. Any other child view opens the quote detail.
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as IndividualStockFundBeanItem
                when (view.id) {
                    R.id.inflowTextView -> {
                        val market = item.market ?: ""
                        val symbol = item.symbol ?: ""
                        val name = item.name ?: ""

                        RouterServices.newsRouter().logEventWithExtra(
                            requireContext(),
                            symbol,
                            market,
                            name,
                            1,
                            "other",
                            "${item.name}的主力资金",
                            extras = buildStockMeta(symbol, name, "main_funds_page")
                        )
                    }

                    else -> {
                        openDetail(item)
                    }
                }
            }
        }
    }

    override fun initViews() {
        // With isFlowIn true, the headers read 主力净流入 and 前一日净流入.
        val title = if (isFlowIn) "入" else "出"
        binding.sixthTextView.text = "主力净流$title"
        binding.seventhTextView.text = "前一日净流$title"

        binding.recyclerView.run {
            this@FundStockRankFragment.adapter.bindScrollView(binding.horizontalScrollView)
            this@FundStockRankFragment.adapter.setOnLoadMoreListener(::onLoadMore, this)

            adapter = this@FundStockRankFragment.adapter
            layoutManager = this@FundStockRankFragment.layoutManager

            // Polling checks scrollIdle and skips its tick while the list is moving, so rows are
            // not replaced under an active scroll.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    scrollIdle = newState == RecyclerView.SCROLL_STATE_IDLE
                }
            })
        }

        binding.progressContent.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onRetry() {
                // A retry starts again from the first page.
                loadData(true)
            }
        })
    }

    /**
     * Stops the timer and the event subscription while hidden; onVisibleLazy starts both again.
     */
    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        disposable?.dispose()
        unregisterSubscriber(this)
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        startPolling()
        registerSubscriber(this)
    }

    override fun initViewModel() = bindViewModel {
        observeLiveData(stockRankingLiveData) { resource ->
            resource.onCallback {
                setSuccessCallback {
                    bindData(resource.data)
                }

                setErrorCallback {
                    // A failed page gives back the offset that onLoadMore advanced.
                    if (!refreshing) offset -= pageSize
                    // With no rows loaded, the error view appears; otherwise only the load-more
                    // footer is settled.
                    showLoadMoreState()
                }
            }
        }
    }

    /**
     * For example, offset goes from 0 to 30 and the request covers rows 30 to 59.
     */
    private fun onLoadMore() {
        offset += pageSize
        loadData(false)
    }

    /**
     * refreshing must be set before the fetch, because the LiveData callback reads it to decide
     * between replace and append, and between keeping and restoring offset.
     */
    fun loadData(refresh: Boolean) {
        if (refresh) offset = 0
        refreshing = refresh
        viewModel.fetchStockRankingData(
            isIn = isFlowIn,
            startIndex = offset,
            pageSize = pageSize,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // After the network reconnects, polling restarts only if nothing has been loaded yet.
        if (adapter.data.isNullOrEmpty()) {
            startPolling()
        }
    }

    override fun onResume() {
        super.onResume()
        adapter.syncScrollPosition()
    }

    private var disposable: Disposable? = null
    private var scrollIdle = true
    /**
     * Each refresh and each poll tick set this to true, so the next response replaces the whole
     * list.
     */
    private var refreshing = true

    fun startPolling() {
        disposable?.dispose()
        // An initial delay of 0 fetches at once, then every 10 seconds. The previous timer is
        // disposed first so only one runs, and AutoDispose ties the timer to the fragment's
        // lifecycle.
        disposable = Observable.interval(0L, 10L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribeWith(object : DefaultResourceObserver<Long>() {
                override fun onNext(t: Long) {
                    super.onNext(t)
                    if (scrollIdle) {
                        refreshing = true
                        viewModel.fetchStockRankingData(
                            isIn = isFlowIn,
                            startIndex = 0,
                            pageSize = if (dataCount > 0) dataCount else pageSize
                        )
                    }
                }
            })
    }

    private fun openDetail(item: IndividualStockFundBeanItem?) {
        // Only name, symbol and market are copied. The detail screen opens on its fund tab as a
        // bottom tab, with the daily K-line type.
        val stock = Stock()
        stock.name = item?.name
        stock.symbol = item?.symbol
        stock.market = item?.market
        startActivity(
            QuotationDetailActivity.createIntentWithLocation(
                requireContext(),
                stock,
                "main_funds_page",
                DetailLocation(
                    lineType = LineType.k1d,
                    tabLocation = TabLocation.TAB_FUND,
                    isBottomTab = true
                )
            )
        )
    }

    private fun showLoadMoreState() {
        if (adapter.data.isNullOrEmpty()) {
            binding.progressContent.showError()
        } else {
            adapter.loadMoreComplete()
        }
    }

    private fun bindData(list: IndividualStockFundBean?) {
        // This is the replace path, for the first page or any refresh or poll. A result shorter
        // than pageSize means there are no further pages. For example, 18 rows ends load-more,
        // while a poll returning 60 rows keeps it open.
        if (offset == 0 || refreshing) {
            if (list.isNullOrEmpty()) {
                binding.progressContent.showEmpty()
            } else {
                binding.progressContent.showContent()
                adapter.setNewData(list)
                if (list.size < pageSize) {
                    adapter.loadMoreEnd()
                } else {
                    adapter.loadMoreComplete()
                }
            }
        } else {
            // This is the append path. An empty page ends load-more and returns early, which
            // leaves dataCount as it was.
            if (list.isNullOrEmpty()) {
                adapter.loadMoreEnd()
                return
            } else {
                adapter.addData(list)
                if (list.size < pageSize) {
                    adapter.loadMoreEnd()
                } else {
                    adapter.loadMoreComplete()
                }
            }
        }
        // This count becomes the row total that the next poll requests.
        dataCount = adapter.data.size
    }

    companion object {
        /**
         * isFlowIn is stored through requiredArgument, which reads it back after the fragment is
         * created.
         */
        fun createWithFlowIn(isFlowIn: Boolean): FundStockRankFragment {
            return FundStockRankFragment().apply { this.isFlowIn = isFlowIn }
        }
    }
}
