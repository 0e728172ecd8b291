/*
 * Shows a rank list by giving BaseQuoteRankFragment a RankQuoteSource as its data model and a
 * QuoteRankAdapter as its row binder. initViews hides the top divider and sends a tracking event
 * when a plate source is set. It also wires row taps to open QuotationDetailActivity with the
 * tapped stock, the whole current list converted to stocks, and the source.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import app.quote2.StockRankNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import quote.rank.RankQuoteModel
import quote.rank.RankQuoteSource

class QuoteRankFragment : BaseQuoteRankFragment<QuoteRankPage, SimpleQuote>() {
    override fun createModel(): RankQuoteModel<QuoteRankPage, SimpleQuote> = RankQuoteSource()
    /**
     * initViews casts the adapter back to QuoteRankAdapter, so this override must keep returning
     * that type.
     */
    override fun createAdapter(): BaseQuickAdapter<SimpleQuote, BaseViewHolder> = QuoteRankAdapter()

    override fun initViews() {
        super.initViews()
        setTopDividerVisible(false)

        // The plate tab entry event is sent only when bkSource has non-blank text. bkType, title,
        // extra and bkSource come from BaseQuoteRankFragment.
        if (!bkSource.isNullOrBlank()) {
            SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("enter_specific_platetab")
                .withParam("type", bkType)
                .withParam("title", title)
                .withParam("code", extra)
                .withParam("source", bkSource)
                .track()
        }

        (adapter as QuoteRankAdapter).clickListener = {
            adapter.data.apply {
                // Navigation happens only when the adapter's data is an ArrayList. With any other
                // list type, the tap does nothing.
                if (this is ArrayList) {
                    val list =
                        StockRankNavigator.toStockListFromQuotes(this@apply)
                    // Builds the tapped stock from its row. The quote's code becomes the stock's
                    // symbol.
                    val stock = Stock().apply {
                        name = it.name
                        symbol = it.code
                        market = it.market
                        exchange = it.exchange
                    }
                    requireContext().startActivity(
                        QuotationDetailActivity.createIntentWithList(
                            context, stock, list, source
                        )
                    )
                }
            }
        }
    }
}
