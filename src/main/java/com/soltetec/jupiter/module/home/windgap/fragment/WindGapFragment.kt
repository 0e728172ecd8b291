/*
 * Shows a horizontal list of WindGapBean entries whose data the view model loads when the fragment
 * starts, when the user retries and when the network reconnects. Results arrive through
 * windGapLiveData, and only a success fills the adapter and hides the skeleton placeholders.
 * Tapping a row opens the plate page through jumpToPlate, while the adapter's own callback opens a
 * sub stock's quotation page through RouterServices. The EventBus subscription lives only while
 * the fragment is visible, and stock events pass through dispatchStockEvent into the adapter's
 * update methods.
 */
package com.soltetec.jupiter.module.home.windgap.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.onCallback
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentWindGrapBinding
import com.soltetec.jupiter.databinding.ItemSelectHomeTodayFocusSkeleBinding
import com.soltetec.jupiter.module.home.windgap.adapter.WindGapAdapter
import com.soltetec.jupiter.module.home.windgap.viewmodel.WindGapViewModel
import com.sina.ggt.httpprovider.data.WindGapBean
import app.event.NetworkConnectEvent
import extensions.dp
import app.support.numbers.orDefault
import stock.format.orDefault
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quote.jumpToPlate
import app.news2.RouterServices
import skeleton.ItemClickListener
import skeleton.SkeletonScreen
import loading.showSkeleton
import extensions.orDefault
import extensions.toLongOrZero

class WindGapFragment : BaseMVVMFragment<WindGapViewModel, FragmentWindGrapBinding>() {

    /**
     * Set by newInstance and passed as the source on both navigation paths.
     */
    private var mSource: String by requiredArgument()

    private val adapter by lazy {
        // The callback builds a Stock with only market, name and symbol copied from the sub stock;
        // if appService is null, run is skipped and the tap does nothing.
        WindGapAdapter { subStock, windGapBean ->
            RouterServices.appService?.run {
                val stock = Stock().apply {
                    market = subStock.market
                    name = subStock.name
                    symbol = subStock.symbol
                }
                openQuotationDetailActivity(requireContext(), stock, mSource)
            }
        }.apply {
            //列表界面
            setOnItemClickListener { _, _, position ->
                val stockBean = (data as List<*>)[position] as WindGapBean?
                if (stockBean != null) {
                    val activity = requireContext()
                    val market = stockBean.market
                    val name = stockBean.name
                    val symbol = stockBean.symbol
                    // The origin value is fixed and unreliable is always true for this screen.
                    activity.jumpToPlate(market, name, symbol, true, source = mSource,origin = "dxfk", unreliable =  true)
                }
            }
        }
    }
    /**
     * Stays null until initViews assigns it, so later reads use safe calls.
     */
    private var skeletonScreen: SkeletonScreen? =null
    override fun initViews() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@WindGapFragment.adapter
            // Three placeholder items of the skeleton layout are shown; when the callback runs for
            // a position, position 0 gets a 15dp start margin and the others 8dp, and position 2
            // alone gets a 15dp end margin.
            skeletonScreen=  showSkeleton(
                R.layout.item_select_home_today_focus_skele,
                3,
                false,
                object : ItemClickListener {
                    override fun onItemClick(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                        viewHolder?.itemView?.let {
                            val skeletonBinding = ItemSelectHomeTodayFocusSkeleBinding.bind(it)
                            val layoutParam =
                                it.layoutParams as RecyclerView.LayoutParams
                            layoutParam.marginStart = if (pos == 0) 15.dp else 8.dp
                            layoutParam.marginEnd = if (2 == pos) 15.dp else 0
                            it.layoutParams = layoutParam
                        }
                    }
                }
            )
        }
    }

    override fun initData() {
        super.initData()
        refreshData()
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        // Paired with registerSubscriber in onVisibleLazy, so no events are handled while the
        // fragment is hidden.
        unregisterSubscriber()
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        registerSubscriber()
    }

    /**
     * Only onSuccess is handled, so on any other result the skeleton and the current list stay as
     * they are.
     */
    override fun initViewModel() {
        // 观察数据变化
        bindViewModel {
            observeLiveData(windGapLiveData) { resource ->
                resource.onCallback {
                    onSuccess {
                        showList(resource.data)
                    }
                }
            }
        }
    }

    private fun refreshData() {
        // Shared by initData, onRetry and onNetworkConnectEvent; each call starts a new load.
        bindViewModel {
            loadWindGapList()
        }
    }

    fun onRetry() {
        refreshData()
    }

    fun showList(data: List<WindGapBean>?) {
        if (data.isNullOrEmpty()) {
            // On null or empty data the content is hidden, but the skeleton is not hidden and the
            // adapter keeps its old items.
            binding.contentLayout.setGone()
        } else {
            binding.contentLayout.setVisible()
            val latestTime = data.maxOfOrNull { it.updateTime.toLongOrZero() }
            // The skeleton is hidden only on the first non-empty result, while it is still
            // showing.
            if (skeletonScreen?.isShowing == true) {
                skeletonScreen?.hide()
            }
            adapter.setNewData(data)
        }
    }


    /**
     * Delivered on the main thread, so refreshData can start from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        refreshData()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        // The view model decides which of the two adapter updates runs: the first receives sub
        // stock data, the second receives rate data.
        viewModel.dispatchStockEvent(
            event,
            { adapter.updateSubStock(it) },
            { adapter.updateStockRate(it) }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
    companion object {
        fun newInstance(mSource: String?): WindGapFragment {

            return WindGapFragment().apply {
                // A null source becomes "other".
                this.mSource = mSource.orDefault {
                    "other"
                }
            }
        }
    }
}
