/*
 * Hosts a tab bar over a ViewPager whose pages come from HomeDragonVpAdapter, with one tab per
 * title. Tapping a tab is the only way to change page. Each switch resizes the pager to the chosen
 * page and records an analytics event. While visible, the fragment listens for
 * DragonUpdateTimeEvent from its pages and writes the date into the header.
 */
package com.soltetec.jupiter.module.home.dragontiger

import app.analytics.AnalyticsEvents
import android.view.View
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.soltetec.jupiter.databinding.FragmentHomeDragonTigerBinding
import app.dragon2.DragonRefreshEvent
import app.dragon2.DragonUpdateTimeEvent
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.quote.dragon.TabItem2
import app.tabs.TabSelectionListener
import app.format2.TimeUtils

class HomeDragonFragment : BaseMVVMFragment<LifecycleViewModel, FragmentHomeDragonTigerBinding>() {

    companion object {
        fun newInstance() = HomeDragonFragment()
    }

    val vpAdapter by lazy {
        HomeDragonVpAdapter(childFragmentManager)
    }

    override fun initViews() = viewBinding.run {
        dragonViewPager.adapter = vpAdapter
        // Swiping is turned off, so currentItem changes only through the tab listener, which also
        // keeps the height and analytics in step.
        dragonViewPager.setScrollble(false)
        val tabs = ArrayList<CustomTabEntity>().apply {
            HomeDragonVpAdapter.titleList().forEach {
                add(TabItem2(title = it))
            }
        }
        dragonTabLayout.setTabData(tabs)
        dragonTabLayout.currentTab = 0
        // Setting the limit to the tab count means no page is destroyed when the user switches
        // tabs.
        dragonViewPager.offscreenPageLimit = tabs.size

        dragonTabLayout.setOnTabSelectListener(TabSelectionListener().apply {
            setOnTabSelect { position ->
                dragonViewPager.currentItem = position
                dragonViewPager.updateHeight(position)
                AnalyticsEvents.trackWinnerRevealTabSwitch(position)
            }
        })

        dragonViewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself on its first call. The height is therefore fitted
                // once after the first layout change, and afterwards only on tab switches.
                v.removeOnLayoutChangeListener(this)
                dragonViewPager.updateHeight(dragonViewPager.currentItem)
            }
        })
        Unit
    }

    override fun initViewModel() {

    }

    override fun onInvisibleLazy(isFirst: Boolean) {
        super.onInvisibleLazy(isFirst)
        unregisterSubscriber(this)
    }

    override fun onVisibleLazy(isFirst: Boolean) {
        super.onVisibleLazy(isFirst)
        registerSubscriber(this)
    }

    /** Asks the pages (net buying, active hot money) to reload, through the refresh event they subscribe to. */
    fun refresh() {
        EventBus.getDefault().post(DragonRefreshEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateTime(event: DragonUpdateTimeEvent) {
        // A null time clears the header text. Otherwise the formatted month and day is followed by
        // a fixed suffix.
        viewBinding.headerWidget.setTime(
            if (event.updateTime == null) "" else "${TimeUtils.formatMonthDay(event.updateTime)
                    } 上榜"
        )
    }
}
