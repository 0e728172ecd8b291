/*
 * Shows the stock ranking pager and keeps two update-time slots that drive the title subtitle.
 * newInstance stores the type in arguments, and onCreate reads it before onViewCreated calls
 * initViews, which is the first access of the lazy dayAdapter. So the adapter is built with the
 * type from arguments. Both page selection and incoming CyreNexUpdateTime events go through
 * setUpdateTimeText. Page 0 shows slot one and every other page shows slot two.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.individual

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.databinding.FragmentCyreNexIndividualBinding
import com.soltetec.newstar.base.framework.BaseMVPViewBindingFragment
import com.soltetec.newstar.module.quote.quote.cyrenex.adapter.NorthIndividualDayAdapter
import com.soltetec.newstar.module.quote.quote.cyrenex.adapter.NorthPlateDayAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexUpdateTime
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.banner3.BasePresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.support.numbers.orDefault
import stock.format.orDefault
import extensions.orDefault
import com.sina.ggt.sensorsdata.track

/**
 * Stock ranking pages in a non-swipeable pager. The title subtitle shows the update time received
 * through CyreNexUpdateTime events.
 */
@NBSInstrumented
class CyreNexIndividualFragment : BaseMVPViewBindingFragment<BasePresenter<*, *>, FragmentCyreNexIndividualBinding>() {

    companion object {
        /**
         * The type is stored under "individual_type"; the hosting activity passes its jump type
         * here.
         */
        fun newInstance(individualType: Int): Fragment {
            val fragment = CyreNexIndividualFragment()
            val args = Bundle()
            args.putInt("individual_type", individualType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Slot one serves page 0 only; slot two serves every other page. Both are written only by
     * wechatEvent.
     */
    private var updateTimeOne: String? = ""
    private var updateTimeTwo: String? = ""
    /**
     * Stays 0 when there are no arguments. It is only ever given Int values, so the !! in
     * dayAdapter does not throw.
     */
    private var individualType: Int? = 0
    /**
     * Built once, on first access, with the type current at that moment. Later changes to
     * individualType do not reach the adapter.
     */
    private val dayAdapter: NorthIndividualDayAdapter by lazy {
        NorthIndividualDayAdapter(childFragmentManager, individualType!!)
    }

    override fun createBinding(): FragmentCyreNexIndividualBinding {
        return FragmentCyreNexIndividualBinding.inflate(layoutInflater)
    }

    private fun initViews() {
        binding.titleBar.apply {
            // The back arrow finishes the host activity. Instrumentation enter/exit wraps the
            // finish, then the click is tracked.
            ivTitleLeft.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                activity?.finish()
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            tvTitleCenter.text = "北向资金个股榜"
        }
        binding.viewPager.apply {
            adapter = dayAdapter
            // Swiping is off, so pages change only through the tab layout bound below.
            setScrollEnable(false)
        }
        binding.tabLayout.setViewPager(binding.viewPager)
        // Keeps as many pages alive as there are periods in NorthPlateDayAdapter, so switching
        // tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = NorthPlateDayAdapter.periods.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this)
                trackTabSwitch(position)
                // For example, selecting position 2 shows updateTimeTwo, and selecting position 0
                // shows updateTimeOne.
                setUpdateTimeText(if (position == 0) updateTimeOne else updateTimeTwo)
                NBSActionInstrumentation.onPageSelectedExit()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    private fun trackTabSwitch(position: Int) {
        // Positions 0 to 3 map to tab names. Any other position sends the event with an empty
        // tab_title.
        val tabTitle = when(position) {
            0 -> "nearly_one_day"
            1 -> "nearly_five_days"
            2 -> "nearly_twenty_day"
            3 -> "nearly_sixty_day"
            else -> ""
        }
        track(
            "switch_tab",
            "page_title" to "north_bound_stock_page",
            "tab_title" to tabTitle
        )
    }

    @SuppressLint("SetTextI18n")
    private fun setUpdateTimeText(time: String?) {
        // Any text containing "1970" shows the bare placeholder with no suffix. A null time shows
        // the placeholder followed by the update suffix.
        if (time?.contains("1970") == true) {
            binding.titleBar.tvSmallTitleCenter.text = "- -"
        } else {
            binding.titleBar.tvSmallTitleCenter.text = "${time.orDefault("- -")}更新"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and removed in onDestroyView.
        registerSubscriber(this)
        arguments?.let {
            individualType = it.getInt("individual_type", 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSubscriber(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * MAIN thread mode lets the handler touch views directly. Type 1 fills slot one; any other
     * type fills slot two.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun wechatEvent(event: CyreNexUpdateTime) {
        // The subtitle is refreshed immediately from the slot of the page that is showing.
        if (event.type == 1) {
            updateTimeOne = event.time
        } else {
            updateTimeTwo = event.time
        }
        setUpdateTimeText(if (binding.viewPager.currentItem == 0)  updateTimeOne else  updateTimeTwo)
    }
}
