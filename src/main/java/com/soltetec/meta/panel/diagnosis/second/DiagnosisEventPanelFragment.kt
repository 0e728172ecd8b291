/*
 * Shows a chat answer's related content as tabs in a pager: an event-timeline tab, a sector tab
 * and a stock tab, each present only when the chat's relation carries that data. buildTabFragments
 * builds the tabs in display order, and getDefaultPage picks the starting page and caches the
 * stock list. The page listener uses that cached list to decide whether the right label shows.
 * showFeatureMenu swaps in a new chat, sets the page and rebuilds the tabs, while refresh results
 * from child fragments are relayed to the parent fragment manager.
 */
package com.soltetec.meta.panel.diagnosis.second

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.chat.ZalriTiaChatListener
import app.navigation.requiredArgument
import app.support.numbers.setGone
import app.support.numbers.toIntOrZero
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.FragmentMainPanelLayoutBinding
import com.soltetec.meta.panel.base.BaseTitlePanelFragment
import com.soltetec.meta.panel.pk.data.WrapperStock
import com.soltetec.meta.ui.fragment.feature.MetaFeatureViewModel
import ui.fragmentresult.FragmentRefreshResults

class DiagnosisEventPanelFragment : BaseTitlePanelFragment<MetaFeatureViewModel, FragmentMainPanelLayoutBinding>(),
    ZalriTiaChatListener {

    companion object {
        fun newInstance(zalriTiaChat: ZalriTiaChat): DiagnosisEventPanelFragment {
            val fragment = DiagnosisEventPanelFragment()
            fragment.mZalriTiaChat = zalriTiaChat
            return fragment
        }
    }

    private var relationFragment: DiagnosisEventRelationFragment? = null
        private set
    private var stockList: List<WrapperStock>? = null
        private set

    private var mZalriTiaChat: ZalriTiaChat by requiredArgument()

    override fun initViews() {
        super.initViews()
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Matches by title text, so this key must equal the one used in buildTabFragments;
                // every other tab hides the label.
                if (viewBinding.viewPager.adapter?.getPageTitle(position) == "相关股票") {
                    // A null stock list counts as size 0, so a missing list hides the label just
                    // like a single stock.
                    if (stockList?.size.toIntOrZero() > 1) {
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

        FragmentRefreshResults.registerResultListener(childFragmentManager, "refreshFeatureData", this) { _, _ ->
            FragmentRefreshResults.sendRefreshResult(parentFragmentManager)
        }
    }

    /**
     * Has side effects: it refreshes stockList and may show the right label, so it must run before
     * the page listener reads stockList. Example: no events, 3 stocks and 2 sectors gives tabs
     * 相关板块 at 0 and 相关股票 at 1, so page 1 (stocks) is returned.
     */
    override fun getDefaultPage(): Int {
        var index = 0
        stockList = mZalriTiaChat.relation?.stock
        val relation = mZalriTiaChat.relation
        // A child event reusing the existing timeline fragment keeps that tab at position 0, so
        // the first page is chosen.
        if (!mZalriTiaChat.event?.currentInfo?.parentEventId.isNullOrEmpty() && relationFragment != null) {
            return index
        }
        if (relation?.event.isNullOrEmpty()) {
            if (stockList?.size.toIntOrZero() > 1) {
                updateRightLabelLevel(1)
                // Without sectors the stock tab is already at index 0, so index stays 0 even
                // though the label was shown.
                if (!relation?.plate.isNullOrEmpty()) {
                    return 1
                }
            }
        }
        return index
    }

    override fun buildTabFragments(): Map<String, Fragment> {
        // A linked map keeps insertion order, which becomes the tab order.
        val result = linkedMapOf<String, Fragment>()
        val relation = mZalriTiaChat.relation
        // A child event with a live timeline fragment keeps that instance and only hands it the
        // new chat; this branch applies even when relation.event is empty.
        if (!mZalriTiaChat.event?.currentInfo?.parentEventId.isNullOrEmpty() && relationFragment != null) {
            relationFragment!!.updateChat(mZalriTiaChat)
            result["事件脉络"] = relationFragment!!
        } else if (!relation?.event.isNullOrEmpty()) {
            relationFragment = DiagnosisEventRelationFragment.create("事件脉络", mZalriTiaChat)
            result["事件脉络"] = relationFragment!!
        }
        // Copies each sector's name into its question field before the list is handed to the
        // question panel; this changes the chat's own relation data.
        relation?.plate?.forEach {
            it.question = it.name
        }
        if (!relation?.plate.isNullOrEmpty()) {
            result["相关板块"] = DiagnosisQuestionPanelFragment.newInstance("相关板块", mZalriTiaChat, relation?.plate)
        }
        if (!relation?.stock.isNullOrEmpty()) {
            result["相关股票"] =
                DiagnosisQuestionPanelFragment.newInstance("相关股票", mZalriTiaChat, relation?.stock)
        }
        return result
    }

    override fun showFeatureMenu(zalriTiaChat: ZalriTiaChat, features: List<MetaFeatureMenuItem>?) {
        // viewBinding needs an attached view, so updates arriving before attachment are dropped.
        if (!isAdded) return
        this.mZalriTiaChat = zalriTiaChat
        viewBinding.viewPager.currentItem = getDefaultPage()
        refreshTabs()
    }
}
