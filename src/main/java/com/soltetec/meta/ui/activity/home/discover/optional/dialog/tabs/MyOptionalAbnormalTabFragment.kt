/*
 * Shows the watchlist stocks that have recent abnormal moves and keeps their change figures live
 * while the tab is visible. When the tab becomes visible it registers for events and asks the view
 * model for the list. The observed result fills the adapter and requests quote snapshots for the
 * first rows; later, each scroll stop requests snapshots for the rows on screen. Incoming
 * StockEvents patch the matching row's change percent and name. The task field holds the single
 * active snapshot subscription, which is cancelled before being replaced and when the tab is
 * hidden.
 */
package com.soltetec.meta.ui.activity.home.discover.optional.dialog.tabs

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.StockDataLoader
import app.live.VirtualChatLauncher
import app.live.callback.ToggleListener
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.socket.SubscriptionRegistry
import app.support.numbers.toDoubleOrZero
import app.support.numbers.toIntOrZero
import app.ui.helper.ProgressErrorHelper
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.meta.data.MetaChatQuestionInfo
import com.soltetec.meta.data.ZalriTiaIntent
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.FragmentTabOptionalAbnormalBinding
import com.soltetec.meta.ui.activity.home.discover.optional.adapter.MyOptionalAbnormalAdapter
import com.soltetec.meta.ui.fragment.option.OptionStockViewModel
import likeaction.clickMyStockQuestion
import likeaction.sourceTabParams
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ui.onCallbackV2

/**
 * 我的自选--最新异动
 */
class MyOptionalAbnormalTabFragment :
    BaseMVVMFragment<OptionStockViewModel, FragmentTabOptionalAbnormalBinding>() {

    companion object {
        /**
         * This is the only place the lateinit interactive listener is assigned.
         */
        fun newInstance(interactive: ToggleListener): MyOptionalAbnormalTabFragment =
            MyOptionalAbnormalTabFragment().apply {
                this.interactive = interactive
            }
    }

    /**
     * Upper bound of the first snapshot range after new data; because updateRange slices
     * inclusively, a list of 50 rows subscribes rows 0 through 30, which is 31 stocks.
     */
    private val pageSize = 30
    private lateinit var interactive: ToggleListener

    /**
     * 订阅任务
     */
    private var task: SubscriptionRegistry? = null

    /**
     * 用于保存股票的集合，成员变量复用
     */
    private val stocks = ArrayList<Stock>()

    private val adapter by lazy {
        MyOptionalAbnormalAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val bean = data[position]
                // A null or empty change question falls back to the WELCOME intent name, so the
                // chat always opens with a question.
                val question = if (TextUtils.isEmpty(bean.stockChangeInfo?.question)) {
                    ZalriTiaIntent.WELCOME.mName
                } else {
                    bean.stockChangeInfo!!.question
                }
                VirtualChatLauncher.openQuestion(requireContext(), MetaChatQuestionInfo(
                    stock = VirtualStock(
                        market = bean.market,
                        symbol = bean.symbol,
                        name = bean.stockName,
                        "",
                        "",
                        question
                    ),
                    trackMap = sourceTabParams("点击","发现页","自选二级页")
                ))

                clickMyStockQuestion("自选二级页")
            }
        }
    }

    override fun initViews() {
        // Skips setup when the fragment is not attached, since binding and requireContext depend
        // on it.
        if (!isAdded) return
        binding.progressContent.setProgressItemClickListener {
            // Retry repeats the same request as becoming visible.
            bindViewModel { fetchOptionalWithAbnormalList(2, null) }
        }
        binding.progressContent.setEmptyText("暂无最新异动")
        binding.rvList.adapter = adapter
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 滚动停止时订阅可见范围内的股票行情
                if (newState == 0) {
                    // State 0 is RecyclerView.SCROLL_STATE_IDLE. On an empty list these positions
                    // are -1, and updateRange rejects a negative start.
                    val firstPosition =
                        (binding.rvList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                            .toIntOrZero()
                    val lastPosition =
                        (binding.rvList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                            .toIntOrZero()
                    // If only one row is visible, first equals last and updateRange returns
                    // without subscribing.
                    updateRange(firstPosition, lastPosition)
                }
            }
        })
    }

    override fun onUserInvisible(isFirstInvisible: Boolean) {
        super.onUserInvisible(isFirstInvisible)
        // Stops event delivery and ends the quote subscription while hidden; onUserVisible
        // restores both.
        unregisterSubscriber()
        cancelTask()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber()
        // The list is fetched again each time the tab becomes visible, not only the first time.
        bindViewModel { fetchOptionalWithAbnormalList(2, null) }
    }

    override fun initViewModel() {
        obs({ abnormalStocksLiveData }) { resource ->
            resource.onCallbackV2 {
                onSuccess {
                    if (it.isNotEmpty()) {
                        binding.progressContent.showContent()
                        // The view is reset to the top so that the range 0..pageSize matches what
                        // is on screen; the scroll listener only fires after the user scrolls.
                        binding.rvList.scrollToPosition(0)
                        adapter.setNewData(it)
                        updateRange(0, pageSize)
                    } else {
                        // 显示空态页面
                        binding.progressContent.showEmpty()
                    }
                }
                onProgress {
                    binding.progressContent.showEmpty()
                }
                onError {
                    showErrorContent()
                }
            }
        }
    }

    /**
     * 刷新股票列表数据
     */
    private fun updateRange(start: Int, end: Int) {
        // Rejects empty or inverted ranges, for example (5, 5) or (-1, 3).
        if (start < 0 || end <= 0 || start >= end) return
        stocks.clear()
        // Clamps the end to the list size. With 12 rows and end 30, rows 0 until 12 are taken;
        // with 50 rows, start 5 and end 20, rows 5..20 inclusive (16 stocks) are taken.
        val list = if (adapter.data.size <= end) {
            adapter.data.slice(start until adapter.data.size)
        } else {
            adapter.data.slice(start..end)
        }
        if (list.isEmpty()) return
        list.forEach {
            val stock = Stock().apply {
                name = it.stockName
                symbol = it.symbol
                market = it.market
            }
            stocks.add(stock)
        }
        setStocks(stocks)
    }

    private fun showErrorContent() {
        binding.progressContent.apply {
            showError()
            ProgressErrorHelper.highlightRetryText(this)
        }
    }

    private fun setStocks(list: List<Stock>) {
        // Cancelling first keeps at most one batch subscription active.
        cancelTask()
        task = StockDataLoader.requestBatchSnapshot(list)
    }

    private fun cancelTask() {
        task?.finishAll()
    }

    /**
     * Runs on the main thread and is delivered only between registerSubscriber and
     * unregisterSubscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockEvent) {
        val stock = stockEvent.stock ?: return
        if (stock.dynaQuotation == null) return
        if (adapter.data.isEmpty()) return// 数据为空的时候是空页面，所以这里不用显示报错了
        // 遍历集合查找并一更新自选行情数据
        var pos = -1
        for ((index, temp) in adapter.data.withIndex()) {
            // A row matches when its market followed by its symbol equals the event's marketCode,
            // ignoring case; only the first match is updated.
            if (stock.marketCode.lowercase() == "${temp.market}${temp.symbol}".lowercase()) {
                pos = index
                break
            }
        }
        // 不是当前的自选股
        if (pos == -1) return
        // The change is a fraction, not a percent: last 11 and previous close 10 give (11 - 10) /
        // 10 = 0.1. A non-positive last price or a zero previous close gives 0.0, which avoids
        // dividing by zero.
        adapter.data[pos]?.changePercent =
            if (stock.dynaQuotation?.lastPrice.toDoubleOrZero() <= 0 ||
                stock.statistics?.preClosePrice.toDoubleOrZero() == 0.0) 0.0 else {
                (stock.dynaQuotation?.lastPrice.toDoubleOrZero() - stock
                    .statistics?.preClosePrice.toDoubleOrZero()) / stock
                    .statistics?.preClosePrice.toDoubleOrZero()
            }
        adapter.data[pos]?.stockName = stock.name
        // The payload requests a partial rebind of just this row.
        adapter.notifyItemChanged(pos, "update_item_stock")
    }
}
