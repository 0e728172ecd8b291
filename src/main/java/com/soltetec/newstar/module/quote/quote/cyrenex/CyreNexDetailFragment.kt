/*
 * Builds a northbound capital detail screen. When the views are set up, it fills the today
 * overview with labels and no values, attaches the chart delegate and places two child fragments
 * into their containers. Figures arrive later as a sticky FetchCardData event on the main thread;
 * the handler rebuilds the overview with values and an update time, then removes the event. The
 * bus subscription lives from onViewCreated to onDestroyView, so the handler only writes to
 * binding while the view exists.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.format2.formatMonthDayTimeGmt8
import app.live.VirtualChatLauncher
import app.navigation.optionalArgument
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentCyreNexDetailBinding
import com.soltetec.newstar.module.quote.quote.cyrenex.data.TodayOverviewBean
import com.soltetec.newstar.module.quote.quote.cyrenex.delegate.CyreNexDetailChartDelegate
import com.soltetec.newstar.module.quote.quote.cyrenex.viewmodel.CyreNexDetailFragmentViewModel
import kotlinx.android.synthetic.main.fragment_north_fund_detail.*
import likeaction.pageSourceParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CyreNexDetailFragment: BaseMVVMFragment<CyreNexDetailFragmentViewModel, FragmentCyreNexDetailBinding>() {

    /**
     * Read from the fragment arguments and written by newInstance. Only the value 1 shows
     * ivUnscramble; any other value, including null, hides it.
     */
    private var mFromType by optionalArgument<Int?>()

    /**
     * Kept in fields so that repeated calls reuse one instance instead of stacking a new child
     * each time.
     */
    private var hotFragment: NorthHotFragment? = null
    private var industryFragment: NorthIndustryFragment? = null
    override fun initViewModel() {

    }

    override fun initViews() {
        super.initViews()
        initTodayOverview()
        showHotFragment()
        showIndustryFragment()
    }

    /**
     * Shows the child if it is already added, otherwise adds it into flHotGroup.
     * commitAllowingStateLoss lets the commit go through after state is saved, but such a change
     * can be lost on restore.
     */
    private fun showHotFragment() {
        if (hotFragment == null) {
            hotFragment = NorthHotFragment()
        }
        hotFragment?.let {
            if (it.isAdded) {
                childFragmentManager.beginTransaction().show(it).commitAllowingStateLoss()
            } else {
                childFragmentManager.beginTransaction().add(R.id.flHotGroup, it).commitAllowingStateLoss()
            }
        }
    }
    /**
     * Same create-once, then show-or-add logic as showHotFragment, targeting flIndustryFragment.
     */
    private fun showIndustryFragment() {
        if (industryFragment == null) {
            industryFragment = NorthIndustryFragment()
        }
        industryFragment?.let {
            if (it.isAdded) {
                childFragmentManager.beginTransaction().show(it).commitAllowingStateLoss()
            } else {
                childFragmentManager.beginTransaction().add(R.id.flIndustryFragment, it).commitAllowingStateLoss()
            }
        }
    }

    /**
     * Starts all three prices as null and clears the update time, so the overview shows labels
     * only until a FetchCardData event supplies figures.
     */
    private fun initTodayOverview() {
        val todayOverviewBean = TodayOverviewBean(
            tvOne = "北向资金净买入",
            tvTwo = "沪股通",
            tvThree = "深股通",
            priceOne = null,
            priceTwo = null,
            priceThree = null
        )
        binding.todayOverview.overviewView.setTodayData(todayOverviewBean)
        binding.todayOverview.tvUpdateTime.text = ""

        // Replaced with a fresh delegate on every call, bound to this fragment and the chart
        // container.
        chartDelegate = CyreNexDetailChartDelegate(childFragmentManager)
        chartDelegate?.bindFragment(this, binding.chartContainer)

        // ivUnscramble is resolved through the synthetic import of fragment_north_fund_detail, not
        // through binding.
        if (mFromType == 1) {
            ivUnscramble.setVisible()
        } else {
            ivUnscramble.setGone()
        }
        ivUnscramble.setClickListener {
            VirtualChatLauncher.openCyreNexChat(
                requireContext(),
                pageSourceParams("enter_market_conspectu_page", "north_bound"),
            )
        }
    }

    /**
     * Event payload. netInflow fills the first overview slot, netBuy the second and netBalance the
     * third. isSticky is never read here.
     */
    class FetchCardData (
        val updateTime: Long? = null,
        val netInflow: Float? = null,
        val netBuy: Float? = null,
        val netBalance: Float? = null,
        var isSticky: Boolean?  = true,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * Registering once the view and its empty overview exist lets a sticky event posted earlier
         * fill the overview; unregistering in onDestroyView keeps the bus from holding this
         * fragment's view after it is gone.
         */
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    // Sticky event: consumed once, then removed from the bus
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onFetchCardData(fetchCardData: FetchCardData?) {
        // A null event leaves the current overview unchanged.
        if (fetchCardData == null) return
        val todayOverviewBean = TodayOverviewBean(
            tvOne = "北向资金净买入",
            tvTwo = "沪股通",
            tvThree = "深股通",
            priceOne = fetchCardData.netInflow,
            priceTwo = fetchCardData.netBuy,
            priceThree =  fetchCardData.netBalance
        )
        binding.todayOverview.overviewView.setTodayData(todayOverviewBean)
        // A null updateTime gives an empty text; otherwise the formatted month-day-time is
        // followed by the 更新 suffix.
        binding.todayOverview.tvUpdateTime.text = fetchCardData.updateTime?.let {
            "${it.formatMonthDayTimeGmt8()}更新"
        } ?: ""
        // Removing the sticky event means a recreated view that registers again will not replay
        // these old figures.
        EventBus.getDefault().removeStickyEvent(fetchCardData)
    }

    companion object {

        /**
         * The default of 0 keeps the unscramble button hidden; pass 1 to show it.
         */
        fun newInstance(fromType:Int? = 0): CyreNexDetailFragment {
            val nf = CyreNexDetailFragment()
            nf.mFromType = fromType
            return nf
        }
    }

    private var chartDelegate: CyreNexDetailChartDelegate? = null


}
