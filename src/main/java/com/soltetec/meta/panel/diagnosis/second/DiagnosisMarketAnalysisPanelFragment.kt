/*
 * Shows related stocks and related plates from a chat's ext data, with one question panel tab for
 * each non-empty list. A page listener shows the right label only on the stock tab, and only when
 * there is more than one stock. getDefaultPage also sets the label level as a side effect, and it
 * always opens on page 0. showFeatureMenu swaps in a new chat, returns to page 0 and rebuilds the
 * tabs, and it ignores the menu list.
 */
package com.soltetec.meta.panel.diagnosis.second

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.navigation.requiredArgument
import app.chat.ZalriTiaChatListener
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.FragmentMainPanelLayoutBinding
import com.soltetec.meta.panel.base.BaseTitlePanelFragment
import com.soltetec.meta.ui.fragment.feature.MetaFeatureViewModel
import app.support.numbers.setGone as gone
import app.support.numbers.orZero
import ui.fragmentresult.FragmentRefreshResults
import extensions.orZero

class DiagnosisMarketAnalysisPanelFragment :
    BaseTitlePanelFragment<MetaFeatureViewModel, FragmentMainPanelLayoutBinding>(),
    ZalriTiaChatListener {

    private var mZalriTiaChat by requiredArgument<ZalriTiaChat>()

    override fun initViews() {
        super.initViews()
        viewBinding.viewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
                override fun onPageSelected(position: Int) {
                    // This literal must match the stock tab key in buildTabFragments, or the label
                    // stays hidden on every tab.
                    val pageTitle = viewBinding.viewPager.adapter?.getPageTitle(position)
                    // The right label is only shown on the stock tab when there is more than one stock.
                    if (pageTitle == "相关股票") {
                        // A null ext or stock list counts as 0. For example, 3 stocks gives level
                        // 1, and 1 stock hides the label.
                        if ((mZalriTiaChat.ext?.stock?.size.orZero()) > 1) {
                            updateRightLabelLevel(1)
                        } else {
                            viewBinding.ivRightLabel.gone()
                        }
                    } else {
                        viewBinding.ivRightLabel.gone()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) = Unit
            }
        )
        // Forward refresh requests from the child panels to the parent.
        FragmentRefreshResults.registerResultListener(childFragmentManager, "refreshFeatureData", this) {
                _, _ ->
            FragmentRefreshResults.sendRefreshResult(parentFragmentManager)
        }
    }

    override fun getDefaultPage(): Int {
        // For example, 2 stocks sets level 1, while 1 stock or none sets level 0.
        if ((mZalriTiaChat.ext?.stock?.size.orZero()) > 1) {
            updateRightLabelLevel(1)
        } else {
            updateRightLabelLevel(0)
        }
        return 0
    }

    override fun buildTabFragments(): Map<String, Fragment> {
        // mutableMapOf keeps insertion order, so the stock tab comes before the plate tab. A null
        // ext gives an empty map.
        return mutableMapOf<String, Fragment>().apply {
            val ext = mZalriTiaChat.ext
            ext?.stock?.let {
                if (it.isNotEmpty()) {
                    put("相关股票", DiagnosisQuestionPanelFragment.newInstance("相关股票", mZalriTiaChat, ext.stock))
                }
            }
            ext?.plate?.let {
                if (it.isNotEmpty()) {
                    // Copies each plate's name into its question field, which changes the chat's
                    // own plate objects, before they are passed to the panel.
                    ext.plate?.forEach { plate ->
                        plate.question = plate.name
                    }
                    put("相关板块", DiagnosisQuestionPanelFragment.newInstance("相关板块", mZalriTiaChat, ext.plate))
                }
            }
        }
    }

    override fun showFeatureMenu(zalriTiaChat: ZalriTiaChat, featureMenu: List<MetaFeatureMenuItem>?) {
        // Updates arriving while the fragment is detached are dropped.
        if (!isAdded) {
            return
        }
        this.mZalriTiaChat = zalriTiaChat
        // Calling getDefaultPage here also resets the label level for the new chat's stock count.
        viewBinding.viewPager.currentItem = getDefaultPage()
        refreshTabs()
    }

    companion object DiagnosisMarketAnalysisPanelFragmentFactory {
        /**
         * Only the chat is stored as an argument, because this panel takes no menu list.
         */
        fun create(zalriTiaChat: ZalriTiaChat): DiagnosisMarketAnalysisPanelFragment {
            return DiagnosisMarketAnalysisPanelFragment().apply {
                this.mZalriTiaChat = zalriTiaChat
            }
        }
    }
}
