/*
 * Shows a tabbed panel for one ZalriTiaChat, with up to three tabs in this order: an ask tab when
 * the recommender has summaries, a tab for dialogueRelationStocks, and a tab for
 * dialogueRelationPlates. The stock and plate entries are wrapped as WrapperStock lists.
 * getDefaultPage and the page listener both decide the start tab, whether the right label shows,
 * and the chat's specialPKModel. showFeatureMenu swaps in a new chat, then picks the page and
 * rebuilds the tabs. Refresh results from child fragments are passed on to the parent fragment
 * manager.
 */
package com.soltetec.meta.panel.diagnosis.second

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.chat.ZalriTiaChatListener
import app.navigation.requiredArgument
import app.support.numbers.orDefault
import app.support.numbers.setGone
import app.support.numbers.toIntOrZero
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.FragmentMainPanelLayoutBinding
import com.soltetec.meta.panel.base.BaseTitlePanelFragment
import com.soltetec.meta.panel.pk.data.WrapperStock
import com.soltetec.meta.ui.fragment.feature.MetaFeatureViewModel
import ui.fragmentresult.FragmentRefreshResults

class DiagnosisMultiPanelFragment : BaseTitlePanelFragment<MetaFeatureViewModel, FragmentMainPanelLayoutBinding>(),
    ZalriTiaChatListener {
    companion object {
        fun newInstance(zalriTiaChat: ZalriTiaChat): DiagnosisMultiPanelFragment {
            return DiagnosisMultiPanelFragment().apply {
                mZalriTiaChat = zalriTiaChat
            }
        }
    }

    /**
     * Set by newInstance before the fragment is used, and replaced in showFeatureMenu. Every tab
     * and label decision reads it, so it must hold the current chat.
     */
    private var mZalriTiaChat: ZalriTiaChat by requiredArgument()
    /**
     * Filled only by buildTabFragments, so onPageSelected can size-check the stock list. It stays
     * null until the tabs have been built at least once.
     */
    private var relatedStocks: List<VirtualStock>? = null

    override fun initViews() {
        super.initViews()
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The titles are matched against the same literals used as map keys in
            // buildTabFragments, so renaming a tab there means changing it here too.
            // specialPKModel becomes 1 on the stocks tab, 0 on the "猜您想问" tab and null on any
            // other tab.
            override fun onPageSelected(position: Int) {
                val title = viewBinding.viewPager.adapter?.getPageTitle(position)
                if (title == "相关股票") {
                    if (relatedStocks?.size.toIntOrZero() > 1) {
                        updateRightLabelLevel(1)
                    } else {
                        viewBinding.ivRightLabel.setGone()
                    }
                    mZalriTiaChat.specialPKModel = 1
                } else if (title == "猜您想问") {
                    updateRightLabelLevel(1)
                    mZalriTiaChat.specialPKModel = 0
                } else {
                    viewBinding.ivRightLabel.setGone()
                    mZalriTiaChat.specialPKModel = null
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Bridges the child and parent fragment managers, so a refresh request from a tab reaches
        // whoever hosts this panel.
        FragmentRefreshResults.registerResultListener(childFragmentManager, "refreshFeatureData", this) { _, bundle ->
            FragmentRefreshResults.sendRefreshResult(parentFragmentManager)
        }
    }

    /**
     * The returned index must match the tab order from buildTabFragments. For example, with
     * summaries present and 3 related stocks, the tabs are ask(0) and stocks(1), so this returns
     * 1. Without summaries it returns 0.
     */
    override fun getDefaultPage(): Int {
        val hasAsk = !mZalriTiaChat.recommender?.summaryList.isNullOrEmpty()
        if (hasAsk
            && mZalriTiaChat.dialogueRelationStocks.isNullOrEmpty()
            && mZalriTiaChat.dialogueRelationPlates.isNullOrEmpty()
        ) {
            updateRightLabelLevel(1)
            mZalriTiaChat.specialPKModel = 0
            return 0
        }
        if (mZalriTiaChat.dialogueRelationStocks?.size.toIntOrZero() > 1) {
            updateRightLabelLevel(1)
            mZalriTiaChat.specialPKModel = 1
            return if (hasAsk) 1 else 0
        } else if (mZalriTiaChat.dialogueRelationStocks?.size.toIntOrZero() == 1) {
            if (hasAsk) {
                updateRightLabelLevel(1)
            }
            return 0
        } else {
            viewBinding.ivRightLabel.setGone()
            return if (hasAsk) 1 else 0
        }
    }

    override fun buildTabFragments(): Map<String, Fragment> {
        // mutableMapOf keeps insertion order, which becomes the tab order. Titles are the keys.
        return mutableMapOf<String, Fragment>().apply {
            val hasAsk = !mZalriTiaChat.recommender?.summaryList.isNullOrEmpty()
            if (hasAsk) {
                put(
                    mZalriTiaChat.recommender?.title.orDefault { "猜您想问" },
                    MetaAskFragment.newInstance(mZalriTiaChat)
                )
            }
            if (!mZalriTiaChat.dialogueRelationStocks.isNullOrEmpty()) {
                relatedStocks = mZalriTiaChat.dialogueRelationStocks
                put(
                    "相关股票",
                    DiagnosisQuestionPanelFragment.newInstance(
                        "相关股票",
                        mZalriTiaChat,
                        mZalriTiaChat.dialogueRelationStocks?.map {
                            // A null market or symbol becomes an empty string, while name and
                            // question pass through unchanged.
                            WrapperStock().apply {
                                market = it.market.orEmpty()
                                name = it.name
                                symbol = it.symbol.orEmpty()
                                question = it.question
                            }
                        }
                    )
                )
            }
            if (!mZalriTiaChat.dialogueRelationPlates.isNullOrEmpty()) {
                put(
                    "相关板块",
                    DiagnosisQuestionPanelFragment.newInstance(
                        "相关板块",
                        mZalriTiaChat,
                        mZalriTiaChat.dialogueRelationPlates?.map {
                            WrapperStock().apply {
                                market = it.market.orEmpty()
                                name = it.name
                                symbol = it.symbol.orEmpty()
                                question = it.question
                            }
                        }
                    )
                )
            }
        }
    }

    override fun showFeatureMenu(zalriTiaChat: ZalriTiaChat, menus: List<MetaFeatureMenuItem>?) {
        if (!isAdded) {
            return
        }
        // The chat must be replaced before getDefaultPage reads it. refreshTabs comes after, so
        // the rebuilt tabs use the new chat.
        this.mZalriTiaChat = zalriTiaChat
        viewBinding.viewPager.currentItem = getDefaultPage()
        refreshTabs()
    }


}
