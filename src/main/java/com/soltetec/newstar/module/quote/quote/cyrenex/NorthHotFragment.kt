/*
 * Shows the north_bound hot lists as a tabbed pager and keeps an update-time label in step with
 * whichever tab is selected. Update events arrive on the main thread through the event bus
 * subscription, which lasts from onCreate to onDestroy, and pass to updateTime. updateTime stores
 * the text and time in one of two slots: one for tab 0 and one shared by every other tab. The tab
 * select listener reads the same slots, so the label is right whether an event comes before or
 * after a tab switch. Each page selection also resizes the pager and sends a switch_tab tracking
 * event, and the icon opens an intro dialog.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.banner3.BasePresenter
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.cyrenex.CyreNexHotIntroDialog
import app.support.numbers.setVisibleOrGone
import app.tabs.TabSelectionListener
import com.sina.ggt.sensorsdata.track
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentCyreNexHotBinding
import com.soltetec.newstar.base.framework.BaseMVPViewBindingFragment
import com.soltetec.newstar.module.quote.quote.cyrenex.adapter.CyreNexHotAdapter
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexUpdateTime
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import stock.format.orDefault

@NBSInstrumented
class NorthHotFragment
    : BaseMVPViewBindingFragment<BasePresenter<*, *>, FragmentCyreNexHotBinding>(), View.OnClickListener {

    // Index of the selected tab, set by the tab select listener; updateTime compares it with 0 to
    // decide whether a newly stored slot should be shown at once.
    private var currentTab = 0
    // Stays as the "- -" placeholder until an event with a nonzero time fills the slot.
    private var topUpdateText: String? = "- -"
    // Zero means no update has been received for tab 0; the update view is hidden while it stays
    // zero.
    private var topUpdateTime: Long = 0
    private var otherUpdateText: String? = "- -"
    private var otherUpdateTime: Long = 0

    private val viewCache = mutableMapOf<Int, View>()

    // Returns null while no binding exists, before the view is created or after it is destroyed,
    // instead of reading mViewBinding.
    val viewPager: View?
        get() = if (getBindingOrNull() == null) null else mViewBinding.pager

    // The adapter is built on first use with childFragmentManager, so its page fragments are
    // nested under this fragment.
    private val adapterLazy = lazy { CyreNexHotAdapter(childFragmentManager) }

    private val adapter by adapterLazy

    override fun createBinding(): FragmentCyreNexHotBinding {
        return FragmentCyreNexHotBinding.inflate(layoutInflater)
    }

    private fun initTabLayout() {
        val binding = mViewBinding
        binding.pager.adapter = adapter
        binding.pager.setScrollble(false)
        binding.tabLayout.setViewPager(binding.pager)
        // Setting the offscreen limit to the number of tabs keeps every page attached, so
        // switching tabs does not rebuild the page fragments.
        binding.pager.offscreenPageLimit = CyreNexHotAdapter.tabTitles.size

        binding.tabLayout.setOnTabSelectListener(TabSelectionListener().apply {
            setOnSelectListener { position ->
                currentTab = position
                if (position == 0) {
                    // Example: selecting tab 2 while otherUpdateTime is 0 hides tvUpdate and shows
                    // otherUpdateText; tabs 1, 2 and 3 all read the same slot.
                    binding.tvUpdate.setVisibleOrGone(topUpdateTime > 0)
                } else {
                    binding.tvUpdate.setVisibleOrGone(otherUpdateTime > 0)
                }
                binding.textView.text = if (position == 0) topUpdateText else otherUpdateText
            }
        })
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                //no-op
            }

            override fun onPageSelected(position: Int) {
                binding.pager.updateHeight(position)
                trackTabSwitch(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                //no-op
            }
        })
    }

    private fun initView() {
        mViewBinding.icon.setOnClickListener(this)

        initTabLayout()
    }

    // Maps positions 0 to 3 to tracking names; any other position sends an empty tab_title.
    private fun trackTabSwitch(position: Int) {
        val tabTitle = when (position) {
            0 -> "top_ten"
            1 -> "position_list"
            2 -> "continue_flow_list"
            3 -> "flow_list"
            else -> ""
        }
        track(
            "switch_tab",
            "page_title" to "north_bound",
            "tab_title" to tabTitle
        )
    }

    private fun updateTime(type: Int, text: String?, time: Long) {
        // Type 0 fills the top slot and any other type fills the shared slot. Each branch also
        // updates the visible views right away when its slot belongs to the selected tab.
        if (0 == type) {
            topUpdateTime = time
            if (currentTab == 0) mViewBinding.tvUpdate.setVisibleOrGone(topUpdateTime > 0)
            // A zero time forces the placeholder whatever the text, so an event with type 0, some
            // text and time 0 shows "- -" and hides tvUpdate.
            topUpdateText = if (0L == time) "- -" else text.orDefault("- -")
            if (currentTab == 0) mViewBinding.textView.text = topUpdateText
        } else {
            otherUpdateTime = time
            if (currentTab != 0) mViewBinding.tvUpdate.setVisibleOrGone(otherUpdateTime > 0)
            otherUpdateText = if (0L == time) "- -" else text.orDefault("- -")
            if (currentTab != 0) mViewBinding.textView.text = otherUpdateText
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.icon -> {
                context?.let {
                    CyreNexHotIntroDialog(it).show()
                    track(
                        "click_button",
                        "module_title" to "north_bound",
                        "page_title" to "north_bound",
                        "button_title" to "hot_list"
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerSubscriber(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterSubscriber(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wechatEvent(event: CyreNexUpdateTime) {
        // The event's time field supplies the display text, and timeMillisecond supplies the
        // numeric time that decides visibility.
        updateTime(event.type, event.time, event.timeMillisecond)
    }
}
