/*
 * Hosts a five-tab pager whose tab badges show per-tab counts for a selected time.
 * updateSelectTime stores the time, passes it to the page adapter and asks the view model for
 * counts. initViewModel observes those counts and writes each one to its badge through
 * updateTabCount. Event-bus IntPairHolder events can also change a single badge, but only while
 * the fragment is visible, because the subscription is added and removed in the lazy visibility
 * callbacks.
 */
package com.soltetec.jupiter.module.peldatec.individual.fragment

import app.alnelor.IntPairHolder
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.tabs.TabSelectionListener
import app.tracking2.trackSwitchTab
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentLookIndividualBinding
import com.soltetec.jupiter.module.peldatec.data.LookIndividualTabCountBean
import com.soltetec.jupiter.module.peldatec.individual.adapter.LookIndividualPageAdapter
import com.soltetec.jupiter.module.peldatec.individual.viewmodel.LookIndividualViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//看盯个股
class LookIndividualFragment : BaseMVVMFragment<LookIndividualViewModel, FragmentLookIndividualBinding>() {

    companion object {
        /**
         * Both values go into delegated argument properties before the fragment is attached, and
         * mSelectPosition becomes the first page shown.
         */
        fun newInstance(mSelectTime: Long, mSelectPosition: Int) =
                LookIndividualFragment().apply {
                    this.mTabPosition = mSelectPosition
                    this.mSelectTime = mSelectTime
                }
    }

    /**
     * Stays null until a count result with data arrives, and onVisibleLazy refetches while it is
     * null, so a result with null data causes another fetch the next time the fragment is shown.
     */
    private var tabCountBean: LookIndividualTabCountBean? = null

    private var mSelectTime: Long by requiredArgument()
    private var mTabPosition: Int by requiredArgument()

    /**
     * This order sets the badge indexes 0 to 4 used in initViewModel and the titles sent by tab
     * tracking, so reordering it moves both.
     */
    private val tabTitles = listOf("竞价", "涨停", "炸板", "跌停", "曾跌停")

    private val pageAdapter by lazy {
        LookIndividualPageAdapter(childFragmentManager, tabTitles)
    }

    override fun initViews() {
        binding.run {
            viewPager.setCanMeaSure(false)
            viewPager.adapter = pageAdapter
            //缓存，全部进度将一次全部下载下来
            viewPager.offscreenPageLimit = pageAdapter.count
            viewPager.setScanScroll(false)
            tlTabLayout.setSnapOnTabClick(true)
            tlTabLayout.setViewPager(viewPager)
            viewPager.currentItem = mTabPosition
            tlTabLayout.setOnTabSelectListener(TabSelectionListener().apply {
                onTabSelected {
                    // The selected index picks the title, so selecting index 2 tracks "炸板".
                    trackSwitchTab(
                        tabTitles[it],
                        "market_emotion_page"
                    )
                }
            })
        }
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        // Unsubscribing when hidden means badge events that arrive while the fragment is hidden
        // are missed.
        unregisterSubscriber(this)
    }

    override fun onVisibleLazy(isFirstVisible: Boolean) {
        super.onVisibleLazy(isFirstVisible)
        // This fetch runs only when no count data is held yet, so showing the fragment again after
        // data has loaded does not reload it.
        if (tabCountBean == null) {
            updateSelectTime(mSelectTime)
        }
        registerSubscriber(this)
    }

    override fun initViewModel() {
        runWithViewModel {
            observeLiveData(this.tabCountLiveData) { result ->
                binding.run {
                    tabCountBean = result.data
                    tabCountBean?.let { countBean ->
                        with(binding) {
                            updateTabCount(0, countBean.biddingNums)
                            updateTabCount(1, countBean.tradingNums)
                            updateTabCount(2, countBean.fryingPlatesNums)
                            updateTabCount(3, countBean.dropStopNums)
                            updateTabCount(4, countBean.historyDropStopNums)
                        }
                    } ?: run {
                        updateTabCount(0, 0)
                        updateTabCount(1, 0)
                        updateTabCount(2, 0)
                        updateTabCount(3, 0)
                        updateTabCount(4, 0)
                    }
                }
            }
        }
    }

    private fun updateTabCount(index: Int, count: Int?) {
        binding.run {
            // Null, zero or negative counts hide the badge; a count of 12 is shown with a first
            // margin of 10f, and a count of 5 with 2f.
            count?.takeIf { it > 0 }?.let { count ->
                tlTabLayout.showMsg(index, count)
                tlTabLayout.setMsgMargin(index, if (count > 9) 10f else 2f, 5f)
            } ?: tlTabLayout.hideMsg(index)
        }
    }

    //切换时间
    fun updateSelectTime(selectTime: Long) {
        // The time is stored before the isAdded check, so a time set before attach is still
        // fetched later by onVisibleLazy.
        mSelectTime = selectTime
        if (!isAdded) {
            return
        }
        pageAdapter.updateTime(selectTime)
        viewModel.fetchLookIndividualTabCount(selectTime)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLookIndividualEvent(event: IntPairHolder) {
        if (!isAdded) {
            return
        }
        // The event's index uses the same tab order as tabTitles, so index 0 is the first tab.
        updateTabCount(event.index, event.count)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
