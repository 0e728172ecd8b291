/*
 * Binds SearchStockBean rows in the recommendation list. convert draws a full row from the bean's
 * name, symbol, market and pxChangeRate, plus a rank icon chosen by position. convertPayloads
 * redraws only the percent text and its colour, using the stock's live last price and previous
 * close. Payload updates arrive through notifyItemChanged calls made with a payload, as
 * NewSearchRecommendMoreFragment does after each quote event.
 */
package com.soltetec.meta.search.recommend

import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.TextView
import app.live.CyreNexFormatter
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.orDashes
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.SearchStockBean
import quotation.util.QuotationUtils
import common.getDisplayName

class RecommendItemAdapter : BaseQuickAdapter<SearchStockBean, BaseViewHolder>(R.layout.search_diagnosis_result_item_view){

    companion object {
    }

    /**
     * convert indexes these icons by adapterPosition, so the list can show at most six rows.
     */
    val rankImages = arrayListOf(
        R.mipmap.ic_meta_hot_topic_1,
        R.mipmap.ic_meta_hot_topic_2,
        R.mipmap.ic_meta_hot_topic_3,
        R.mipmap.ic_meta_hot_topic_4,
        R.mipmap.ic_meta_hot_topic_5,
        R.mipmap.ic_meta_hot_topic_6
    )

    override fun convert(helper: BaseViewHolder, item: SearchStockBean?) {
        if(item == null){
            return
        }

        val context = helper.itemView.context

        // The start margin of the name is set to 20dp on every bind.
        var ll = helper.getView<TextView>(R.id.tvStockName).layoutParams as ConstraintLayout.LayoutParams
        ll.marginStart = 20f.dpToPx()
        helper.getView<TextView>(R.id.tvStockName).layoutParams = ll
        helper.setText(R.id.tvStockName, item.stock!!.getDisplayName().orDashes())
        // With no market the symbol shows "--". For example, symbol 600000 with market sh shows
        // "600000.SH".
        helper.setText(R.id.tvSymbol, item.stock?.market?.let { "${item.stock?.symbol ?: ""}.${it.uppercase()}".orDashes() } ?: "--")
        helper.setText(R.id.tvPercent, if (item.pxChangeRate == null) "--" else  CyreNexFormatter.formatValue(item.pxChangeRate.toDoubleOrZero(), 2,"%%",true))
        helper.setTextColor(R.id.tvPercent, CyreNexFormatter.priceColor(context, item.pxChangeRate.toDoubleOrZero()))

        helper.setImageResource(R.id.iv_rank,rankImages[helper.adapterPosition]) //热门题材logo
        helper.setVisible(R.id.iv_rank,true)
    }

    override fun convertPayloads(helper: BaseViewHolder, item: SearchStockBean?, payloads: MutableList<Any>) {
        // An empty payload list falls back to the base class, which runs a full bind.
        if (payloads.isEmpty()) {
            super.convertPayloads(helper, item, payloads)
        }else{
            val lastPrice = item?.stock?.dynaQuotation?.lastPrice.toDoubleOrZero()
            val preClose = item?.stock?.statistics?.preClosePrice.toDoubleOrZero()
            val chg = lastPrice - preClose
            // A last price of zero or less, or a previous close of zero, shows "--". For example,
            // last 10.5 and preClose 10.0 give chg 0.5, and 0.5*100/10.0 = 5.0 is passed to
            // formatPercent.
            val chgPercent = if(lastPrice <= 0 || preClose == 0.0){
                "--"
            }else{
                CyreNexFormatter.formatPercent(chg*100/preClose)
            }
            helper.setText(R.id.tvPercent,chgPercent)

            // The colour comes from the string QuotationUtils formats, not from chg. A leading "+"
            // gives red and a leading "-" gives green. A last price of zero or less, "--", or any
            // other string gives gray.
            val percent = QuotationUtils.formatChangePercent(lastPrice.toFloat(),preClose.toFloat(),2)
            val color = when{
                lastPrice <= 0 -> R.color.common_quote_gray
                percent.startsWith("+") -> R.color.common_quote_red
                percent == "--" -> R.color.common_quote_gray
                percent.startsWith("-") -> R.color.common_quote_green
                else -> R.color.common_quote_gray
            }
            helper.setTextColor(R.id.tvPercent,helper.itemView.context.getColorCompat(color))
        }
    }
}
