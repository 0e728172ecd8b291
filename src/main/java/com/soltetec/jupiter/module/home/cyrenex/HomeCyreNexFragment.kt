/*
 * Hosts the four north-bound ranking pages under a tab strip, keeps tab and pager in step, and
 * exchanges two EventBus events with those pages. refresh posts an IntegerHolder carrying the
 * current page index, and onRankUpdated receives an IdLabelPair whose key is an update time in
 * milliseconds and whose label is the header subtitle. The fragment is subscribed only between
 * onStart and onStop, so an IdLabelPair posted while it is stopped never reaches the header.
 */
package com.soltetec.jupiter.module.home.cyrenex

import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentHomeCyreNexBinding
import data.model.IdLabelPair
import data.model.IntegerHolder
import garrono.TabTitleItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 首页北向资金模块：标题栏 + 四个榜单 tab（净买入 / 增仓 / 持股占比 / 持续净买入）。
 * Each tab page is a [HomeCyreNexListFragment]; the page that loads posts its update time and
 * subtitle as an [IdLabelPair], which this header shows.
 */
class HomeCyreNexFragment : BaseMVVMFragment<HomeCyreNexViewModel, FragmentHomeCyreNexBinding>() {

    companion object {
        fun newInstance(): HomeCyreNexFragment = HomeCyreNexFragment()
    }

    override fun initViews() {
        val binding = getBinding()
        val tabs = ArrayList<CustomTabEntity>()
        HomeCyreNexVpAdapter.TITLES.forEach { tabs.add(TabTitleItem(it)) }
        binding.tabLayout.setTabData(tabs)
        binding.viewPager.adapter = HomeCyreNexVpAdapter(childFragmentManager)
        // Keeps one page on each side of the shown one alive, so a neighbouring tab can still be
        // listening when refresh posts.
        binding.viewPager.offscreenPageLimit = 1
        // Tabs and pages follow each other both ways.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
            }
        })
    }

    override fun initViewModel() {}

    override fun onStart() {
        super.onStart()
        // EventBus throws when the same subscriber registers twice, so a repeated onStart must not
        // register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Pull-to-refresh of the home page: every list page that is listening reloads its ranking.
     */
    fun refresh() {
        // Posts nothing while the fragment is detached, because the pager index is read from the
        // binding.
        if (isAdded) {
            EventBus.getDefault().post(IntegerHolder(getBinding().viewPager.currentItem))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRankUpdated(event: IdLabelPair) {
        if (!isAdded) return
        val time = event.key
        // A null, zero or negative key clears the time text instead of showing a formatted time; a
        // positive one shows "MM-dd HH:mm更新".
        getBinding().header.setTime(if (time == null || time <= 0L) "" else formatUpdateTime(time) + "更新")
        getBinding().header.setDescription(event.label)
    }

    private fun formatUpdateTime(millis: Long): String {
        // The fixed GMT+8 zone makes the shown time the same whatever zone the device is set to;
        // the formatter is created per call, so no instance is shared between threads.
        val format = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
        format.timeZone = TimeZone.getTimeZone("GMT+8")
        return format.format(Date(millis))
    }
}
