/*
 * Shows up to two plate or concept cards for one category and refreshes them every ten seconds
 * while the stock is trading. Visibility drives the whole cycle: becoming visible registers the
 * event subscriber, starts the polling timer and opens the trade stream, and becoming hidden
 * undoes all three. Each tick asks the view model for data, and its LiveData fills the two plate
 * views. StockEvent updates the trading flag that decides whether later ticks fetch.
 */
package com.soltetec.meta.ui.fragment.analysis

import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaPlateConceptLayoutBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.live.StockDataLoader
import live.isTrading
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ui.onCallback
import app.socket.SubscriptionRegistry
import ktx.gone
import ktx.visible

class PlateConceptFragment :
    ChartCardTitleFragment<PlateConceptViewModel, MetaPlateConceptLayoutBinding>() {

    /**
     * Handle of the polling timer, kept so stopPolling can dispose it before a restart or when the
     * page is hidden.
     */
    private var stockSubscription: Disposable? = null
    /**
     * Registry returned by requestTrades; subscribeQuotes replaces it on each visible cycle.
     */
    private var quoteSubscription: SubscriptionRegistry? = null

    // 默认进入页面时需要刷新一次
    private var needRefresh = true

    // 交易状态，默认开始交易状态，停牌后根据状态看是否还继续轮询
    private var isTradeStatus = true

    companion object {
        fun newInstance(
            categoryInfo: CategoryInfo, zalriTiaChat: ZalriTiaChat?
        ): PlateConceptFragment {
            return PlateConceptFragment().apply {
                mCategoryInfo = categoryInfo
                mZalriTiaChat = zalriTiaChat
            }
        }
    }

    // 传进来的数据
    private var mCategoryInfo: CategoryInfo by requiredArgument()
    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    /**
     * The teardown mirrors onUserVisible, so no events, stream or timer outlive a hidden page.
     */
    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        unregisterSubscriber()
        unsubscribeQuotes()
        stopPolling()
    }

    /**
     * The subscriber is registered before polling starts, so trading-state events can reach
     * isTradeStatus while the timer runs.
     */
    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber()
        startPolling()
        subscribeQuotes()
    }

    /**
     * 绑定viewModel
     */
    override fun initViewModel() {
        super.initViewModel()
        bindViewModel {
            plateConceptLiveData.observe(this@PlateConceptFragment) {
                it.onCallback {
                    setSuccessCallback { _ ->
                        val dataList = it.data
                        // A null or empty list counts as an API error. One item hides plate2. With
                        // two or more items, only the first two are shown: for three items, plate1
                        // gets index 0, plate2 gets index 1 and index 2 is dropped.
                        if (!dataList.isNullOrEmpty()) {
                            sendApiSuccess()
                            if (dataList.size == 1) {
                                viewBinding.plate2.gone()
                                viewBinding.plate1.visible()
                                viewBinding.plate1.bindData(dataList[0], mZalriTiaChat)
                            } else {
                                viewBinding.plate1.visible()
                                viewBinding.plate2.visible()
                                viewBinding.plate1.bindData(dataList[0], mZalriTiaChat)
                                viewBinding.plate2.bindData(dataList[1], mZalriTiaChat)
                            }
                        } else {
                            sendApiError()
                        }
                    }
                    setErrorCallback {
                        sendApiError()
                    }
                }
            }
            isTrade.observe(this@PlateConceptFragment) {
                // Keeps a plain copy of the LiveData value so each polling tick can read it
                // directly.
                isTradeStatus = it
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // postValue hands the flag to the observer asynchronously. The !! throws if the event
        // carries no stock.
        viewModel.isTrade.postValue(event.stock!!.isTrading())
    }

    private fun startPolling() {
        stopPolling()

        // An initial delay of 0 fires the first tick at once, then every 10 s on the main thread.
        // AutoDispose also ends the timer with the lifecycle. When trading stops, ticks keep
        // coming but skip the fetch.
        stockSubscription = Observable.interval(0, 10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                //开始交易或默认进入时刷新接口
                if (isTradeStatus || needRefresh) {
                    // This is cleared before the fetch, so only the first tick forces a load. The
                    // market is lowercased with Locale.ROOT, which keeps the result the same on
                    // every device locale.
                    needRefresh = false
                    viewModel.fetchPlateConceptData(
                        mCategoryInfo.code.orEmpty(), mCategoryInfo.market.orEmpty().lowercase(Locale.ROOT)
                    )
                }
            }
    }

    private fun stopPolling() {
        stockSubscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * 获取实时数据
     */
    private fun subscribeQuotes() {
        unsubscribeQuotes()
        // Any previous registry is finished first. The !! throws if the category has no stock.
        quoteSubscription = StockDataLoader.requestTrades(mCategoryInfo.stock!!)
    }

    /**
     * 解绑实时数据
     */
    private fun unsubscribeQuotes() {
        // The field is not cleared, so a later call runs finishAll again on the same registry.
        quoteSubscription?.finishAll()
    }
}
