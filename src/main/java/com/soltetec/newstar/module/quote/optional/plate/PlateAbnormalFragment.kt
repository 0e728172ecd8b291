/*
 * Shows the plate movement card: the alarm time, the plate name, a description and up to three
 * related stocks in a three-column grid. The data comes from the view model's alarmLiveDataView.
 * Loading and event handling follow visibility: the fragment loads alarms and registers for
 * EventBus when shown, and releases the view model and unregisters when hidden. A network
 * reconnect reloads the data. Each StockEvent recomputes a shown stock's change from its prices
 * and refreshes only that cell through the adapter's percent payload. Taps open detail screens or
 * add a stock to the watch list.
 */
package com.soltetec.newstar.module.quote.optional.plate

import androidx.recyclerview.widget.GridLayoutManager
import app.event.NetworkConnectEvent
import app.market.MarketNames
import app.model.status.OptionalAddedEvent
import app.navigation.postEvent
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.optional.OptionalStockManager
import app.optional.track.OptionalAnalyticsTracker
import app.support.numbers.isNotEmptyText
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.databinding.FragmentPlateAbnormalLayoutBinding
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.sina.ggt.httpprovider.data.QuoteAlarm
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import stock.format.DateFormatUtils

/**
 * 板块异动控件
 */
internal class PlateAbnormalFragment : BaseMVVMFragment<PlateAbnormalViewModel, FragmentPlateAbnormalLayoutBinding>() {
    override fun usesParentViewModel(): Boolean =
        true

    private val adapter by lazy {
        PlateAbnormalAdapter(::onItemClick)
    }
    /**
     * This starts as true, to match setExpanded(true) in initViews.
     */
    private var expanded = true

    private fun onItemClick(action: PlateAbnormalAction) {
        when (action) {
            is PlateAbnormalAction.PlateStockClick -> {
                openRelatedStock(action.stock)
            }

            is PlateAbnormalAction.PlateAddOptionalClick -> {
                addToOptional(action.stock)
            }
        }
    }

    override fun initViews() {
        super.initViews()

        viewBinding.firstIcon.setOnClickListener {
            // The toggle is ignored while the adapter has no data.
            if (adapter.data.isNotEmpty()) {
                expanded = !expanded
                viewBinding.recyclerView.setVisibleOrGone(expanded) // 控制收缩展开的排列
                setExpanded(expanded)
            }
        }

        viewBinding.plateLayout.setClickListener {
            // This does nothing until an alarm has been loaded.
            viewModel.alarmLiveDataView.value?.let {
                val activity = requireActivity()
                activity.startActivity(
                    QuotationDetailActivity.createIntentWithLocation(
                        context,
                        Stock().apply {
                            name = it.prodName
                            symbol = it.prodCode
                            market = it.MarketID
                        },
                        AYS,
                        OptionalAnalyticsTracker.buildAnalyzeLocation(
                            "plate_movement",
                        )
                    )
                )
            }
        }

        setExpanded(true)
        // Three columns fit the three stocks that bindAlarm keeps.
        viewBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        viewBinding.recyclerView.adapter = adapter
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        // This is the reverse of onVisibleLazy, and it runs on each hide, so the subscriber is
        // registered only while the fragment is visible.
        viewModel.release()
        unregisterSubscriber(this)
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        viewModel.loadPlateAlarms()
        registerSubscriber(this)
    }

    override fun initViewModel() {
        viewModel.alarmLiveDataView.observe(viewLifecycleOwner, ::bindAlarm)
    }

    private fun setExpanded(expanded: Boolean) {
        viewBinding.firstIcon.rotation = if (expanded) 180F else 0F
    }

    // 添加自选
    private fun addToOptional(stock: Stock) {
        OptionalStockManager.addStock(
            stock,
            AYS,
            MarketNames.marketDisplayName(stock.market)
        )
        // The event is posted after addStock has been called.
        postEvent(OptionalAddedEvent())
    }

    private fun bindAlarm(alarm: QuoteAlarm?) {
        // The card is shown only when the alarm has a non-empty prodName. A non-null alarm with an
        // empty name is still bound to the fields while the card stays hidden.
        val hasData = alarm != null && alarm.prodName.isNotEmptyText()
        viewBinding.root.setVisibleOrGone(hasData)
        alarm?.apply {
            viewBinding.fontText.text = DateFormatUtils.formatTime(AlarmTime)
            viewBinding.secondText.text = prodName
            viewBinding.firstText.text = plateAbnormal
            adapter.setData(
                Stocks.take(3) // 只显示前三个
            )
        }
    }

    private fun openRelatedStock(stock: Stock) {
        val activity = requireActivity()
        activity.startActivity(
            QuotationDetailActivity.createIntentWithLocation(
                activity,
                stock,
                AYS,
                OptionalAnalyticsTracker.buildAnalyzeLocation(
                    "related_stock",
                )
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // A reload is skipped when the fragment is not attached.
        if (isAdded) {
            viewModel.loadPlateAlarms()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockEvent) {
        stockEvent.stock?.also { stockItem ->
            adapter.data.firstOrNull { it.marketCode() == stockItem.marketCode }?.let { alarmStock ->
                val lastPrice = stockItem.dynaQuotation?.lastPrice?.toFloat() ?: 0.0F
                val preClosePrice = stockItem.statistics?.preClosePrice?.toFloat() ?: 0.0F
                if (preClosePrice == 0.0F) return@let
                // For example, last 10.5 and previous close 10 give (10.5 - 10) / 10 = 0.05.
                val percent = (lastPrice - preClosePrice).toDouble() / preClosePrice
                val oldPercent = alarmStock.PriceLimit
                // Doubles are compared exactly, so any change at all triggers a refresh.
                if (oldPercent != percent) {
                    // The adapter's item is changed in place. The payload refresh then reads the
                    // new value from that item.
                    alarmStock.PriceLimit = percent
                    adapter.data.indexOfFirst { it.marketCode() == alarmStock.marketCode() }.let { index ->
                        if (index >= 0) adapter.refreshPercent(index)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The same source string is passed to both detail screens and to addStock.
         */
        private const val AYS = "optional_page"
    }
}
