/*
 * Hosts a tabbed, non-swipeable ViewPager of NorthIndividualHsAdapter pages, with an optional date
 * label above it. newInstance stores outPosition and type as arguments, onCreate reads them back,
 * and the lazy adapter receives them when onViewCreated builds the pager. Only when outPosition is
 * 1 is the date label shown and able to store a date. Tapping it opens the TradingCalendarLoader
 * picker; the chosen date is kept in selectedTime, formatted into the label, and pushed to every
 * child page.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.individual

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentNorthIndividualInstanceBinding
import com.soltetec.newstar.base.framework.BaseMVPViewBindingFragment
import com.soltetec.newstar.module.headline.ushk.USHKFragment
import com.soltetec.newstar.module.quote.quote.cyrenex.HotFundInstanceFragment
import com.soltetec.newstar.module.quote.quote.cyrenex.adapter.NorthIndividualHsAdapter
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import presenter.BasePresenter2
import com.flyco.tablayout.listener.CustomTabEntity as TabEntity
import app.tabs.TabSelectionListener
import app.util3.TradingCalendarLoader
import java.util.Calendar
import java.util.Date
import extensions.toLongOrZero

@NBSInstrumented
class NorthIndividualInstanceFragment : BaseMVPViewBindingFragment<BasePresenter2<*, *>, FragmentNorthIndividualInstanceBinding>(), View.OnClickListener {
    /**
     * Read from the "type" argument and handed to the adapter; it is never read anywhere else.
     */
    private var type = 0

    // 当前选中的标签位置
    private var selectedTab = 0

    /**
     * A value of 1 makes the date label visible and lets updateDate store a date; any other value
     * hides the label and makes updateDate do nothing.
     */
    private var outPosition: Int = 0

    // 选中的日期（毫秒），0 表示未选择
    var selectedTime = 0L
        private set

    /**
     * The lazy block reads outPosition and type on first access, which is in initViewPager after
     * onCreate has read the arguments; touching it before onCreate would build the adapter with
     * both values at 0.
     */
    private val adapter by lazy {
        NorthIndividualHsAdapter(childFragmentManager, outPosition, type)
    }

    override fun createBinding(): FragmentNorthIndividualInstanceBinding {
        return FragmentNorthIndividualInstanceBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments
        if (bundle != null) {
            // The keys must match those written by newInstance; a missing key falls back to 0,
            // which hides the date label.
            outPosition = bundle.getInt("OUT_POSITION", 0)
            type = bundle.getInt("type", 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the picker request still pending in TradingCalendarLoader, whose callback would
        // otherwise write to mViewBinding after the view is gone.
        TradingCalendarLoader.clearPendingRequest()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.tvCalendar.setOnClickListener(this)
        initViewPager()
        initTabLayout()
        updateCalendarVisibility()

    }

    private fun initTabLayout() = with(mViewBinding) {
        val tabList = arrayListOf<TabEntity>().apply {
            for (i in NorthIndividualHsAdapter.marketTitles.indices) {
                add(USHKFragment.TabItem2(NorthIndividualHsAdapter.marketTitles[i], 0, 0))
            }
        }
        commonTab.setTabData(tabList)
        commonTab.setOnTabSelectListener(TabSelectionListener().apply {
            // Swiping is disabled, so tab taps are what move the pager; the visibility refresh
            // depends only on outPosition and gives the same result on every tab.
            setOnSelect {
                viewPager.currentItem = it
                selectedTab = it
                updateCalendarVisibility()
            }
        })

    }

    private fun initViewPager() = with(mViewBinding) {
        viewPager.adapter = adapter
        viewPager.setScrollEnable(false)
        // A limit equal to the page count keeps every page attached, so
        // notifyChildFragmentsDateChanged reaches all of them and not just the pages next to the
        // current one.
        viewPager.offscreenPageLimit = NorthIndividualHsAdapter.marketTitles.size
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab highlight in step when the page is changed in code rather than by
                // a tab tap.
                commonTab.currentTab = position
            }
        })
    }

    /**
     * 通知子页面按所选日期刷新数据
     * */
    private fun notifyChildFragmentsDateChanged() {
        // Every child of childFragmentManager is cast to NorthIndividualDayFragment, so adding a
        // child of any other type would throw ClassCastException here.
        childFragmentManager.fragments.forEach { item ->
            if (item != null) {
                (item as NorthIndividualDayFragment).onDateSelected(selectedTime)
            }
        }
    }

    /**
     * 确定一个日期
     * */
    fun updateDate(date: Long?) {
        // Outside outPosition 1, or while the page is not visible to the user, the date is ignored
        // and both selectedTime and the label keep their old values.
        if (outPosition == 1 && userVisibleHint) {
            selectedTime = date.toLongOrZero()
            mViewBinding.tvCalendar.text = formatDate(date.toLongOrZero())
        }
    }

    /**
     * 根据外层位置控制日历显示隐藏
     * */
    private fun updateCalendarVisibility() {
        mViewBinding.tvCalendar.setVisibleOrGone(outPosition == 1)
    }

    /**
     * 格式化日期
     */
    private fun formatDate(date: Long): String {
        // A date of 0, meaning none was chosen, shows "- -"; any positive millisecond value goes
        // through the shared dateFormat.
        return if (date > 0) HotFundInstanceFragment.dateFormat.format(date) else "- -"
    }

    /**
     * 展示日期选择控件
     * */
    private fun showDatePicker() {
        val currentCalendar = Calendar.getInstance()
        // The picker opens on today when no date has been chosen, and on the stored date
        // otherwise.
        if (selectedTime == 0L) {
            currentCalendar.time = Date(System.currentTimeMillis())
        } else {
            currentCalendar.time = Date(selectedTime)
        }
       activity?. let {
           // Calendar.MONTH is zero-based, so adding 1 sends 1 to 12; a date in March has MONTH 2
           // and is passed as 3.
           TradingCalendarLoader.showTradingDays(it, currentCalendar.get(Calendar.YEAR),
                   currentCalendar.get(Calendar.MONTH) + 1, currentCalendar.get(Calendar.DAY_OF_MONTH)) {
               // This calls the fragment's private onDateSelected; the picker is only shown while
               // an activity is attached.
               onDateSelected(it)
           }
       }

    }

    /**
     * 选择日期后更新UI
     * */
    private fun onDateSelected(date: Long) {
        updateDate(date)
        // Child pages are notified even when updateDate's guard skipped the update, in which case
        // they receive the previous selectedTime.
        notifyChildFragmentsDateChanged()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            mViewBinding.tvCalendar.id -> {
                showDatePicker()
            }
        }
    }

    companion object {
        /**
         * Puts both values in the arguments Bundle so they survive recreation; onCreate reads them
         * back.
         */
        fun newInstance(outPosition: Int, type: Int): NorthIndividualInstanceFragment {
            val fragment = NorthIndividualInstanceFragment()
            val bundle = Bundle()
            bundle.putInt("OUT_POSITION", outPosition)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
