/*
 * Home-page card that lists at most three main-fund entries and keeps their prices live. While the
 * card is visible it polls the view model every ten seconds. Each successful result picks the
 * empty or content view, fills the adapter and re-subscribes full quotes for the shown stocks.
 * StockEvents then patch the matching row through an adapter payload. Showing the card registers
 * the event bus and starts polling; hiding it cancels quotes, unregisters and stops polling.
 */
package com.soltetec.jupiter.module.home.mainfund

import androidx.recyclerview.widget.LinearLayoutManager
import app.base.DefaultResourceObserver
import app.base.onCallback
import app.event.NetworkConnectEvent
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry
import ktx.gone
import ktx.visible
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.databinding.FragmentMainFundViewBinding
import com.soltetec.newstar.module.quote.mainfund.ChanceMainFundActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeMainFundFragment : BaseMVVMFragment<HomeMainFundViewModel, FragmentMainFundViewBinding>() {

    private val mMainFundAdapter: HomeMainFundAdapter by lazy {
        HomeMainFundAdapter()
    }

    /**
     * Set only through newInstance, and passed on when the header opens ChanceMainFundActivity.
     */
    private var mSource: String by requiredArgument()

    /**
     * Registry for the current quote request; replaced on each successful fetch and finished when
     * the card hides.
     */
    private var subscription: SubscriptionRegistry? = null
    /**
     * Handle to the polling chain, kept so a restart or hide can stop the previous interval.
     */
    private var pollDisposable: Disposable? = null




    companion object {

        fun newInstance(source: String): HomeMainFundFragment {
            val fragment = HomeMainFundFragment()
            fragment.mSource = source
            return fragment
        }
    }

    override fun initViews() {
        viewBinding.rvList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewBinding.rvList.adapter = mMainFundAdapter
        viewBinding.titleHeaderWidget.setRootClickAction {
            ChanceMainFundActivity.start(requireContext(), mSource)
        }
        showSkeleton()
    }



    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        // Teardown mirrors onVisibleLazy: quotes, event bus and polling all stop, so no updates
        // arrive while hidden.
        cancelQuoteSubscription()
        unregisterSubscriber(this)
        pollDisposable?.dispose()
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        registerSubscriber(this)
        startPolling()
    }

    override fun initViewModel() {
        obs({ fundLiveData }) {
            it.onCallback {
                setSuccessCallback {
                    // Pre-trade data always shows the empty state. The time label shows only when
                    // preTrade is explicitly false, so a null flag hides it.
                    if (it?.data?.preTrade == true) {
                        showEmptyState()
                    } else {
                        viewBinding.titleHeaderWidget.setTimeVisiable(it.data?.preTrade == false)
                        // At most three rows; a null or empty list also falls back to the empty
                        // state.
                        val mainFundList = it.data?.list?.take(3)
                        if (mainFundList.isNullOrEmpty()) {
                            showEmptyState()
                        } else {
                            showContent()
                            mMainFundAdapter.setNewData(mainFundList)
                            // Only name, market and symbol are copied, which is enough to identify
                            // each stock for the quote request.
                            val stocks = mainFundList.map { item ->
                                Stock().apply {
                                    this.name = item.name
                                    this.market = item.market
                                    this.symbol = item.symbol
                                }
                            }
                            handleStocks(stocks)
                        }
                    }
                }
            }
        }
    }


    private fun showEmptyState() {
        viewBinding.viewSkeletonScreen.gone()
        viewBinding.viewEmpty.root.visible()
        viewBinding.rvList.gone()
        viewBinding.clContent.visible()
    }

    private fun showContent() {
        viewBinding.viewSkeletonScreen.gone()
        viewBinding.viewEmpty.root.gone()
        viewBinding.rvList.visible()
        viewBinding.clContent.visible()
    }

    private fun startPolling() {
        pollDisposable?.dispose()
        // The interval fires at once and then every ten seconds. Because of observeOn,
        // fetchMainFundList runs on the main thread, and AutoDispose ends the chain when the list
        // view detaches.
        pollDisposable = Observable.interval(0, 10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Long>(ViewScopeProvider.from(viewBinding.rvList)))
            .subscribeWith(object : DefaultResourceObserver<Long>() {
                override fun onNext(value: Long) {
                    super.onNext(value)
                    viewModel.fetchMainFundList()
                }
            })

    }

    /** Same as [refreshPolling] (the name the home page's pull-to-refresh calls). */
    fun refresh() = refreshPolling()

    fun refreshPolling() {
        // Skips the restart when the fragment is not added, since startPolling reads the view
        // binding.
        if (isAdded) {
            startPolling()
        }
    }

    /**
     * 显示骨架屏
     */
    private fun showSkeleton() {
        viewBinding.viewSkeletonScreen.visible()
        viewBinding.viewEmpty.root.gone()
        viewBinding.rvList.gone()
        viewBinding.clContent.gone()
    }


    /**
     * 处理行情
     */
    private fun handleStocks(list: List<Stock>?) {
        if (list.isNullOrEmpty()) return
        // Each poll result finishes the previous registry before requesting again, so
        // subscriptions do not pile up.
        cancelQuoteSubscription()
        subscription = QuoteRequests.requestFullQuotes(list)
    }

    /**
     * 取消行情订阅
     */
    private fun cancelQuoteSubscription() {
        subscription?.finishAll()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // After a reconnect, the restart fetches at once because the interval's initial delay is
        // zero.
        startPolling()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val eventStock = event.stock
        // Events without a dynamic quotation carry no price and are dropped.
        eventStock?.dynaQuotation ?: return
        //先匹配索引，再更新数据
        if (mMainFundAdapter.data.isNullOrEmpty()) return
        val index =
            mMainFundAdapter.data.indexOfFirst { it.market?.lowercase() == eventStock.market?.lowercase() && it.symbol == eventStock.symbol }
        if (index < 0) {
            return
        }

        val lastPx = eventStock.dynaQuotation?.lastPrice.toDoubleOrZero()
        val preClosePx = eventStock.statistics?.preClosePrice.toDoubleOrZero()
        // Change rate is a fraction, not a percent: last 10.5 with previous close 10.0 gives 0.05.
        // A last price or previous close of zero or less reports 0.
        val pxChangeRate = if (lastPx <= 0 || preClosePx <= 0) 0.0 else (lastPx - preClosePx) / preClosePx

        mMainFundAdapter.data[index].pxChangeRate = pxChangeRate
        mMainFundAdapter.data[index].lastPx = eventStock.dynaQuotation?.lastPrice
        // The payload sends the row through convertPayloads, which rebinds it with the updated
        // lastPx and pxChangeRate.
        mMainFundAdapter.notifyItemChanged(index, HomeMainFundAdapter.PAYLOAD_ITEM_STOCK)
    }
}
