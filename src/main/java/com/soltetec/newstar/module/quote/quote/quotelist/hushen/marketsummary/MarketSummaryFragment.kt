/*
 * Hosts a three-page pager under a summary view whose tabs select the pages, and keeps the two in
 * step: a tab tap moves the pager and a swipe selects the tab. The pages post their figures as
 * sticky EventBus events, and the three subscribers copy them into the summary view. Registration
 * follows the view's lifetime, from onViewCreated to onDestroyView. refreshData makes the adapter
 * rebuild every page.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.marketsummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.selection.SelectedIds
import com.soltetec.jupiter.databinding.FragmentMarketSummaryBinding
import com.soltetec.newstar.module.quote.quote.cyrenex.CyreNexDetailFragment
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data.MainCapitalEvent
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund.MarketMainFundFragment
import com.soltetec.newstar.module.quote.quote.quotelist.limitup.LimitUpWindDirectionFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 沪深行情页的「大盘概况」卡片：三个入口（大盘概况 / 北向资金 / 主力净流入）切换下方的页面。
 * The pages are the same ones the 资金面 screen shows: limit-up overview, north-bound flow and the
 * market's main fund flow.
 */
class MarketSummaryFragment : Fragment() {

    /**
     * Set only while the view exists. Each subscriber and refreshData reach it through null
     * checks, so calls outside that span do nothing.
     */
    private var binding: FragmentMarketSummaryBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentMarketSummaryBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        // The child fragment manager ties the pages to this fragment's lifecycle.
        b.pager.adapter = SummaryPagerAdapter(childFragmentManager)
        // A limit of PAGE_COUNT keeps all three pages created at once, so each one can load and
        // post its figures before it is shown.
        b.pager.offscreenPageLimit = PAGE_COUNT
        // Each direction sets the other side only when the positions differ, which keeps one
        // change from being applied again.
        b.summaryView.clickPositionListener = { position ->
            if (b.pager.currentItem != position) b.pager.currentItem = position
        }
        b.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (b.summaryView.currentTab != position) b.summaryView.selectTab(position)
                b.pager.updateHeight(position)
            }
        })
        // The subscribers are sticky, so registering delivers the last event of each type at once.
        // A recreated view therefore shows the figures that were posted earlier.
        EventBus.getDefault().register(this)
    }

    // The pages post their figures as they load them (rise, fall, flat counts; north-bound and main net inflow).
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onLimitUpCounts(event: SelectedIds) {
        binding?.summaryView?.updateLimitUp(event.ids[0], event.ids[1], event.ids[2], event.flag)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onNorthFlow(event: CyreNexDetailFragment.FetchCardData) {
        binding?.summaryView?.updateNorthFlow(event.netInflow?.toDouble(), false, event.isSticky)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMainNetInflow(event: MainCapitalEvent) {
        binding?.summaryView?.updateNetValueText(event.mainNetFlow?.toDouble(), false)
    }

    /**
     * Reloads every page. Before the view exists there is nothing to reload: the pages load when
     * they are created.
     */
    fun refreshData() {
        binding?.pager?.adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered before the binding is dropped, pairing with the registration in
        // onViewCreated.
        EventBus.getDefault().unregister(this)
        binding = null
    }

    private class SummaryPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = PAGE_COUNT

        /**
         * Any position past 1 gives the main fund page.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> LimitUpWindDirectionFragment.create()
            1 -> CyreNexDetailFragment.newInstance(1)
            else -> MarketMainFundFragment.newInstance()
        }

        /** Pages are rebuilt on notifyDataSetChanged, which is how a refresh reloads them. */
        override fun getItemPosition(item: Any): Int = PagerAdapter.POSITION_NONE
    }

    companion object {
        /**
         * Used for both the page count and the offscreen limit, so a new page also needs a case in
         * getItem.
         */
        private const val PAGE_COUNT = 3

        fun newInstance(): MarketSummaryFragment = MarketSummaryFragment()
    }
}
