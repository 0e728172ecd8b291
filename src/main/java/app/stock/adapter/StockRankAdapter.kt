/*
 * Binds one row of a stock ranking whose last column shows whichever metric the request's sort
 * field names. Suspended stocks and missing values print "- -". The request is read at every bind,
 * so replacing it changes rows when they are next bound.
 */
package app.stock.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.quote.quotelist.TradeStatus
import com.soltetec.newstar.support.widget.StockCodeView
import com.sina.ggt.httpprovider.data.quote.rank.NewHSRankQuoteRequest
import com.sina.ggt.httpprovider.data.quote.rank.StockRankInfoBean
import com.sina.ggt.httpprovider.data.quote.rank.StockRankSortFieldType
import quote.plate.QuoteHelper

class StockRankAdapter(var request: NewHSRankQuoteRequest) : BaseQuickAdapter<StockRankInfoBean, BaseViewHolder>(R.layout.item_discovery_stock_rank_stock, ArrayList()) {

    /**
     * Must be assigned before a row is tapped. It receives the bound item.
     */
    internal lateinit var clickListener: (StockRankInfoBean) -> Unit

    override fun convert(helper: BaseViewHolder, item: StockRankInfoBean) {
        // A stock counts as suspended when its tradeStatus equals the STOP status value.
        // Suspension then overrides price, colors and the metric below.
        val isStopped = TradeStatus.STOP.status == item.tradeStatus
        val context = helper.itemView.context
        helper.itemView.setOnClickListener { clickListener(item) }
        helper.getView<StockCodeView>(R.id.tv_stock_code_name).bindStockCode(item.symbol, item.market)
        helper.setText(R.id.tv_name, item.prodName)
        val stopTrading = "- -"
        helper.setText(R.id.tv_price, if (isStopped||item.lastPx==null) stopTrading else QuoteHelper.formatPriceByMarket(item.market, item.lastPx ?: 0.0))
        // For the percent color, suspended stocks get the zero-change color. Sorting by change
        // rate gets a color based on the change rate, and any other sort gets a fixed dark color,
        // since the column then shows a different metric.
        if (isStopped){
            helper.setTextColor(R.id.tv_percent, QuoteHelper.getChangeColor(context, 0.0))
        }else{
            if (request.stockRankSortFieldType ==StockRankSortFieldType.PXCHANGERATE){
                helper.setTextColor(R.id.tv_percent, QuoteHelper.getNullableChangeColor(context,item.pxChangeRate))
            }else{
                helper.setTextColor(R.id.tv_percent, Color.parseColor("#091428"))
            }
        }
        // The price is colored by change rate on every bind, and a suspended stock is forced to
        // zero change.
        helper.setTextColor(R.id.tv_price, QuoteHelper.getNullableChangeColor(context, if (isStopped) 0.0 else item.pxChangeRate))
        // Each sort field shows its own value, or "- -" when that value is null. VOLRATIO is
        // formatted as an amount instead of a signed percent, and any unlisted field falls back to
        // change rate. Example: sorting by TURNOVERRATIO with a null turnoverRatio shows "- -" in
        // the fixed dark color.
        helper.setText(R.id.tv_percent, if (isStopped) stopTrading else when(request.stockRankSortFieldType){
            StockRankSortFieldType.PXCHANGERATE->{if (item.pxChangeRate==null) stopTrading else QuoteHelper.formatSignedPercent(item.getFormatPxChangeRate())}
            StockRankSortFieldType.TURNOVERRATIO->{if (item.turnoverRatio==null) stopTrading else QuoteHelper.formatSignedPercent(item.getFormatTurnoverRatio())}
            StockRankSortFieldType.VOLRATIO->{if (item.volRatio==null) stopTrading else QuoteHelper.formatAmount(item.volRatio?:0.0)}
            StockRankSortFieldType.AMPLITUDE->{if (item.amplitude==null) stopTrading else QuoteHelper.formatSignedPercent(item.getFormatAmplitude())}
            StockRankSortFieldType.MIN5CHGPCT->{if (item.min5Chgpct==null) stopTrading else QuoteHelper.formatSignedPercent(item.getFormatMin5Chgpct())}
            else->{if (item.pxChangeRate==null) stopTrading else QuoteHelper.formatSignedPercent(item.getFormatPxChangeRate())}
        })
    }
}
