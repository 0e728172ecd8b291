/*
 * Fills two RecyclerViews from the view model's torteTiaLiveData and falls back to mock content on
 * errors and on replies where both lists are empty. The fragment is registered with EventBus only
 * while it is visible. Each time it becomes visible, or a network-connect or refresh event
 * arrives, loadData asks the view model to fetch again. A reply with data posts its trading day as
 * a DragonUpdateTimeEvent. Taps on two child views of a row open either the business detail screen
 * or the quote detail screen for that row.
 */
package com.soltetec.jupiter.module.home.dragontiger

import android.text.TextUtils
import app.base.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentHomeDragonActiveMoneyBinding
import com.soltetec.jupiter.module.home.data.DragonTorteTiaItemBean
import com.soltetec.newstar.module.quote.dragon.business.DtBusiDetailActivity
import app.dragon2.DragonMockFactory
import app.dragon2.DragonRefreshEvent
import app.dragon2.DragonUpdateTimeEvent
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.event.NetworkConnectEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.news2.RouterServices
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible

/**
 * Shows two hot-money lists whose content comes from DragonMockFactory.mockTorteTia() until a
 * successful non-empty response replaces it.
 */
class HomeDragonActiveMoneyFragment : BaseMVVMFragment<HomeDragonViewModel, FragmentHomeDragonActiveMoneyBinding>() {

    companion object {
        fun create() = HomeDragonActiveMoneyFragment()
    }

    /**
     * Feeds wellKnownMoneyList. A tap on tv_type opens the detail screen and a tap on
     * item_filter_plate opens the quote screen. Other child views, and items that are not
     * DragonTorteTiaItemBean, are ignored.
     */
    val wellKnownAdapter by lazy {
        TorteTiaAdapter(true).apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (val item = adapter.getItem(position)) {
                    is DragonTorteTiaItemBean -> {
                        when (view.id) {
                            R.id.tv_type -> {
                                openDetailActivity(item)

                            }
                            R.id.item_filter_plate -> {
                                openQuoteService(item)
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Feeds firstLineMoneyList with the same click routing as wellKnownAdapter, but the adapter is
     * built with false instead of true.
     */
    val salesAdapter by lazy {
        TorteTiaAdapter(false).apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (val item = adapter.getItem(position)) {
                    is DragonTorteTiaItemBean -> {
                        when (view.id) {
                            R.id.tv_type -> {
                                openDetailActivity(item)
                            }
                            R.id.item_filter_plate -> {
                                openQuoteService(item)
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initViews() = viewBinding.run {
        wellKnownMoneyList.addItemDecoration(DragonItemDecoration())
        wellKnownMoneyList.adapter = wellKnownAdapter

        firstLineMoneyList.addItemDecoration(DragonItemDecoration())
        firstLineMoneyList.adapter = salesAdapter

        // Shows mock content in both lists at once, so neither list is empty before the first
        // reply arrives.
        bindAdapters()
    }

    override fun onInvisibleLazy(isFirst: Boolean) {
        super.onInvisibleLazy(isFirst)
        // While the page is hidden, refresh and network events are not received, so no fetch is
        // started then.
        unregisterSubscriber(this)
    }

    override fun onVisibleLazy(isFirst: Boolean) {
        super.onVisibleLazy(isFirst)
        registerSubscriber(this)
        // Fetches every time the page becomes visible, not only the first time, because isFirst is
        // not checked.
        loadData()
    }

    override fun initViewModel() {
        obs({ torteTiaLiveData }) {
            onCallbackV2(it) {
                // When both lists are null or empty, mock content is shown and no update time is
                // posted.
                setValueSuccessCallback { bean ->
                    if (bean.gangList.isNullOrEmpty() && bean.salesList.isNullOrEmpty()) {
                        bindAdapters()
                        return@setValueSuccessCallback
                    }
                    EventBus.getDefault().post(DragonUpdateTimeEvent(bean.tradingDay))

                    // Each list is shown or hidden on its own. A reply with only gangList hides
                    // firstLineMoneyList until bindAdapters or a later reply makes it visible
                    // again.
                    if (!bean.gangList.isNullOrEmpty()) {
                        viewBinding.wellKnownMoneyList.setVisible()
                        wellKnownAdapter.setNewData(bean.gangList)
                    } else {
                        viewBinding.wellKnownMoneyList.setGone()
                    }

                    if (!bean.salesList.isNullOrEmpty()) {
                        viewBinding.firstLineMoneyList.setVisible()
                        salesAdapter.setNewData(bean.salesList)
                    } else {
                        viewBinding.firstLineMoneyList.setGone()
                    }
                }

                // A failed fetch also falls back to the mock content, with both lists visible.
                setErrorCallback {
                    bindAdapters()
                }
            }
        }
    }

    fun loadData() {
        bindViewModel { fetchDragonTorteTiaData() }
    }

    fun openDetailActivity(data: DragonTorteTiaItemBean) {

        // A null code, category or name is passed as an empty string. The fixed string "main_page"
        // is the last argument.
        DtBusiDetailActivity.start(

            requireContext(),
            data.code ?: "",
            data.category ?: "",
            data.name ?: "",
            "main_page"
        )
    }

    fun openQuoteService(data: DragonTorteTiaItemBean) {
        // Rows without a netSumStock, or with an empty symbol, do nothing on tap.
        if (data.netSumStock == null || TextUtils.isEmpty(data.netSumStock.symbol)) {
            return
        }

        // The safe call skips the whole step when appService is null. Only market, name and symbol
        // are copied into a new Stock.
        RouterServices.appService?.openQuotationDetailLocationActivity(
            requireContext(),
            Stock().also {
                it.market = data.netSumStock.market
                it.name = data.netSumStock.name
                it.symbol = data.netSumStock.symbol
            },
            DetailLocation(),
            "other"
        )
    }

    fun bindAdapters() {
        val mockData = DragonMockFactory.mockTorteTia()
        // Both lists are made visible again because an earlier reply may have hidden one of them.
        viewBinding.wellKnownMoneyList.setVisible()
        wellKnownAdapter.setNewData(mockData.gangList)

        viewBinding.firstLineMoneyList.setVisible()
        salesAdapter.setNewData(mockData.salesList)
    }

    /**
     * Both handlers run on the main thread and only while the page is registered, and each one
     * re-fetches through loadData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        loadData()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: DragonRefreshEvent) {
        loadData()
    }
}
