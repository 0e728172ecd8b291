/*
 * Newer diagnose panel that also reacts to chat feature-menu updates. Tabs are built as in the
 * older panel, but selecting a page resizes the right label and sets its level by comparing page
 * titles. A "refreshFeatureData" result from a child is passed up to the parent fragment manager.
 * showFeatureMenu swaps in a new chat object, moves to the default page and rebuilds the tabs.
 */
package com.soltetec.meta.panel.diagnosis.main

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.chat.ZalriTiaChatListener
import app.navigation.requiredArgument
import app.support.numbers.dpToPx
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.FragmentMainPanelLayoutBinding
import com.soltetec.meta.panel.base.BaseTitlePanelFragment
import com.soltetec.meta.panel.diagnosis.HotStockAbnormalFragment
import com.soltetec.meta.panel.diagnosis.OptionalAbnormalFragment
import java.util.LinkedHashMap
import ui.fragmentresult.FragmentRefreshResults

class DiagnoseStockPanelNewFragment : BaseTitlePanelFragment<LifecycleViewModel, FragmentMainPanelLayoutBinding>(),
    ZalriTiaChatListener {


    private var mZalriTiaChat: ZalriTiaChat by requiredArgument()
    override fun buildTabFragments(): Map<String, Fragment> {
        return LinkedHashMap<String, Fragment>().apply {
            put("我的自选", OptionalAbnormalFragment.newInstance(mZalriTiaChat, false))
            if (mZalriTiaChat.isHotStockIntent()) {
                put("热门诊股", HotStockAbnormalFragment.newInstance(mZalriTiaChat))
            }
        }
    }

    override fun initViews() {
        super.initViews()
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                //根据选中的标签页调整右侧标签高度
                if (viewBinding.viewPager.adapter?.getPageTitle(position) == "我的自选") {
                    viewBinding.ivRightLabel.layoutParams = viewBinding.ivRightLabel.layoutParams.apply {
                        // The optional tab uses a 20dp label with level 2, and the hot-stock tab
                        // below uses 13dp with level 1.
                        height = 20f.dpToPx()
                    }
                    updateRightLabelLevel(2)
                } else if (viewBinding.viewPager.adapter?.getPageTitle(position) == "热门诊股") {
                    viewBinding.ivRightLabel.layoutParams = viewBinding.ivRightLabel.layoutParams.apply {
                        height = 13f.dpToPx()
                    }
                    updateRightLabelLevel(1)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Listens on the child fragment manager and forwards each result to the parent, so a
        // refresh requested inside a tab reaches the panel's host.
        FragmentRefreshResults.registerResultListener(
            childFragmentManager,
            "refreshFeatureData",
            this
        ) { _, _ ->
            FragmentRefreshResults.sendRefreshResult(parentFragmentManager)
        }
    }

    override fun getDefaultPage(): Int =
        if (mZalriTiaChat.isHotStockIntent()) {
            1
        } else {
            0
        }

    /**
     * These values match the levels set in onPageSelected for the tab shown by default: 1 for
     * hot-stock and 2 for the optional tab.
     */
    override fun getRightLabelLevel(): Int =
        if (mZalriTiaChat.isHotStockIntent()) {
            1
        } else {
            2
        }

    companion object {
        fun newInstance(data: ZalriTiaChat): DiagnoseStockPanelNewFragment {
            return DiagnoseStockPanelNewFragment().apply { mZalriTiaChat = data }
        }
    }

    override fun showFeatureMenu(
        zalriTiaChat: ZalriTiaChat,
        features: List<MetaFeatureMenuItem>?,
    ) {
        // Updates that arrive while the fragment is not added are dropped before viewBinding is
        // touched.
        if (!isAdded) {
            return
        }
        this.mZalriTiaChat = zalriTiaChat
        // The default page is computed from the chat object that was just assigned.
        viewBinding.viewPager.setCurrentItem(getDefaultPage())
        refreshTabs()
    }
}
