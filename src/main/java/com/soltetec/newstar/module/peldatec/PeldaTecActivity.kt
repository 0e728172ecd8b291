/*
 * Shows a two-tab pager of market and individual fragments that both follow one date picked in the
 * calendar header. observeData asks the view model for trade days, and the observer in
 * initViewModel picks the selected time, shows it in the header and passes it to both fragments
 * through updateFragments. Later date changes in the header go through updateFragments too. The
 * tab strip and the pager mirror each other through a pair of listeners.
 */
package com.soltetec.newstar.module.peldatec

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.base.onCallbackV2
import com.nortevio.arch.base.adapter.BaseFragmentPagerAdapter
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.jupiter.databinding.ActivityPeldaTecBinding
import com.soltetec.newstar.module.peldatec.individual.fragment.LookIndividualFragment
import quote.getTradeDayMillis
import com.soltetec.jupiter.module.peldatec.CalendarHeadTitleView
import app.store.MarketTradeStore
import app.util3.StatusBarHelper
import app.quote.dragon.TabItem2 as SimpleTabItem
import app.tabs.TabSelectionListener as TabSelectCallback
import com.flyco.tablayout.listener.CustomTabEntity as TabItem
import app.tracking2.trackMarketEmotionPage
import app.tracking2.trackSwitchTab
import app.viewpager.setOnPageSelectedListener as listener

/**
 * 市场情绪页面
 */
class PeldaTecActivity : BaseMVVMActivity<PeldaTecViewModel, ActivityPeldaTecBinding>() {

    override fun observeData() {
        // The result arrives through tradingDayList, which initViewModel observes.
        viewModel?.fetchMarketTrade()
    }

    override fun afterCreate() {
        trackMarketEmotionPage(fromSource, "")
    }

    override fun initViewModel() {
        viewModel?.tradingDayList?.observe(this) {
            // Each branch shown sets selectedTime before the header and fragments are updated
            // below; an error or an empty list falls back to getTradeDayMillis(), otherwise the
            // first listed day is used.
            it.onCallbackV2 {
                onError {
                    selectedTime = getTradeDayMillis()
                }
                onSuccess { list ->
                    if (list.isEmpty()) {
                        selectedTime = getTradeDayMillis()
                    } else {
                        MarketTradeStore.saveTradeList(list)
                        selectedTime = list[0]
                    }
                    tradeDays = list
                }
                onEmpty {
                    selectedTime = getTradeDayMillis()
                }
            }
            // Runs after the callback on every emission, so the fragments are refreshed even when
            // the chosen time is unchanged, unlike the header callback below.
            binding.calendarHeadTitleView.setCurrentData(selectedTime)
            updateFragments(selectedTime)
        }
    }

    private var selectedTime: Long = 0

    private var tradeDays: List<Long>? = null

    /**
     * Lazily created on first use, whether from initListeners or updateFragments, so the pager and
     * the date updates share one instance.
     */
    private val marketFragment: LookMarketFragment by lazy { LookMarketFragment.create() }

    private val individualFragment: LookIndividualFragment by lazy { LookIndividualFragment.newInstance() }

    private var fromSource = ""

    override fun initBeforeView() {
        // A missing extra is read as an empty string.
        fromSource = intent.getStringExtra("fromSource").orEmpty()
    }

    override fun initListeners() {
        StatusBarHelper.setStatusBar(true, false, this)
        // Titles are read at indexes 0 and 1, and the fragments are added in the same order, so a
        // tab position also indexes its fragment.
        if (tabTitles.isNotEmpty()) {
            tabItems.add(SimpleTabItem(tabTitles[0], 0, 0))
            tabItems.add(SimpleTabItem(tabTitles[1], 0, 0))

            fragments.add(marketFragment)
            fragments.add(individualFragment)
            binding.viewPager.adapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments)
            binding.tabLayout.setTabData(tabItems)
            // Selecting a tab moves the pager and reports the tab title for tracking.
            binding.tabLayout.setOnTabSelectListener(TabSelectCallback().apply {
                onTabSelected {
                    binding.viewPager.currentItem = it
                    trackSwitchTab(tabTitles[it], "market_emotion_page")
                }
            })
            // Swiping the pager moves the tab highlight to match.
            binding.viewPager.listener {
                binding.tabLayout.currentTab = it
            }
        }

        binding.calendarHeadTitleView.setTimeChangeCallback(object : CalendarHeadTitleView.TimeChangeCallback {
            override fun onTimeChanged(time: Long) {
                // Skips the refresh when the header reports the day already selected.
                if (selectedTime != time) {
                    selectedTime = time
                    updateFragments(selectedTime)
                }
            }
        })
    }

    private fun updateFragments(time: Long) {
        marketFragment.refreshChildren(time)
        individualFragment.updateSelectedId(time)
    }

    private val tabTitles = listOf("看大盘", "看个股")
    private val fragments = mutableListOf<Fragment>()
    private val tabItems = arrayListOf<TabItem>()

    companion object {

        // A null fromSource is stored as-is and read back as an empty string in initBeforeView.
        fun start(context: Context, fromSource: String?) {
            val intent = Intent(context, PeldaTecActivity::class.java)
            intent.putExtra("fromSource", fromSource)
            context.startActivity(intent)
        }
    }
}
