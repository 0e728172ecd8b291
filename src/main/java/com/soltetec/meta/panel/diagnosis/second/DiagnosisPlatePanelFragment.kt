/*
 * Shows a tabbed panel for a chat about a plate, with an optional "猜您想问" ask tab followed by a
 * "成分股" tab for relation.stock. Page selection sets the pager's top margin and the right label.
 * showFeatureMenu keeps the existing tabs and forwards the new chat to them. The fragment
 * subscribes to EventBus in initViews and unsubscribes in onDestroyView. While subscribed, a
 * CommonEvent switches the pager back to its first page.
 */
package com.soltetec.meta.panel.diagnosis.second

import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.chat.ZalriTiaChatListener
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.support.numbers.dpToPx
import app.support.numbers.setGone
import app.support.numbers.toIntOrZero
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.FragmentMainPanelLayoutBinding
import com.soltetec.meta.panel.base.BaseTitlePanelFragment
import com.soltetec.meta.ui.fragment.feature.MetaFeatureViewModel
import event.CommonEvent
import ui.fragmentresult.FragmentRefreshResults
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiagnosisPlatePanelFragment : BaseTitlePanelFragment<MetaFeatureViewModel, FragmentMainPanelLayoutBinding>(),
    ZalriTiaChatListener {
    companion object {
        fun newInstance(zalriTiaChat: ZalriTiaChat): DiagnosisPlatePanelFragment {
            return DiagnosisPlatePanelFragment().apply {
                mZalriTiaChat = zalriTiaChat
            }
        }
    }

    private var mZalriTiaChat: ZalriTiaChat by requiredArgument()

    override fun initViews() {
        super.initViews()
        // Paired with unregisterSubscriber in onDestroyView, so events are only handled while the
        // view exists.
        registerSubscriber()
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                val title = viewBinding.viewPager.adapter?.getPageTitle(position)
                // The "成分股" tab gets a 10dp top margin. Every other tab gets 16dp.
                viewBinding.viewPager.updateLayoutParams<FrameLayout.LayoutParams> {
                    if (title == "成分股") {
                        topMargin = 10f.dpToPx()
                    } else {
                        topMargin = 16f.dpToPx()
                    }
                }
                if (title == "成分股") {
                    // The label shows only when there is more than one constituent stock. With
                    // zero or one it is hidden.
                    if (mZalriTiaChat.relation?.stock?.size.toIntOrZero() > 1) {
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
        FragmentRefreshResults.registerResultListener(childFragmentManager, "refreshFeatureData", this) { _, bundle ->
            FragmentRefreshResults.sendRefreshResult(parentFragmentManager)
        }
    }

    /**
     * Builds the tab map again just to count its entries. This branch needs at least two stocks,
     * so two tabs means ask(0) followed by constituents(1), and 1 is returned. Otherwise the only
     * tab is at 0.
     */
    override fun getDefaultPage(): Int {
        if (mZalriTiaChat.relation?.stock?.size.toIntOrZero() > 1) {
            updateRightLabelLevel(1)
            return if (buildTabFragments().size == 2) 1 else 0
        }
        return 0
    }

    override fun buildTabFragments(): Map<String, Fragment> {
        return mutableMapOf<String, Fragment>().apply {
            val relation = mZalriTiaChat.relation
            val ralatedStocks = relation?.stock
            val hasAsk = !mZalriTiaChat.recommender?.summaryList.isNullOrEmpty()
            if (hasAsk) {
                put("猜您想问", MetaAskFragment.newInstance(mZalriTiaChat))
            }
            if (!ralatedStocks.isNullOrEmpty()) {
                put("成分股", DiagnosisQuestionPanelFragment.newInstance("成分股", mZalriTiaChat))
            }
        }
    }

    override fun showFeatureMenu(zalriTiaChat: ZalriTiaChat, menus: List<MetaFeatureMenuItem>?) {
        if (!isAdded) {
            return
        }
        this.mZalriTiaChat = zalriTiaChat
        viewBinding.viewPager.currentItem = getDefaultPage()
        // The tabs are not rebuilt here. Existing child tabs that implement
        // ZalriTiaChatListener receive the new chat and menus directly.
        getTabFragmentList().forEach {
            if (it is ZalriTiaChatListener) {
                it.showFeatureMenu(zalriTiaChat, menus)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCompleteEvent(event: CommonEvent) {
        val pager = viewBinding.viewPager
        // childCount counts the pager's child views, not the adapter's pages.
        if (pager.childCount == 2) {
            pager.currentItem = 0
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSubscriber()
    }

}
