/*
 * Shows one page of a parent pager: a tab strip over an inner ViewPager of child list pages, plus
 * a date label that opens a trading-day picker. onViewCreated reads position and type from the
 * arguments before it builds the pager, because the lazily created adapter takes type. Tab taps
 * move the pager, and page changes move the tab strip. A date picked in the picker is stored and
 * shown only when this page is at position 0 and visible, and the stored time is then sent to
 * every child fragment.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toLongOrZero
import app.tabs.TabSelectionListener
import com.sina.ggt.sensorsdata.track
import app.util3.TradingCalendarLoader
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentHotFundInstanceBinding
import com.soltetec.newstar.base.framework.BaseMVPViewBindingFragment
import com.soltetec.newstar.module.headline.ushk.USHKFragment
import com.soltetec.newstar.module.quote.quote.cyrenex.adapter.CyreNexHotAdapter
import com.soltetec.newstar.module.quote.quote.cyrenex.adapter.NorthHgSgAdapter
import com.soltetec.newstar.support.widget.AutoHeightViewPager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import app.banner3.BasePresenter
import com.flyco.tablayout.listener.CustomTabEntity as TabItem

class HotFundInstanceFragment: BaseMVPViewBindingFragment<BasePresenter<*, *>, FragmentHotFundInstanceBinding>(), View.OnClickListener {

    companion object {
        /**
         * The index and type are stored under the keys that onViewCreated reads back.
         */
        fun newInstance(index: Int, type: Int): HotFundInstanceFragment {
            val fragment = HotFundInstanceFragment()
            val bundle = Bundle()
            bundle.putInt("position_fragment", index)
            bundle.putInt("type_fragment", type)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * 日期格式化类
         */
        @SuppressLint("SimpleDateFormat")
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    }

    private var position = 0
    private var type = 0
    /**
     * Holds the selected tab one-based, so tab 0 stores 1.
     */
    private var currentTab = 0

    /**
     * 选择时间
     */
    private var selectedTime: Long = 0

    /**
     * Lazy, so type is read at first use; if getAdapter is called before onViewCreated sets type,
     * the adapter gets 0.
     */
    private val hgSgAdapter by lazy {
        NorthHgSgAdapter(childFragmentManager, type)
    }

    private fun formatDate(time: Long): String {
        // Zero or negative times show "- -", for example when toLongOrZero turns a null into 0.
        return if (time > 0) dateFormat.format(time) else "- -"
    }


    fun getAdapter(): NorthHgSgAdapter {
        return hgSgAdapter
    }

    override fun createBinding(): FragmentHotFundInstanceBinding {
        return FragmentHotFundInstanceBinding.inflate(layoutInflater)
    }

    private fun initTabLayout() {
        val list = ArrayList<TabItem>()
        for (i in NorthHgSgAdapter.tabTitles.indices) {
            // Each title becomes a tab item with both icon arguments set to 0.
            list.add(USHKFragment.TabItem2(NorthHgSgAdapter.tabTitles[i], 0, 0))
        }
        mViewBinding.run {
            commonTab.setTabData(list)
            val listener = TabSelectionListener()
            listener.onTabSelected { index ->
                viewPager.currentItem = index
                currentTab = index + 1
                updateCalendarText()
            }
            commonTab.setOnTabSelectListener(listener)
        }
    }

    private fun initViewPager() {
        mViewBinding.run {
            viewPager.adapter = getAdapter()
            viewPager.setScanScroll(false)
            // The limit equals the tab count, so every child page stays attached and
            // refreshChildFragments can reach each one.
            viewPager.offscreenPageLimit = NorthHgSgAdapter.tabTitles.size
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(index: Int) {
                    // Keeps the tab strip in step when the page changes by swipe or in code.
                    commonTab.setCurrentTab(index)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    /**
     * 将选择的时间传给子页面
     */
    private fun refreshChildFragments() {
        val children = childFragmentManager.fragments
        for (child in children) {
            // The cast requires every child fragment to be a CyreNexHotListFragment; any other
            // child throws ClassCastException.
            if (child != null) {
                (child as CyreNexHotListFragment).updateSelectedTime(selectedTime)
            }
        }
    }

    fun updateDate(time: Long?) {
        // Other positions, and a hidden page, ignore the date and keep their previous
        // selectedTime.
        if (position == 0 && userVisibleHint) {
            selectedTime = time.toLongOrZero()
            mViewBinding.tvCalendar.text = formatDate(time.toLongOrZero())
        }
    }

    private fun updateCalendarText() {
        // Visibility depends on this fragment's position indexed into CyreNexHotAdapter's titles,
        // not on the selected tab, so position must be a valid index there.
        mViewBinding.tvCalendar.setVisibleOrGone(CyreNexHotAdapter.tabTitles[position] == "十大活跃榜")
    }

    /**
     * 打开时间选择弹窗
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        // 0 means no date has been picked yet, so the picker opens on today.
        if (selectedTime == 0L) {
            calendar.time = Date(System.currentTimeMillis())
        } else {
            calendar.time = Date(selectedTime)
        }
        val year = calendar[Calendar.YEAR]
        // Calendar months are zero-based; March is 2 here and becomes 3.
        val monthOfYear = calendar[Calendar.MONTH] + 1
        val dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
        // If the fragment is detached from its activity, no picker opens.
        activity?.let {
            TradingCalendarLoader.showTradingDays(it, year, monthOfYear, dayOfMonth) { time ->
                updateDate(time)
                refreshChildFragments()
            }
        }
    }


    override fun onClick(v: View?) {
        // Clicks from views with any other id are ignored.
        if (v?.id == R.id.font_text_view_3) {
            showDatePicker()
            track("click_button", "module_title" to "north_bound", "page_title" to "north_bound", "button_title" to "select_date")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any request the trading calendar loader still holds once the fragment is gone.
        TradingCalendarLoader.clearPendingRequest()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            position = it.getInt("position_fragment", 0)
            type = it.getInt("type_fragment", 0)
        }
        mViewBinding.tvCalendar.setOnClickListener(this)
        (parentFragment as? NorthHotFragment)?.viewPager?.let { it as? AutoHeightViewPager }?.addPageView(mViewBinding.root, position)
        // Runs after the arguments are read, so the adapter is created with the real type.
        initViewPager()
        initTabLayout()
        // Sets the initial visibility of the date label.
        updateCalendarText()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
