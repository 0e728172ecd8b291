/*
 * Builds a single-tab recommendation panel whose tab is a DiagnosisQuestionPanelFragment fed with
 * the chat and an optional stock list. The tab title comes from the recommender's title, with a
 * default, except for hot-plate intents, which use a fixed title. The right label level is
 * computed from stock counts. Child panels can raise or reset it by sending a showPk count under
 * the recommendShowLabel key. showFeatureMenu swaps in a new chat and rebuilds the tab.
 */
package com.soltetec.meta.panel.diagnosis.second

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.chat.ZalriTiaChatListener
import app.navigation.optionalArgument
import app.navigation.requiredArgument
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import support.toIntOrZero
import app.support.numbers.orDefault
import stock.format.orDefault
import extensions.orDefault
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.FragmentMainPanelLayoutBinding
import com.soltetec.meta.panel.base.BaseTitlePanelFragment
import com.soltetec.meta.panel.pk.data.WrapperStock
import ui.fragmentresult.FragmentRefreshResults

/***
 *   推荐标题Panel
 */
class RecommendTitlePanelFragment : BaseTitlePanelFragment<LifecycleViewModel, FragmentMainPanelLayoutBinding>(), ZalriTiaChatListener {

    private var mZalriTiaChat: ZalriTiaChat by requiredArgument()
    private var mListStock: List<WrapperStock>? by optionalArgument()

    override fun initViews() {
        super.initViews()
        FragmentRefreshResults.registerResultListener(
            childFragmentManager,
            "recommendShowLabel",
            this,
            ::onRecommendShowLabel
        )
    }

    private fun onRecommendShowLabel(key: String, bundle: Bundle) {
        bundle.containsKey("showPk")
        // Bundle.getInt returns 0 when showPk is absent, which leaves topic and hot-plate panels
        // unchanged.
        val pk = bundle.getInt("showPk");
        // For topic and hot-plate intents the label is only ever raised, to level 1 when at least
        // two items are reported; any other intent resets it to level 0.
        if (mZalriTiaChat.isTopicIntent() || mZalriTiaChat.isHotPlateIntent()) {
            if (pk >= 2) {
                updateRightLabelLevel(1)
            }
        } else {
            updateRightLabelLevel(0)
        }
    }

    /**
     * Example: no mListStock and a shown recommender stock list of 2 gives 1; a single passed
     * stock with a hidden stock list gives 0.
     */
    override fun getRightLabelLevel(): Int {
        return if (mListStock?.size.toIntOrZero() > 1 || (mZalriTiaChat.recommender?.isShowStockList() == true && mZalriTiaChat.recommender?.stockList?.size.toIntOrZero() >= 2)) 1 else 0
    }

    override fun buildTabFragments(): Map<String, Fragment> {
        var title = if (mZalriTiaChat.isTopicIntent()) {
            mZalriTiaChat.recommender?.title.orDefault("猜您想问")
        } else if (mZalriTiaChat.isHotPlateIntent()) {
            "成分股"
        } else {
            mZalriTiaChat.recommender?.title.orDefault("猜您想问")
        }
        // The title serves both as the map key and as the child panel's title argument.
        return mapOf(title to DiagnosisQuestionPanelFragment.newInstance(title, mZalriTiaChat, mListStock))
    }

    override fun showFeatureMenu(
        zalriTiaChat: ZalriTiaChat,
        menuItems: List<MetaFeatureMenuItem>?
    ) {
        // mListStock is kept across chats; only the chat is replaced before the tab is rebuilt.
        this.mZalriTiaChat = zalriTiaChat
        refreshTabs()
    }

    companion object {
        fun newInstance(
            zalriTiaChat: ZalriTiaChat,
            listStock: List<WrapperStock>? = null
        ) =
            RecommendTitlePanelFragment().also {
                it.mZalriTiaChat = zalriTiaChat
                // A null list is allowed; the stock-count checks treat it as zero.
                it.mListStock = listStock
            }
    }
}
