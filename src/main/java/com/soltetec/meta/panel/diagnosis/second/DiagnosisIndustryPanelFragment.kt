/*
 * Builds a panel with up to two tabs from a chat object: a recommender tab titled from the
 * recommender, and a "相关股票" tab for its stocks. buildTabFragments caches the chat's stock list in
 * stockList, and the page-change listener reads that cache to decide between label level 1 and a
 * hidden label. getDefaultPage also sets the label as a side effect. showFeatureMenu swaps the
 * chat, selects the default page and rebuilds the tabs. Child refresh requests under
 * "refreshFeatureData" are passed on to the parent fragment manager.
 */
package com.soltetec.meta.panel.diagnosis.second

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.chat.ZalriTiaChatListener
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.FragmentMainPanelLayoutBinding
import com.soltetec.meta.panel.base.BaseTitlePanelFragment
import com.soltetec.meta.panel.pk.data.WrapperStock
import com.soltetec.meta.ui.fragment.feature.MetaFeatureViewModel
import app.support.numbers.orDefault
import stock.format.orDefault
import app.support.numbers.orZero
import app.support.numbers.setGone
import ui.fragmentresult.FragmentRefreshResults
import app.navigation.requiredArgument
import extensions.orDefault
import extensions.orZero

/**
 * 所属行业
 */
class DiagnosisIndustryPanelFragment : BaseTitlePanelFragment<MetaFeatureViewModel, FragmentMainPanelLayoutBinding>(),
    ZalriTiaChatListener {
    companion object {
        fun newInstance(
            zalriTiaChat: ZalriTiaChat
        ): DiagnosisIndustryPanelFragment {
            return DiagnosisIndustryPanelFragment().apply {
                this.mZalriTiaChat = zalriTiaChat
            }
        }
    }

    /**
     * Set by newInstance and by showFeatureMenu.
     */
    private var mZalriTiaChat: ZalriTiaChat by requiredArgument()

    /**
     * Null until buildTabFragments sees a non-empty stock list.
     */
    private var stockList: List<VirtualStock>? = null

    override fun initViews() {
        super.initViews()
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (viewBinding.viewPager.adapter?.getPageTitle(position) == "相关股票") {
                    // Reads the cached list, not mZalriTiaChat, so a null cache counts as 0 stocks
                    // and hides the label.
                    if (stockList?.size.orZero() > 1) {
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
        // Forward refresh requests from the child panels to the parent
        FragmentRefreshResults.registerResultListener(childFragmentManager, "refreshFeatureData", this) { _, _ ->
            FragmentRefreshResults.sendRefreshResult(parentFragmentManager)
        }
    }

    /**
     * Sets the label as well as picking a page. With 3 stocks and a non-empty summary, the label
     * goes to level 1 and page 1 (the stocks tab after the recommender tab) is returned. With 3
     * stocks and no summary, it returns page 0. With 1 stock, it hides the label and returns 0.
     */
    override fun getDefaultPage(): Int {
        return if (mZalriTiaChat.stockList?.size.orZero() > 1) {
            updateRightLabelLevel(1)
            if (!mZalriTiaChat.recommender?.summaryList.isNullOrEmpty()) {
                1
            } else {
                0
            }
        } else {
            viewBinding.ivRightLabel.setGone()
            0
        }
    }

    override fun buildTabFragments(): Map<String, Fragment> {
        return mutableMapOf<String, Fragment>().apply {
            if (!mZalriTiaChat.recommender?.summaryList.isNullOrEmpty()) {
                // When the recommender title is missing, the lambda supplies the tab key.
                this[mZalriTiaChat.recommender?.title.orDefault { "猜您想问" }] =
                    MetaAskFragment.newInstance(zalriTiaChat = mZalriTiaChat)
            }
            if (!mZalriTiaChat.stockList.isNullOrEmpty()) {
                // The labelled this targets the fragment's field rather than the map that is the
                // receiver of apply.
                this@DiagnosisIndustryPanelFragment.stockList = mZalriTiaChat.stockList
                this["相关股票"] =
                    DiagnosisQuestionPanelFragment.newInstance(title = "相关股票", zalriTiaChat = mZalriTiaChat,
                        mZalriTiaChat.stockList?.map {
                            // A null market or symbol becomes "", while name and question are
                            // copied as they are.
                            WrapperStock().also { wrapperStock ->
                                wrapperStock.market = it.market ?: ""
                                wrapperStock.name = it.name
                                wrapperStock.symbol = it.symbol ?: ""
                                wrapperStock.question = it.question
                            }
                        })
            }
        }
    }

    override fun showFeatureMenu(zalriTiaChat: ZalriTiaChat, features: List<MetaFeatureMenuItem>?) {
        if (!isAdded) {
            return
        }
        this.mZalriTiaChat = zalriTiaChat
        // The chat is swapped before getDefaultPage, so the label and page reflect the new stock
        // and summary lists.
        viewBinding.viewPager.currentItem = getDefaultPage()
        refreshTabs()
    }
}
