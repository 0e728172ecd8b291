/*
 * Builds a northbound weekly-report panel with up to two tabs, related plates and related stocks,
 * each a DiagnosisQuestionPanelFragment built from the chat's relation. The right label shows at
 * level 1 only while the stock tab is selected and the relation lists more than one stock; every
 * other page hides it. A new chat from showFeatureMenu first picks a default page and then
 * refreshes the tabs. Refresh results from child fragments are forwarded to the parent fragment
 * manager.
 */
package com.soltetec.meta.panel.diagnosis.second

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.chat.ZalriTiaChatListener
import app.navigation.requiredArgument
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import support.toIntOrZero
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.FragmentMainPanelLayoutBinding
import com.soltetec.meta.panel.base.BaseTitlePanelFragment
import com.soltetec.meta.ui.fragment.feature.MetaFeatureViewModel
import ui.fragmentresult.FragmentRefreshResults

/***
 *   北向-周报信息面板
 */
class NorthWeeklyPanelFragment :
    BaseTitlePanelFragment<MetaFeatureViewModel, FragmentMainPanelLayoutBinding>(),
    ZalriTiaChatListener {

    private var mZalriTiaChat: ZalriTiaChat by requiredArgument()

    /**
     * Also sets the right label as a side effect. Example: 2 plates and 3 stocks build two tabs,
     * so page 1 (the stock tab) is chosen and the label set to level 1. 3 stocks with no plates
     * build one tab, giving page 0. One stock or none gives page 0 and leaves the label alone.
     */
    override fun getDefaultPage(): Int {
        mZalriTiaChat.relation?.stock?.size.toIntOrZero().let {
            if (it > 1) {
                updateRightLabelLevel(1)
                // Builds the tab map again only to count it; the stock tab is second exactly when
                // a plate tab comes before it.
                return if (buildTabFragments().size == 2) 1 else 0
            }
        }
        return 0
    }

    override fun initViews() {
        super.initViews()
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Pages are matched by title, so this depends on the key used in
                // buildTabFragments.
                if (viewBinding.viewPager.adapter?.getPageTitle(position) == "相关股票") {
                    val stock = mZalriTiaChat.relation?.stock
                    if (stock?.size.toIntOrZero() > 1) {
                        updateRightLabelLevel(1)
                    } else {
                        viewBinding.ivRightLabel.setGone()
                    }
                } else {
                    viewBinding.ivRightLabel.setGone()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // Refresh requests sent by child panels under this key are relayed upward by
        // onFeatureDataRefresh.
        FragmentRefreshResults.registerResultListener(
            childFragmentManager,
            "refreshFeatureData",
            this,
            ::onFeatureDataRefresh
        )
    }

    private fun onFeatureDataRefresh(key: String, bundle: Bundle) {
        FragmentRefreshResults.sendRefreshResult(parentFragmentManager)
    }

    override fun buildTabFragments(): Map<String, Fragment> {
        // linkedMapOf keeps insertion order, so a plate tab, when present, always precedes the
        // stock tab; a relation with neither list yields no tabs.
        return linkedMapOf<String, Fragment>().apply {
            val relation = mZalriTiaChat.relation
            relation?.plate.takeIf { !it.isNullOrEmpty() }?.let {
                this["相关板块"] = DiagnosisQuestionPanelFragment.newInstance(
                    "相关板块",
                    mZalriTiaChat,
                    relation?.plate
                )
            }
            relation?.stock.takeIf { !it.isNullOrEmpty() }?.let {
                this["相关股票"] = DiagnosisQuestionPanelFragment.newInstance(
                    "相关股票",
                    mZalriTiaChat,
                    relation?.stock
                )
            }
        }
    }

    override fun showFeatureMenu(
        zalriTiaChat: ZalriTiaChat,
        menuItems: List<MetaFeatureMenuItem>?
    ) {
        // Before attachment the binding and pager cannot be used, so the new chat is ignored.
        if (!isAdded) {
            return
        }
        this.mZalriTiaChat = zalriTiaChat
        // The page is chosen from the new chat before the tabs are rebuilt.
        viewBinding.viewPager.currentItem = getDefaultPage()
        refreshTabs()
    }

    companion object {
        fun newInstance(zalriTiaChat: ZalriTiaChat) =
            NorthWeeklyPanelFragment().also {
                it.mZalriTiaChat = zalriTiaChat
            }
    }
}
