/*
 * Shows up to five ranking entries in a RecyclerView, loaded from MarketAnalysisViewModel
 * according to the position argument. initViews attaches the adapter, registers this fragment for
 * bus events, locks scrolling and sets the header label. onViewModelReady then calls refreshData,
 * which starts one of two fetches. The matching observer chain (resource handler, callback
 * handler, list handler) passes a successful result to the adapter. Card expand events toggle
 * scrolling and list height, and the subscriber registered in initViews is removed in
 * onDestroyView.
 */
package com.soltetec.meta.ui.fragment.market

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.chart6.UranusPackageCheck
import app.live.ChartConfig
import app.live.VirtualChatLauncher
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.service.ServiceHolder
import app.support.numbers.dpToPx
import extensions.dpToPx
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.framework.Resource
import com.soltetec.meta.databinding.FragmentMetaDtDishStockBinding
import com.soltetec.meta.ui.fragment.ChartCardManagerFragment
import com.sina.ggt.httpprovider.data.quote.FloatingItem
import com.sina.ggt.httpprovider.data.quote.RankingBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ui.ProgressResourceCallback
import app.base.onCallbackV2
import resource.ui.onCallbackV2

class MetaDishStockFragment : BaseMVVMFragment<MarketAnalysisViewModel, FragmentMetaDtDishStockBinding>() {

    /**
     * Selects both the fetch and the header label: zero or less loads all rankings, and a value
     * above zero loads data for that position.
     */
    private var mPosition: Int by requiredArgument()

    /**
     * Built lazily, so mPosition is only read when the adapter is first used in initViews or by a
     * result handler.
     */
    private val adapter: MetaDtDishStockItemAdapter by lazy {
        MetaDtDishStockItemAdapter(mPosition).apply {
            setOnItemClickListener { adapter, _, position ->
                if (UranusPackageCheck.isUranusApp()) {
                    ServiceHolder.primaryService?.openHotTopicBoard(requireContext(), 0, 0, "other")
                } else {
                    // The cast assumes every adapter item is a FloatingItem; any other item type
                    // throws here.
                    val stock = data[position] as FloatingItem
                    if (!stock.name.isNullOrEmpty()) {
                        VirtualChatLauncher.openWelcome(requireContext(), stock.name, null)
                    }
                    // Walks up the parent chain to the nearest ChartCardManagerFragment. If none
                    // exists, the loop ends at null and the check below skips the collapse.
                    var parent = parentFragment
                    while (parent != null && parent !is ChartCardManagerFragment) {
                        parent = parent.parentFragment
                    }
                    val chartFragment = parent
                    if (chartFragment is ChartCardManagerFragment && chartFragment.isCardExpanded()) {
                        chartFragment.toggleCardExpand()
                    }
                }
            }
        }
    }

    companion object {

        fun newInstance(position: Int) = MetaDishStockFragment().apply {
            mPosition = position
        }
    }

    override fun initViews() {
        registerSubscriber(this)
        if (isAdded) {
            viewBinding.apply {
                rvDtStock.adapter = adapter
                // 初始状态下禁用滚动
                setRecyclerviewScrollEnable(false)
                // For example, position 1 or 2 labels the column as hot-money net buying, 3 as
                // institutional net buying, and 0 as plain net buying.
                tvTagStockName.text = when(mPosition) {
                    1, 2 -> "游资净买额"
                    3 -> "机构净买额"
                    else -> "净买额"
                }
            }
        }
    }


    override fun initViewModel() {
        bindViewModel {
            // Both streams fill the same adapter, but refreshData starts only one fetch per call,
            // chosen by mPosition.
            dtDishAllRankData.observe(this@MetaDishStockFragment, MarketDataResourceHandler(this@MetaDishStockFragment))
            dtDishStockTorteTiaData.observe(this@MetaDishStockFragment, TurnoverResourceHandler(this@MetaDishStockFragment))
        }
    }



    override fun onViewModelReady() {
        super.onViewModelReady()
        refreshData()
    }

    fun refreshData() {
        // With mPosition 2, this requests per-position data for 2; with 0, it loads the combined
        // ranking instead.
        if (mPosition > 0){
            viewModel.fetchDtDishStockTorteTia(mPosition)
        }else{
            viewModel.fetchDtDishAllRankData()
        }
    }

    /**
     * 设置RecyclerView是否可滚动
     */
    private fun setRecyclerviewScrollEnable(scrollable: Boolean) {
            // A new layout manager is installed on every call because canScrollVertically captures
            // the flag when the object is created.
            viewBinding.rvDtStock.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean = scrollable
        }
    }

    /**
     * 接收卡片展开/收缩状态事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardExpandStatusEvent(event: ChartConfig) {
        // Events can arrive while the fragment is detached; returning here keeps the handler from
        // touching viewBinding then.
        if (!isAdded) return
        if (isAdded) {
            // 根据卡片展开状态控制滚动
            setRecyclerviewScrollEnable(event.isEnabled)
            viewBinding.rvDtStock.apply {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                // The list is 160 dp tall while the card is expanded and 32 dp while it is
                // collapsed.
                layoutParams.height = dpToPx(if (event.isEnabled) 160f else 32f)
                setLayoutParams(layoutParams)
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with registerSubscriber in initViews so the bus stops delivering events to a
        // fragment without a view.
        unregisterSubscriber(this)
    }

    /**
     * Unwraps the resource and registers only a success callback, so loading and error states
     * leave the list unchanged.
     */
    private class MarketDataResourceHandler(private val fragment: MetaDishStockFragment) : (Resource<RankingBean<FloatingItem>>) -> Unit {
        override fun invoke(resource: Resource<RankingBean<FloatingItem>>) {
            resource.onCallbackV2(MarketDataCallbackHandler(fragment))
        }
    }

    private class MarketDataCallbackHandler(private val fragment: MetaDishStockFragment) : (ProgressResourceCallback<RankingBean<FloatingItem>>) -> Unit {
        override fun invoke(callback: ProgressResourceCallback<RankingBean<FloatingItem>>) {
            callback.setSuccessCallback(MarketDataListHandler(fragment))
        }
    }

    private class MarketDataListHandler(private val fragment: MetaDishStockFragment) : (RankingBean<FloatingItem>) -> Unit {
        override fun invoke(it: RankingBean<FloatingItem>) {
            // Keeps the first five entries; a null list is passed through as null.
            fragment.adapter.setNewData(it?.list?.take(5))
        }
    }

    private class TurnoverResourceHandler(private val fragment: MetaDishStockFragment) : (Resource<RankingBean<FloatingItem>>) -> Unit {
        override fun invoke(resource: Resource<RankingBean<FloatingItem>>) {
            resource.onCallbackV2(TurnoverCallbackHandler(fragment))
        }
    }

    private class TurnoverCallbackHandler(private val fragment: MetaDishStockFragment) : (ProgressResourceCallback<RankingBean<FloatingItem>>) -> Unit {
        override fun invoke(callback: ProgressResourceCallback<RankingBean<FloatingItem>>) {
            callback.setSuccessCallback(TurnoverListHandler(fragment))
        }
    }

    private class TurnoverListHandler(private val fragment: MetaDishStockFragment) : (RankingBean<FloatingItem>) -> Unit {
        override fun invoke(it: RankingBean<FloatingItem>) {
            // Same five-entry limit as the all-rankings path, applied to per-position results.
            fragment.adapter.setNewData(it.list?.take(5))
        }
    }
}
