/*
 * Builds a tabbed diagnosis panel for one chat: a question tab first, then up to two discover
 * tabs, then menu tabs titled from menuTitles. The base class calls getDefaultPage for the opening
 * tab, buildTabFragments for the ordered tabs and getRightLabelLevel for the right label.
 * showFeatureMenu replaces the chat and menu list, then rebuilds the tabs, so every later build
 * reads the new state. menuTitles starts empty and is public, so menu tabs appear only if it is
 * filled before a build.
 */
package com.soltetec.meta.panel.diagnosis.second

import androidx.fragment.app.Fragment
import app.navigation.optionalArgument
import app.navigation.requiredArgument
import app.chat.ZalriTiaChatListener
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.FragmentMainPanelLayoutBinding
import com.soltetec.meta.panel.base.BaseTitlePanelFragment
import com.soltetec.meta.ui.fragment.feature.MetaFeatureViewModel
import ui.fragmentresult.FragmentRefreshResults

class DiagnosisMainPanelFragment :
    BaseTitlePanelFragment<MetaFeatureViewModel, FragmentMainPanelLayoutBinding>(),
    ZalriTiaChatListener {

    private var mMenuList by optionalArgument<List<MetaFeatureMenuItem>?>()
    private var mZalriTiaChat by requiredArgument<ZalriTiaChat>()

    private val guessTitle = "猜您想问"

    var menuTitles = mutableListOf<String>()

    override fun initViews() {
        super.initViews()
        // Forward refresh requests from the child panels to the parent.
        FragmentRefreshResults.registerResultListener(childFragmentManager, "refreshFeatureData", this) {
                _, _ ->
            FragmentRefreshResults.sendRefreshResult(parentFragmentManager)
        }
    }

    override fun getDefaultPage(): Int {
        // Page 0 is always the question tab. Page 1 is whatever tab follows it, which is a
        // discover tab when any discover tab was added.
        return if (mZalriTiaChat.isLackOfData() || mZalriTiaChat.isChangeMode) {
            0
        } else {
            1
        }
    }

    override fun buildTabFragments(): Map<String, Fragment> {
        // The linked map keeps insertion order, so tab order follows these put calls. A repeated
        // title replaces the earlier fragment but keeps its position, and a discover tab with a
        // null name is keyed by the empty string.
        return linkedMapOf<String, Fragment>().apply {
            put(guessTitle, DiagnosisQuestionPanelFragment.newInstance(guessTitle, mZalriTiaChat))
            // At most two discover tabs are shown.
            mZalriTiaChat.userDiscoverMetricDTOList?.take(2)?.forEach { tab ->
                if (!tab.metrics.isNullOrEmpty()) {
                    put(tab.name.orEmpty(), DiagnosisDiscoverTabFragment.newInstance(tab, mZalriTiaChat))
                }
            }
            // A null menu list gives each title a panel with no menu item, while an empty list
            // gives each one a blank MetaFeatureMenuItem.
            if (mMenuList == null) {
                menuTitles.forEach { it ->
                    put(it, DiagnosisMenuPanelFragment.newInstance(null, mZalriTiaChat.intent.orEmpty()))
                }
            } else if (mMenuList?.isEmpty() == true) {
                menuTitles.forEach { it ->
                    put(it, DiagnosisMenuPanelFragment.newInstance(MetaFeatureMenuItem(), mZalriTiaChat.intent.orEmpty()))
                }
            } else {
                // With a non-empty list, both menuTitles[0] and [1] are read, so fewer than two
                // titles adds no menu tabs. return@apply leaves only the apply block, so the map
                // built so far is still returned.
                if (menuTitles.size < 2) {
                    return@apply
                }
                put(
                    menuTitles[0],
                    DiagnosisMenuPanelFragment.newInstance(mMenuList!!.firstOrNull { it.isDiagnosisMenu() } ?: MetaFeatureMenuItem(), mZalriTiaChat.intent.orEmpty()) {
                        // Page indices are fixed, so page 1 is this tab only when no discover tab
                        // was added; with one discover tab, page 1 is that tab.
                        if (viewBinding.viewPager.currentItem != 1) {
                            selectPage(1)
                        }
                    }
                )
                put(
                    menuTitles[1],
                    DiagnosisMenuPanelFragment.newInstance(mMenuList!!.firstOrNull { it.isSpecialMenu() } ?: MetaFeatureMenuItem(), mZalriTiaChat.intent.orEmpty()) {
                        // As above, page 2 is the second menu tab only when no discover tab
                        // precedes it.
                        selectPage(2)
                    }
                )
            }
        }
    }

    override fun getRightLabelLevel(): Int {
        return if (mZalriTiaChat.isNewStockAnalysis()) {
            0
        } else {
            1
        }
    }

    companion object DiagnosisMainPanelFragmentFactory {
        fun create(zalriTiaChat: ZalriTiaChat, menuList: List<MetaFeatureMenuItem>?):
            DiagnosisMainPanelFragment {
            // The properties are argument delegates, so these values are stored as fragment
            // arguments.
            return DiagnosisMainPanelFragment().apply {
                this.mZalriTiaChat = zalriTiaChat
                this.mMenuList = menuList
            }
        }
    }

    override fun showFeatureMenu(zalriTiaChat: ZalriTiaChat, featureMenu: List<MetaFeatureMenuItem>?) {
        // An update that arrives while the fragment is detached is dropped.
        if (!isAdded) {
            return
        }
        // Selects the first tab before the rebuild.
        viewBinding.tabLayout.currentTab = 0
        this.mMenuList = featureMenu
        this.mZalriTiaChat = zalriTiaChat
        updateRightLabelLevel(getRightLabelLevel())
        refreshTabs()
    }
}
