/*
 * A chart card that shows a stock ranking for one period. newInstance stores the period (default
 * "day") and an optional chat argument. onViewModelReady requests data for that period, and the
 * observer registered in initViewModel hands each result to bindBean. bindBean fills buyInView
 * from netInfoTop3 and topNLayout from periodInfo. Toggling the expandable text posts a
 * ChartConfig with a height picked by isSinglePeriod and shows or hides every row after the first
 * in both lists. A row tap opens a welcome chat for the stock name and collapses the nearest
 * ancestor ChartCardManagerFragment if it is expanded.
 */
package com.soltetec.meta.ui.fragment.dragon.topn

import com.soltetec.meta.data.DtRankingStockBean
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaDragonStockRankingLayoutBinding
import com.soltetec.meta.ui.fragment.ChartCardManagerFragment
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.widget.FloatWindowManager
import likeaction.clickExpandButton
import app.live.ChartConfig
import app.live.VirtualChatLauncher
import app.live.setDebouncedClick
import app.navigation.optionalArgument
import app.navigation.requiredArgument
import org.greenrobot.eventbus.EventBus
import app.service.ServiceHolder
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.isGreater
import app.util.QuoteFormatter

class DtRankingStockCardFragment :
    ChartCardTitleFragment<DtRankingStockViewModel, MetaDragonStockRankingLayoutBinding>() {

    /**
     * Set in bindBean from periodInfo's size via isGreater(1), with null periodInfo giving false.
     * Read when expanding to choose 330dp over 290dp.
     */
    var isSinglePeriod = false

    /**
     * Must be set before onViewModelReady runs, because it is sent with the data request.
     * newInstance always sets it.
     */
    private var mPeriod: String by requiredArgument()
    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    override fun initViews() {
        super.initViews()
        if (isAdded) {
            viewBinding?.apply {
                expandedText.setOnExpandStatusChange(::onExpandStatusChange)

                // A tap on the card calls the float window manager, then opens the hot topic board
                // only if getService returns a service.
                root.setDebouncedClick {
                    FloatWindowManager.getInstance().setFloatViewVisible()
                    ServiceHolder.getService()?.openHotTopicBoard(requireContext(), 1, 0, "other")
                }
                titleText.text = getTitle()
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        val liveData = viewModel.stockRanking
        // The value is a DtRankingStockBean despite the parameter name. Tying the observer to
        // viewLifecycleOwner stops updates once the view is destroyed.
        liveData.observe(viewLifecycleOwner) { list ->
            bindBean(list)
        }
    }

    override fun onViewModelReady() {
        super.onViewModelReady()
        viewModel.getStockRankingData(mPeriod)
    }

    /**
     * Any period other than exactly "day" is treated as the 1-month case for headings.
     */
    fun isDayPeriod() = "day" == mPeriod

    private fun onExpandStatusChange(expanded: Boolean) {
        // The height is converted from dp to px. For example, with a single period the event
        // carries 330dp in pixels, otherwise 290dp.
        EventBus.getDefault().post(
            ChartConfig(
                expanded,
                chartCode,
                (if (isSinglePeriod) 330f else 290f).dpToPx()
            )
        )
        clickExpandButton(expanded, chartCode)
        // Both lists react to the same state, so their extra rows are shown or hidden together.
        viewBinding?.apply {
            buyInView.setTopChange(expanded)
            topNLayout.setTopChange(expanded)
        }
    }
    
    private fun bindBean(bean: DtRankingStockBean) {
        // Skips binding if LiveData delivers after the fragment is detached.
        if (!isAdded) return
        viewBinding?.apply {
            timeText.text = QuoteFormatter.formatIsoDate(bean.tradingDay)
            isSinglePeriod = bean.periodInfo.let { it != null && it.size.isGreater(1) }
            bean.netInfoTop3.let {
                // A null or empty list leaves buyInView without rows.
                if (it.isNullOrEmpty()) return@let
                buyInView.bindNetInfos(it, clickBlock = {
                    if (it?.name.isNullOrEmpty().not()) {
                        VirtualChatLauncher.openWelcome(
                            requireContext(),
                            it?.name,
                            null
                        )
                    }
                    // 向上查找外层的 ChartCardManagerFragment
                    var parent = parentFragment
                    while (parent != null && parent !is ChartCardManagerFragment) {
                        parent = parent.parentFragment
                    }
                    if (parent is ChartCardManagerFragment) {
                        val expanded = parent.isCardExpanded()
                        // The collapse only happens when expanded, because toggleCardExpand would
                        // otherwise expand a collapsed card.
                        if (expanded) {
                            parent.toggleCardExpand()
                        }
                    }
                })
            }
            bean.periodInfo.let {
                if (it.isNullOrEmpty()) return@let
                // isDayPeriod decides whether topNLayout shows the 5-day or the 1-month headings.
                topNLayout.bindPeriodNetInfos(it, isDayPeriod(), clickBlock = {
                    if (it?.name.isNullOrEmpty().not()) {
                        VirtualChatLauncher.openWelcome(
                            requireContext(),
                            it?.name,
                            null
                        )
                    }
                    var parent = parentFragment
                    while (parent != null && parent !is ChartCardManagerFragment) {
                        parent = parent.parentFragment
                    }
                    if (parent is ChartCardManagerFragment) {
                        val expanded = parent.isCardExpanded()
                        if (expanded) {
                            parent.toggleCardExpand()
                        }
                    }
                })
            }
        }
    }
    
    fun getTitle(): String {
        return "龙虎榜单-股票榜"
    }
    
    companion object {
        /**
         * Writes the period and chat into the delegated arguments right after construction, before
         * the fragment is attached.
         */
        fun newInstance(period: String = "day", zalriTiaChat: ZalriTiaChat? = null) =
            DtRankingStockCardFragment().also {
                it.mPeriod = period
                it.mZalriTiaChat = zalriTiaChat
            }
    }
}
