/*
 * Shows up to three watched stocks with their latest unusual moves and keeps each row's change
 * percentage live. The view model's abnormal list fills the adapter and is copied by setStocks
 * into Stock objects, which are handed to StockDataLoader for a batch snapshot subscription. Each
 * StockEvent then updates the matching adapter row in place. The subscription is finished when the
 * fragment is hidden and requested again when it becomes visible, and the event-bus subscriber is
 * registered only while the fragment is visible.
 */
package com.soltetec.meta.ui.activity.home.discover.optional

import android.text.TextUtils
import app.live.StockDataLoader
import app.live.VirtualChatLauncher
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.socket.SubscriptionRegistry
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.data.MetaChatQuestionInfo
import com.soltetec.meta.data.MetaOptionalStockBean
import com.soltetec.meta.data.ZalriTiaIntent
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.LayoutMetaOptionalAbnormalBinding
import com.soltetec.meta.ui.activity.home.discover.optional.adapter.MyOptionalAdapter
import com.soltetec.meta.ui.activity.home.discover.optional.dialog.MyOptionalDetailsDialogActivity
import com.soltetec.meta.ui.fragment.option.OptionStockViewModel
import likeaction.clickMyStockQuestion
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ui.onCallbackV2
import java.util.Locale

/**
 * 我的自选界面-最新异动
 */
class MyOptionalAbnormalFragment : BaseMVVMFragment<OptionStockViewModel, LayoutMetaOptionalAbnormalBinding>() {

    companion object {
        fun createInstance(): MyOptionalAbnormalFragment {
            return MyOptionalAbnormalFragment()
        }
    }

    private val adapter: MyOptionalAdapter by lazy {
        // If the bean has no question text, whether null or empty, the welcome intent's name is
        // used instead, so the chat always opens with a question. The `!!` runs only after isEmpty
        // returned false.
        MyOptionalAdapter({ bean ->
            val question = bean.stockChangeInfo?.question
            val questionText = if (TextUtils.isEmpty(question)) {
                ZalriTiaIntent.WELCOME.mName
            } else {
                bean.stockChangeInfo!!.question
            }
            VirtualChatLauncher.openQuestion(
                requireContext(),
                MetaChatQuestionInfo(
                    VirtualStock(
                        bean.market,
                        bean.symbol,
                        bean.stockName,
                        "",
                        "",
                        questionText
                    )
                )
            )
            clickMyStockQuestion("发现一级页")
        })
    }
    /**
     * Holds the current snapshot subscription. It is replaced on every new batch request, and
     * cancelTimer finishes the old one first so that only one stays active.
     */
    private var subscription: SubscriptionRegistry? = null
    /**
     * Stock copies of the rows last shown. They are reused to subscribe again on later visibility
     * and act as a guard in onStockEvent.
     */
    private var stocks: ArrayList<Stock> = arrayListOf()

    override fun initViews() {
        if (isAdded) {
            this@MyOptionalAbnormalFragment.viewBinding.apply {
                progressContent.setEmptyText("暂无最新异动")
                optionalList.adapter = adapter
                layoutTitle.setClickListener {
                    MyOptionalDetailsDialogActivity.start(requireContext(), 1)
                }
            }
        }
    }

    override fun initViewModel() {
        // Data shows the list without padding. An empty result and the progress state both show
        // the padded empty view. An error leaves the current view unchanged.
        obs({ abnormalStocksLiveData }) { resource ->
            resource.onCallbackV2 {
                setSuccessCallback {
                    if (it.isNotEmpty()) {
                        viewBinding.progressContent.showContent()
                        updateListPadding(false)
                        // For example, if five items arrive, only the first three are displayed
                        // and subscribed.
                        it.take(3).apply {
                            adapter.setNewData(this)
                            setStocks(this)
                        }
                    } else {
                        viewBinding.progressContent.showEmpty()
                        updateListPadding(true)
                    }
                }
                setProgressCallback {
                    viewBinding.progressContent.showEmpty()
                    updateListPadding(true)
                }
                setErrorCallback {

                }
            }
        }
    }

    override fun onViewModelReady() {
        bindViewModel {
            fetchOptionalWithAbnormalList(2, 3)
        }
    }

    /**
     * 无数据时给Progress设置上下padding
     */
    private fun updateListPadding(hasPadding:Boolean){
        var paddingTop = 0
        var paddingBottom = 0
        // Padding is 45dp on top and 65dp at the bottom when empty. Otherwise it is reset to zero,
        // so the list sits flush.
        if (hasPadding){
            paddingTop = 45.dpToPx()
            paddingBottom = 65.dpToPx()
        }
        viewBinding.progressContent.setPadding(0,paddingTop,0,paddingBottom)
    }

    /**
     * 获取当前股票详情
     */
    private fun setStocks(stocks: List<MetaOptionalStockBean>) {
        // The previous subscription is finished before the list it was built from is cleared.
        cancelTimer()
        this@MyOptionalAbnormalFragment.stocks.clear()
        stocks.forEach {
            val stock = Stock()
            stock.name = it.stockName
            // A null symbol or market becomes an empty string, so the Stock fields are always set.
            stock.symbol = it.symbol ?: ""
            stock.market = it.market ?: ""
            this@MyOptionalAbnormalFragment.stocks.add(stock)
        }
        subscription = StockDataLoader.requestBatchSnapshot(this@MyOptionalAbnormalFragment.stocks)
    }

    private fun cancelTimer() {
        subscription?.finishAll()
    }


    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber()
        // The first visibility needs no request because setStocks subscribes when data arrives.
        // Later visibilities must renew the subscription that onUserInvisible finished.
        if (!isFirstVisible && stocks.isNotEmpty()) {
            cancelTimer()
            subscription = StockDataLoader.requestBatchSnapshot(stocks)
        }
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        unregisterSubscriber()
        cancelTimer()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        if (!isAdded) return
        val stock = event.stock ?: return
        if (stock.dynaQuotation == null) return
        // Events are ignored until setStocks has run at least once.
        if (stocks.size <= 0) return
        val list = adapter.data
        if (list.size <= 0) return
        //更新股票
        var index = -1
        var i = 0
        // A row matches when marketCode equals market plus symbol, ignoring case. For example,
        // "SH600000" matches market "sh" and symbol "600000".
        for (item in list) {
            if (stock.marketCode.lowercase(Locale.ROOT) == (item.market + item.symbol).lowercase(
                    Locale.ROOT
                )
            ) {
                index = i
                break
            }
            i++
        }
        if (index != -1) {
            val bean = list[index]
            val lastPrice = stock.dynaQuotation?.lastPrice.toDoubleOrZero()
            val preClose = stock.statistics?.preClosePrice.toDoubleOrZero()
            // The value is a fraction, not a percentage: a last price of 11 with a previous close
            // of 10 gives 0.1. A previous close of zero yields 0.0 instead of dividing by zero.
            bean.changePercent =
                if (lastPrice <= 0 || preClose == 0.0) 0.0 else (lastPrice - preClose) / preClose
            bean.stockName = stock.name
            adapter.notifyItemChanged(index, "update_item_stock")
        }
    }
}
