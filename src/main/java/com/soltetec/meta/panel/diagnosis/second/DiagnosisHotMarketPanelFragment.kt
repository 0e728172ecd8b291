/*
 * Builds a tabbed panel from the chat object held in mZalriTiaChat: up to three tabs (events,
 * related plates, related stocks), each added only when its list is non-empty. A page-change
 * listener shows the right label at level 1 only while the "相关股票" tab is selected and there is
 * more than one related stock, and hides it otherwise. Refresh requests that child panels post
 * under "refreshFeatureData" are passed on to the parent fragment manager. showFeatureMenu swaps
 * in a new chat, returns to page 0 and rebuilds the tabs.
 */
package com.soltetec.meta.panel.diagnosis.second

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.chat.ZalriTiaChatListener
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.FragmentMainPanelLayoutBinding
import com.soltetec.meta.panel.base.BaseTitlePanelFragment
import com.soltetec.meta.panel.pk.data.WrapperStock
import com.soltetec.meta.ui.fragment.feature.MetaFeatureViewModel
import app.support.numbers.orZero
import app.support.numbers.setGone
import ui.fragmentresult.FragmentRefreshResults
import app.navigation.requiredArgument
import extensions.orZero

/**
 * 热门盘面
 */
class DiagnosisHotMarketPanelFragment : BaseTitlePanelFragment<MetaFeatureViewModel, FragmentMainPanelLayoutBinding>(),
    ZalriTiaChatListener {

    companion object {}

    /**
     * Source for tab building and the label level; replaced wholesale by showFeatureMenu.
     */
    private var mZalriTiaChat: ZalriTiaChat by requiredArgument()

    /**
     * Page 0 is whichever tab was built first, since all three tabs are optional.
     */
    override fun getDefaultPage(): Int {
        return 0
    }

    override fun initViews() {
        super.initViews()
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Matching on the title rather than a fixed index is needed because the stocks
                // tab's position varies: with no events and no plates it is page 0, with both it
                // is page 2.
                if (viewBinding.viewPager.adapter?.getPageTitle(position) == "相关股票") {
                    // orZero maps a null list to size 0, so a null or single-stock list hides the
                    // label; for example, 2 stocks gives level 1.
                    if (mZalriTiaChat.relationStocks?.size.orZero() > 1) {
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
     * mutableMapOf keeps insertion order, so the tabs come out as events, plates, stocks when all
     * are present.
     */
    override fun buildTabFragments(): Map<String, Fragment> {
        return mutableMapOf<String, Fragment>().apply {
            if (!mZalriTiaChat.events.isNullOrEmpty()) {
                this["关联事件"] = AssociatedEventsFragment.newInstance(
                    title = "关联事件", zalriTiaChat = mZalriTiaChat, isPlate = false
                )
            }
            if (!mZalriTiaChat.relationPlates.isNullOrEmpty()) {
                // Writes each plate's name into its question field in place, so the change stays
                // on the plates inside mZalriTiaChat.
                mZalriTiaChat.relationPlates?.forEach {
                    it.question = it.name
                }
                this["相关板块"] = DiagnosisQuestionPanelFragment.newInstance(
                    title = "相关板块", zalriTiaChat = mZalriTiaChat, mZalriTiaChat.relationPlates
                )
            }
            if (!mZalriTiaChat.relationStocks.isNullOrEmpty()) {
                this["相关股票"] = DiagnosisQuestionPanelFragment.newInstance(
                    title = "相关股票",
                    zalriTiaChat = mZalriTiaChat,
                    mZalriTiaChat.relationStocks?.map {
                        // Each stock is copied into a fresh WrapperStock, and only these five
                        // fields are carried over.
                        WrapperStock().also { wrapperStock ->
                            wrapperStock.question = it.question
                            wrapperStock.name = it.name
                            wrapperStock.market = it.market
                            wrapperStock.symbol = it.symbol
                            wrapperStock.exchange = it.exchange
                        }
                    })
            }
        }
    }

    /**
     * Returns 1 only when stocks is the sole tab (no events and no plates) and there are at least
     * 2 stocks. For example, 3 stocks and null plates gives 1, while any event gives 0.
     */
    override fun getRightLabelLevel(): Int {
        return if (mZalriTiaChat.events.isNullOrEmpty() && mZalriTiaChat.relationPlates.isNullOrEmpty()) {
            if (mZalriTiaChat.relationStocks?.size.orZero() > 1) {
                1
            } else {
                0
            }
        } else {
            0
        }
    }

    override fun showFeatureMenu(zalriTiaChat: ZalriTiaChat, features: List<MetaFeatureMenuItem>?) {
        // Returns early when the fragment isn't attached, before the chat or the pager is touched.
        if (!isAdded) {
            return
        }
        // The chat is replaced first so that getDefaultPage and refreshTabs read the new data.
        this.mZalriTiaChat = zalriTiaChat
        viewBinding.viewPager.currentItem = getDefaultPage()
        refreshTabs()
    }
}
