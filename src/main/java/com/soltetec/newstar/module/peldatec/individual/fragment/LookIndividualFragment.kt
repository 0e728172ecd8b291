/*
 * Shows a five-tab pager whose tabs carry count badges, with every page keyed to one selected id.
 * updateSelectedId stores the id and, once the fragment is attached, passes it to the page adapter
 * and asks the view model for tab counts. The observed result then sets or clears every badge.
 * While visible, the fragment also listens on the event bus so a single badge can be overwritten
 * by an event.
 */
package com.soltetec.newstar.module.peldatec.individual.fragment

import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentLookIndividualBinding
import com.soltetec.jupiter.module.peldatec.data.LookIndividualTabCountBean
import com.soltetec.newstar.module.peldatec.individual.adapter.LookIndividualPageAdapter
import com.soltetec.newstar.module.peldatec.individual.viewmodel.LookIndividualViewModel
import event.LookIndividualEvent
import app.navigation.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.soltetec.newstar.module.peldatec.individual.fragment.TabSelectListener
import app.tracking2.trackSwitchTab

class LookIndividualFragment : BaseMVVMFragment<LookIndividualViewModel, FragmentLookIndividualBinding>() {

    companion object {
        fun newInstance(): LookIndividualFragment = LookIndividualFragment()
    }

    /**
     * Stored even before the fragment is attached, so onVisibleLazy can replay it later; starts at
     * 0L.
     */
    private var selectedId: Long = 0L
    private val tabTitles = listOf("竞价", "涨停", "炸板", "跌停", "曾跌停")

    /**
     * Stays null until counts arrive, which makes each onVisibleLazy refetch them.
     */
    private var tabCount: LookIndividualTabCountBean? = null

    private val pageAdapter by lazy {
        LookIndividualPageAdapter(childFragmentManager, tabTitles)
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        // Paired with the register call in onVisibleLazy, so badge events are handled only while
        // the fragment is visible.
        EventBusHelper.unregister(this)
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // Refetches only when no counts have loaded yet, using the last stored id.
        if (tabCount == null) {
            updateSelectedId(selectedId)
        }
        EventBusHelper.register(this)
    }

    override fun initViewModel() {
        bindViewModel {
            observeLiveData(tabCountData) {
                tabCount = it.data
                tabCount?.let {
                    updateTabBadge(0, it.biddingNums)
                    updateTabBadge(1, it.tradingNums)
                    updateTabBadge(2, it.fryingPlatesNums)
                    updateTabBadge(3, it.dropStopNums)
                    updateTabBadge(4, it.historyDropStopNums)
                } ?: run {
                    updateTabBadge(0, 0)
                    updateTabBadge(1, 0)
                    updateTabBadge(2, 0)
                    updateTabBadge(3, 0)
                    updateTabBadge(4, 0)
                }
            }
        }
    }

    private fun updateTabBadge(index: Int, count: Int?) {
        with(binding) {
            // Null or non-positive counts hide the badge. For example, 12 shows a badge with
            // margin 10f, and 5 shows one with margin 2f.
            if (count == null || count <= 0) {
                tlTabLayout.hideMsg(index)
            } else {
                tlTabLayout.showMsg(index, count)
                val msgPadding = if (count > 9) 10f else 2f
                tlTabLayout.setMsgMargin(index, msgPadding, 5f)
            }
        }
    }

    //更新日期
    fun updateSelectedId(id: Long) {
        selectedId = id
        // Before attach, only the id is kept; the adapter and view model are touched later.
        if (!isAdded) {
            return
        }
        pageAdapter.updateDate(id)
        viewModel.fetchLookIndividualTabCount(id)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLookIndividualEvent(event: LookIndividualEvent) {
        if (!isAdded) {
            return
        }
        updateTabBadge(event.tabIndex(), event.count())
    }

    override fun initViews() {
        with(binding) {
            viewPager.setCanMeaSure(false)
            viewPager.adapter = pageAdapter
            // Setting the limit to the page count keeps every page alive.
            viewPager.offscreenPageLimit = pageAdapter.count
            viewPager.setScanScroll(false)

            tlTabLayout.setSnapOnTabClick(true)
            tlTabLayout.setViewPager(viewPager)
            val tabSelectListener = TabSelectListener()
            tabSelectListener.setOnSelect { position ->
                trackSwitchTab(tabTitles[position], "market_emotion_page")
            }
            tlTabLayout.setOnTabSelectListener(tabSelectListener)
        }
    }
}
