/*
 * Shows a ranked list of plate quotes by giving BaseQuoteRankFragment a QuoteRankPlateAdapter and
 * a PlateRankModel, and decides where a row tap leads. A tap on a quote whose exchange passes
 * QuoteHelper.isHk or isUs opens SwipQuoteRankActivity with the whole current list, converted by
 * StockRankNavigator and started at the tapped position. Any other quote opens a single rank page
 * for that plate through StockRankNavigator.openRankPage. The hq_bk argument, read in initViews,
 * chooses between two forms of that call.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateQuote
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import app.quote2.StockRankNavigator
import quote.plate.QuoteHelper
import quote.rank.PlateRankModel
import quote.rank.RankQuoteModel

class QuoteRankPlateFragment : BaseQuoteRankFragment<PlateRankPage, PlateQuote>() {
    /**
     * This stays false unless the arguments carry hq_bk, and only this class can change it.
     */
    var hqBk = false
        private set

    override fun createAdapter(): BaseQuickAdapter<PlateQuote, BaseViewHolder> {
        return QuoteRankPlateAdapter()
    }

    override fun createModel(): RankQuoteModel<PlateRankPage, PlateQuote> {
        return PlateRankModel()
    }

    override fun initViews() {
        super.initViews()
        if (requireArguments().containsKey("hq_bk")) {
            hqBk = requireArguments().getBoolean("hq_bk", false)
        }
        // The click listener is assigned here, after super.initViews(), so it is in place before
        // the user can tap any row.
        setTopDividerVisible(false)
        (adapter as QuoteRankPlateAdapter).clickListener = { quote, position ->
            if (QuoteHelper.isHk(quote.exchange)) {
                (adapter.data as? List<PlateQuote>)?.let {
                    // The whole adapter list is converted, not just the tapped quote, so the pager
                    // can step across every plate; position picks the first page shown.
                    val list = StockRankNavigator.toRankListData(
                        it,
                        source,
                        QuoteRankPage.GG_PLATE_COMPONENT
                    )
                    context?.let { context ->
                        SwipQuoteRankActivity.start(context, position, list)
                    }
                }
            } else if (QuoteHelper.isUs(quote.exchange)) {
                (adapter.data as? List<PlateQuote>)?.let {
                    // This matches the isHk branch except for the component page that is passed.
                    val list = StockRankNavigator.toRankListData(
                        it,
                        source,
                        QuoteRankPage.MG_PLATE_COMPONENT
                    )
                    context?.let { context ->
                        SwipQuoteRankActivity.start(context, position, list)
                    }
                }
            } else {
                // Without hq_bk, the bkType field is passed on unchanged and no "platetab_list"
                // argument is sent.
                if (!hqBk) {
                    StockRankNavigator.openRankPage(
                        quote.market,
                        context,
                        quote.name,
                        QuoteRankPage.BK_PLATE_COMPONENT,
                        quote.code,
                        source,
                        bkType = bkType
                    )
                } else {
                    // With hq_bk, bkType is overwritten from rankPage before navigating. For
                    // example, BK_GN gives "concept", and any page other than the three listed
                    // gives "other".
                    bkType = when (rankPage) {
                        PlateRankPage.BK_HY -> "industry"
                        PlateRankPage.BK_GN -> "concept"
                        PlateRankPage.BK_DQ -> "region"
                        else -> "other"
                    }
                    StockRankNavigator.openRankPage(
                        quote.market,
                        context,
                        quote.name,
                        QuoteRankPage.BK_PLATE_COMPONENT,
                        quote.code,
                        source,
                        "platetab_list",
                        bkType
                    )
                }
            }
        }
    }

}
