/*
 * Shows a market-sentiment screen with two pages, one for the overall market and one for
 * individual stocks, in a ViewPager kept in step with a tab layout. Launch extras are read in
 * initBeforeView, and observeData asks the view model for trade dates. The observer in
 * initViewModel then picks the selected day, falling back to getTradeDayMillis on a message, an
 * error or an empty list. Only after that result are the pager and tabs built and the market page
 * refreshed; later day changes from the calendar header go to both pages.
 */
package com.soltetec.jupiter.module.peldatec

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.base.onCallbackV2
import com.nortevio.arch.base.adapter.BaseFragmentPagerAdapter
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.jupiter.databinding.ActivityPeldaTecBinding
import com.soltetec.jupiter.module.peldatec.individual.fragment.LookIndividualFragment
import com.soltetec.utils.StatusBarUtil
import quote.getTradeDayMillis
import app.store.MarketTradeStore
import com.flyco.tablayout.listener.CustomTabEntity as TabEntity
import app.tabs.TabSelectionListener
import tabs.TabItem2
import app.tracking2.trackMarketEmotionPage
import app.tracking2.trackSwitchTab
import app.viewpager.setOnPageSelectedListener

/**
 * @description 市场情绪界面 分“看大盘”“看个股”两个页签
 */
class PeldaTecActivity : BaseMVVMActivity<PeldaTecViewModel, ActivityPeldaTecBinding>() {

    private val tabTitles = listOf("看大盘", "看个股")
    private val fragments: MutableList<Fragment> = mutableListOf()
    private val tabEntities = ArrayList<TabEntity>()
    private val marketFragment by lazy { LookMarketFragment.Companion.createInstance() }
    /**
     * Lazy, so the fragment reads selectedTime and stockTabPosition on first access, which happens
     * in setupViewPager after the observer has set the day.
     */
    private val individualFragment by lazy { LookIndividualFragment.newInstance(selectedTime, stockTabPosition) }

    //当前选中的交易日
    private var selectedTime = 0L
    private var tradeDates: List<Long>? = null
    private var tabPosition = 0
    private var stockTabPosition = 0
    /**
     * Read from the launch extras and passed to the page tracking call in afterCreate.
     */
    private var fromSource: String = ""
    private var sourcePosition: String = ""

    companion object {
        /**
         * tabPosition picks the first page shown (0 market, 1 individual); stockTabPosition is
         * handed to the individual-stock fragment.
         */
        fun start(
            context: Context,
            fromSource: String?,
            sourcePosition: String = "",
            tabPosition: Int = 0,
            stockTabPosition: Int = 0
        ) {
            val intent = Intent(context, PeldaTecActivity::class.java)
            intent.putExtra("fromSource", fromSource)
            intent.putExtra("sourcePosition", sourcePosition)
            intent.putExtra("tabPosition", tabPosition)
            intent.putExtra("stockTabPosition", stockTabPosition)
            context.startActivity(intent)
        }
    }

    override fun initViewModel() {
        // Each emission updates the header day, calls setupViewPager and refreshes the market
        // page, so repeated results stay consistent.
        viewModel?.marketTradeLiveData?.observe(this) {
            binding.run {
                it.onCallbackV2 {
                    setMessageCallback {
                        selectedTime = getTradeDayMillis()
                    }
                    setValueSuccessCallback { tradList ->
                        selectedTime = if (tradList.isEmpty()) getTradeDayMillis() else {
                            MarketTradeStore.saveTradeList(tradList)
                            tradList[0]
                        }
                        tradeDates = tradList
                    }
                    setErrorCallback {
                        selectedTime = getTradeDayMillis()
                    }
                }
                calendarHeadTitleView.setCurrentData(selectedTime)
                setupViewPager()
                marketFragment.refreshData(selectedTime)
            }
        }
    }

    private fun setupViewPager() = binding.run {
        StatusBarUtil.setLightStatusBarMode(true, false, this@PeldaTecActivity)
        // Guarded by fragments being empty, so later emissions do not add tabs or pages twice.
        if (tabTitles.isNotEmpty() && fragments.isEmpty()) {
            tabEntities.add(TabItem2(tabTitles[0], 0, 0))
            tabEntities.add(TabItem2(tabTitles[1], 0, 0))
            fragments.add(marketFragment)
            fragments.add(individualFragment)
            viewPager.adapter =
                BaseFragmentPagerAdapter(supportFragmentManager, fragments)
            tabLayout.setTabData(tabEntities)
            // Tab clicks move the pager and log the tab title; the pager listener below moves the
            // tab back, keeping both in step.
            tabLayout.setOnTabSelectListener(TabSelectionListener().apply {
                onSelect { position ->
                    viewPager.currentItem = position
                    trackSwitchTab(tabTitles[position], "market_emotion_page")
                }
            })
            viewPager.setOnPageSelectedListener {
                tabLayout.setCurrentTab(it)
            }
            // tabPosition must be 0 or 1, since only two pages exist.
            binding.viewPager.currentItem = tabPosition
        }
        // Registered on every setupViewPager call, replacing any earlier callback.
        binding.calendarHeadTitleView.setTimeChangeCallback(object :
            CalendarHeadTitleView.TimeChangeCallback {
            override fun onTimeChanged(millis: Long) {
                // Skips dispatch when the same day is picked again, avoiding a needless reload of
                // both pages.
                if (selectedTime != millis) {
                    selectedTime = millis
                    dispatchTimeToFragments(selectedTime)
                }
            }
        })
    }

    override fun afterCreate() {
        trackMarketEmotionPage(fromSource, sourcePosition)
    }

    override fun initListeners() {

    }

    /**
     * Touching individualFragment here uses the instance already created in setupViewPager.
     */
    private fun dispatchTimeToFragments(time: Long) {
        marketFragment.refreshData(time)
        individualFragment.updateSelectTime(time)
    }

    override fun initBeforeView() {
        intent.apply {
            // getStringExtra gives null for a missing extra, which is read here as an empty
            // string.
            fromSource = getStringExtra("fromSource").orEmpty()
            sourcePosition = getStringExtra("sourcePosition").orEmpty()
            tabPosition = getIntExtra("tabPosition", 0)
            stockTabPosition = getIntExtra("stockTabPosition", 0)
        }
    }

    override fun observeData() {
        // Starts the load whose result the observer set up in initViewModel handles.
        viewModel?.fetchMarketTradeData()
    }
}
