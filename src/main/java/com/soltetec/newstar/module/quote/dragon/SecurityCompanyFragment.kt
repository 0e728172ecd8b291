/*
 * Hosts the pages of DtCompanyTabAdapter behind a tab bar, keeping the tab bar and the view pager
 * in step in both directions. Swiping is turned off, so page changes come from tab taps or events.
 * It listens on the default EventBus for TextHolder events and moves the pager to the page named
 * by the event text. Registration happens in initViews and is undone in onDestroyView, so events
 * arrive only while the view exists.
 */
package com.soltetec.newstar.module.quote.dragon

import androidx.viewpager.widget.ViewPager
import app.quote.dragon.TabItem2
import app.quote.state.TextHolder
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentSecurityCompanyBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.flyco.tablayout.listener.CustomTabEntity as TabEntity
import com.flyco.tablayout.listener.OnTabSelectListener as TabSelectionListener

class SecurityCompanyFragment : BaseMVVMFragment<LifecycleViewModel, FragmentSecurityCompanyBinding>() {

    override fun initViews() {
        super.initViews()
        EventBus.getDefault().register(this)
        with(binding) {
            val adapter = DtCompanyTabAdapter(childFragmentManager)
            viewPager.adapter = adapter
            // The limit equals the page count, so every page stays created instead of being
            // rebuilt when tabs change.
            viewPager.offscreenPageLimit = adapter.count
            viewPager.setScrollEnable(false)
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Keeps the tab bar in step when the page is changed from code, such as by the
                // event handler.
                override fun onPageSelected(position: Int) {
                    binding.tabLayout.setCurrentTab(position)
                }
            })

            val mTabEntities = arrayListOf<TabEntity>()
            DtCompanyTabAdapter.tabTitles.forEach {
                mTabEntities.add(TabItem2(it, 0, 0))
            }
            tabLayout.setTabData(mTabEntities)
            // Tab 0 is selected only when there are titles, so an empty bar is left unselected.
            if (mTabEntities.isNotEmpty()) {
                tabLayout.setCurrentTab(0)
            }

            tabLayout.setOnTabSelectListener(object :
                TabSelectionListener {
                override fun onTabSelect(position: Int) {
                    // A tab tap moves the pager, and the page listener above then sets the same
                    // tab again.
                    viewPager.currentItem = position
                }

                override fun onTabReselect(position: Int) {
                }
            })
        }
    }

    override fun initViewModel() {
    }

    override fun onDestroyView() {
        // Pairs with the register call in initViews; unregistering first stops events from
        // reaching a destroyed view.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        onPauseHook()
    }

    fun onPauseHook() {
    }

    override fun onResume() {
        super.onResume()
        onResumeHook()
    }

    fun onResumeHook() {
    }

    /**
     * Runs on the main thread because it moves the view pager; a null event is ignored, and any
     * text other than the two categories shows page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchViewPager(event: TextHolder?) {
        if (event == null) return
        when (event.text) {
            "sales_department_famous_hot_money" -> {
                binding.viewPager.currentItem = 0
            }
            "sales_department_front_line_hot_money" -> {
                binding.viewPager.currentItem = 1
            }
            else -> {
                binding.viewPager.currentItem = 0
            }
        }
    }

    companion object {
        fun newInstance(): SecurityCompanyFragment = SecurityCompanyFragment()
    }
}
