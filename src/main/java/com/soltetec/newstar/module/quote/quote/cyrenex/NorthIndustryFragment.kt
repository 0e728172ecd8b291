/*
 * Shows north_bound industry data as a tabbed pager filled by NorthIndustryAdapter, plus a content
 * area that opens the industry plate screen. initView runs from onViewCreated. It sets the click
 * handler and then calls initPager, which attaches the adapter and binds the tab layout to the
 * pager. Each page selection sends a switch_tab tracking event. Unlike the hot list fragment, it
 * keeps no update-time state and subscribes to no events.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.banner3.BasePresenter
import com.sina.ggt.sensorsdata.track
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.databinding.FragmentNorthIndustryDataBinding
import com.soltetec.newstar.base.framework.BaseMVPViewBindingFragment
import com.soltetec.newstar.module.quote.quote.cyrenex.adapter.NorthIndustryAdapter
import com.soltetec.newstar.module.quote.quote.cyrenex.plate.CyreNexIndPlateActivity

@NBSInstrumented
class NorthIndustryFragment :
    BaseMVPViewBindingFragment<BasePresenter<*, *>, FragmentNorthIndustryDataBinding>(),
    View.OnClickListener {

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * The adapter is created on first use with childFragmentManager, so the page fragments belong
     * to this fragment's child manager.
     */
    private val adapterLazy = lazy { NorthIndustryAdapter(childFragmentManager) }
    private val adapter by adapterLazy


    override fun createBinding(): FragmentNorthIndustryDataBinding {
        return FragmentNorthIndustryDataBinding.inflate(layoutInflater)
    }

    private fun initPager() {
        val binding = this.binding
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                //no-op
            }

            override fun onPageSelected(position: Int) {
                trackTabSwitch(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                //no-op
            }
        })
    }

    private fun initView() {
        // The map passes the page and module titles to the plate activity. The activity starts
        // only while a context is available, but the click_button event is tracked either way.
        binding.contentLayout.setOnClickListener {
            val map = mutableMapOf(
                "page_title" to "north_bound_industry_page",
                "module_title" to "north_bound"
            )
            context?.let { CyreNexIndPlateActivity.start(it, map) }
            track(
                "click_button",
                "module_title" to "north_bound",
                "page_title" to "north_bound",
                "button_title" to "industry_data"
            )
        }
        initPager()
    }

    /**
     * Positions 0 to 3 map to the day-range tab names; any other position sends an empty
     * tab_title.
     */
    private fun trackTabSwitch(position: Int) {
        val tabTitle = when (position) {
            0 -> "nearly_one_day"
            1 -> "nearly_five_days"
            2 -> "nearly_twenty_day"
            3 -> "nearly_sixty_day"
            else -> ""
        }
        track(
            "switch_tab",
            "page_title" to "north_bound",
            "tab_title" to tabTitle
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
