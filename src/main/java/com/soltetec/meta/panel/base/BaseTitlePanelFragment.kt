/*
 * Hosts tab fragments in a ViewPager with a tab strip and a right-side icon whose drawable level
 * selects its action. Subclasses supply titled tabs through buildTabFragments. initViewPager
 * rebuilds the ordered map, styles the strip by tab kind and count, and builds a new pager adapter
 * from the map's values and titles. The icon's click handler finds the current tab by pager index
 * in the same map order.
 */
package com.soltetec.meta.panel.base

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone
import app.viewpager.setOnPageSelectedListener
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.meta.data.VaChatRequest
import com.soltetec.meta.databinding.FragmentMainPanelLayoutBinding
import com.soltetec.meta.panel.diagnosis.main.DiagnosisMainPanelAdapter
import com.soltetec.meta.panel.diagnosis.second.DiagnosisDiscoverTabFragment
import likeaction.clickMyStockAnalysis

abstract class BaseTitlePanelFragment<VM : LifecycleViewModel, VB : ViewBinding> : BasePanelFragment<VM, FragmentMainPanelLayoutBinding>() {

    /**
     * Insertion order is kept, so page n is the n-th title and fragment returned by
     * buildTabFragments.
     */
    private val tabFragments: MutableMap<String, Fragment> = LinkedHashMap<String, Fragment>()

    var pagerAdapter: DiagnosisMainPanelAdapter? = null

    abstract fun buildTabFragments(): Map<String, Fragment>

    override fun initViews() {
        setupRightLabel()
        initViewPager()
    }

    fun getTabFragmentList(): List<Fragment> {
        return  tabFragments.values.toList()
    }


    /**
     * Levels 1 and 2 show the icon with an action; any other value hides it.
     */
    open fun getRightLabelLevel(): Int {
        return 0
    }

    fun setupRightLabel() {
        if (isAdded) {
            viewBinding.let { vb ->
                updateRightLabelLevel(getRightLabelLevel())
                vb.ivRightLabel.setClickListener {
                    // The level is read at click time, so updateRightLabelLevel changes the action
                    // without re-registering. Level 1 sends copies of the current tab's
                    // WrapperStock rows to onPK, or null when that tab is not a list panel. Level
                    // 2 sends a chat request.
                    val level = vb.ivRightLabel.drawable.level
                    when (level) {
                        1 -> {
                            val page = vb.viewPager.currentItem
                            val fragment = tabFragments.values.toList()[page]
                            if (fragment is BaseListPanelFragment<*, *>) {
                                findVirtualMainFragment()?.onPK(fragment.getStockCopies())
                            } else {
                                findVirtualMainFragment()?.onPK(null)
                            }
                        }
                        2 -> {
                            findVirtualMainFragment()?.sendChatRequest(VaChatRequest("自选股分析"), "点击")
                            clickMyStockAnalysis()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    open fun getDefaultPage(): Int {
        return 0
    }

    open fun onPageSelected(position: Int) {
    }

    fun initViewPager(defaultPosition: Int = getDefaultPage()) {
        this.tabFragments.clear()
        this.tabFragments += buildTabFragments()
        if (isAdded) {
            viewBinding.let { vb ->
                val position = if (tabFragments.values.firstOrNull() { it is DiagnosisDiscoverTabFragment } != null) {
                    vb.tabLayout.indicatorHeight = 2f
                    vb.tabLayout.setTextsize(15f)
                    vb.tabLayout.setTabPadding(5f)
                    0
                } else {
                    if (tabFragments.keys.size <= 1) {
                        vb.tabLayout.indicatorHeight = 0f
                        vb.tabLayout.setTextsize(17f)
                        vb.tabLayout.setTabPadding(8f)
                    } else {
                        vb.tabLayout.indicatorHeight = 2f
                        vb.tabLayout.setTextsize(15f)
                        vb.tabLayout.setTabPadding(8f)
                    }
                    defaultPosition
                }
                val fragments = tabFragments.values.toList()
                val vTitles = tabFragments.keys.toList()
                pagerAdapter = DiagnosisMainPanelAdapter(childFragmentManager, fragments, vTitles)
                // A limit equal to the tab count keeps every tab's fragment alive while paging.
                vb.viewPager.offscreenPageLimit = tabFragments.size
                vb.viewPager.adapter = pagerAdapter
                vb.tabLayout.setViewPager(vb.viewPager)
                vb.viewPager.currentItem = position
                vb.viewPager.setOnPageSelectedListener { position ->
                    onPageSelected(position)
                }
            }
        }
    }

    fun updateRightLabelLevel(level: Int) {
        if (isAdded) {
            viewBinding.let { vb ->
                vb.ivRightLabel.setVisibleOrGone(level == 1 || level == 2)
                vb.ivRightLabel.setImageLevel(level)
            }
        }
    }

    fun refreshTabs() {
        if (isAdded) {
            // Rebuilds the tabs from buildTabFragments while staying on the page now shown, unless
            // a discover tab forces page 0.
            val position = (viewBinding as FragmentMainPanelLayoutBinding).viewPager.currentItem
            initViewPager(position)
        }
        pagerAdapter?.notifyDataSetChanged()
    }

    fun selectPage(position: Int) {
        if (isAdded) {
            (viewBinding as FragmentMainPanelLayoutBinding).viewPager.currentItem = position
        }
    }
}
