/*
 * Shows ranked inflow and outflow lists for one day range. The range label passed to newInstance
 * is kept in the arguments and turned into a day count. That count is used on every request to the
 * view model's fetchIndustryData, along with a fixed 5. The observer of industryData toggles each
 * list against its empty text and scales each row's bar to the screen width. Market refresh and
 * network connect events from EventBus trigger a new fetch. The fragment registers for them once
 * its view exists and unregisters in onDestroy.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.event.NetworkConnectEvent
import app.navigation.Bundles
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toDoubleOrZero
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentNorthDayBinding
import com.soltetec.newstar.module.quote.quote.cyrenex.adapter.NorthDayAdapter
import com.soltetec.newstar.module.quote.quote.cyrenex.viewmodel.NorthDayViewModel
import com.sina.ggt.httpprovider.data.quote.FlowData
import app.market.event.MarketRefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util2.DisplayUtils

/**
 * 北向资金-当日、5日、20日、60日
 */
class NorthDayFragment : BaseMVVMFragment<NorthDayViewModel, FragmentNorthDayBinding>() {

    private var dayType: String? = null
    /**
     * Defaults to 1 until initDayCount reads the arguments. Any fetch that ran earlier would use
     * one day.
     */
    private var dayCount: Int = 1

    /**
     * The adapters are lazy and owned by the fragment, so both lists keep the same adapter
     * instance across updates.
     */
    private val flowInAdapter: NorthDayAdapter by lazy { NorthDayAdapter() }
    private val flowOutAdapter: NorthDayAdapter by lazy { NorthDayAdapter() }

    companion object {
        fun newInstance(
            type: String
        ): NorthDayFragment {
            val fragment = NorthDayFragment()
            fragment.arguments = Bundles.of("day_type" to type)
            return fragment
        }
    }

    override fun initViewModel() {
        bindViewModel {
            fetchIndustryData(dayCount, 5)
            industryData.observe(viewLifecycleOwner) {
                // A null result, or a detached fragment, hides both lists and shows both empty
                // texts.
                if (it != null && context != null) {
                    //流入列表，如果流入列表为空，就直接显示空页
                    if (it.flowIn.isNullOrEmpty()) {
                        viewBinding.tvFlowInEmpty.setVisible()
                        viewBinding.rvFlowIn.setGone()
                    } else {
                        viewBinding.tvFlowInEmpty.setGone()
                        viewBinding.rvFlowIn.setVisible()
                        it.flowIn?.apply {
                            bindFlowData(this, flowInAdapter)
                        }
                    }
                    //流出列表，如果流出列表为空，就直接显示空页
                    if (it.flowOut.isNullOrEmpty()) {
                        viewBinding.tvFlowOutEmpty.setVisible()
                        viewBinding.rvFlowOut.setGone()
                    } else {
                        viewBinding.tvFlowOutEmpty.setGone()
                        viewBinding.rvFlowOut.setVisible()
                        it.flowOut?.apply {
                            bindFlowData(this, flowOutAdapter)
                        }
                    }


                } else {
                    viewBinding.tvFlowInEmpty.setVisible()
                    viewBinding.tvFlowOutEmpty.setVisible()
                    viewBinding.rvFlowOut.setGone()
                    viewBinding.rvFlowIn.setGone()
                }
            }
        }
    }

    private fun initDayCount() {
        dayType = arguments?.getString("day_type")
        // Only the four labels 近1日, 近5日, 近20日 and 近60日 map to 1, 5, 20 and 60. A missing argument
        // or any other label falls back to 1.
        dayCount = when (dayType) {
            "近1日" -> 1
            "近5日" -> 5
            "近20日" -> 20
            "近60日" -> 60
            else -> 1
        }
    }

    /**
     * Called only with non-empty lists, so list[0] exists.
     */
    private fun bindFlowData(list: List<FlowData>, adapter: NorthDayAdapter) {
        // The bar area is 60% of half the screen. For example, a width of 1080 gives 540 × 0.6 =
        // 324.0. A zero width is raised to 1.0.
        var width = (DisplayUtils.getScreenWidth(context) / 2 * 0.6)

        if (width == 0.0) {
            width = 1.0
        }
        adapter.onFlowUpdate(width)
        val base = list[0].flow.toDoubleOrZero()
        // Bars are scaled against the first row. With width 324 and flows of 200 and 50, the first
        // bar is 324 and the second is 81. A zero base divides by 1, so each bar becomes flow ×
        // width.
        val barBase = width / (if (base == 0.0) 1.0 else base)
        list.forEach {
            it.barLength = it.flow.toDoubleOrZero() * barBase
        }
        adapter.setNewData(list)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The day count is read before super.onCreateView, so it is in place before the view is
        // built.
        if (context != null) {
            initDayCount()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe
    fun onMarketRefreshEvent(event: MarketRefreshEvent) {
        bindViewModel { fetchIndustryData(dayCount, 5) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        bindViewModel { fetchIndustryData(dayCount, 5) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check keeps a re-created view from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        if (context != null) {
            viewBinding.rvFlowIn.adapter = flowInAdapter
            viewBinding.rvFlowOut.adapter = flowOutAdapter
        }
    }

}
