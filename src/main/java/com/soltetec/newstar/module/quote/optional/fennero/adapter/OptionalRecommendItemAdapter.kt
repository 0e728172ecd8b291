/*
 * Fills the recommended-stock rows. Each row gets a rank badge chosen by its adapter position, and
 * an add icon or an "added" label depending on whether the stock is already in an optional group.
 * It also shows the name, the "symbol.MARKET" code and today's change percent, coloured by its
 * sign. Taps on the add icon are registered as child clicks, so the screen that owns the adapter
 * does the adding.
 */
package com.soltetec.newstar.module.quote.optional.fennero.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R as CommonR
import com.soltetec.jupiter.R
import com.soltetec.meta.data.SearchStockBean
import app.optional.OptionalStockManager
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.orDashes
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import app.util3.StockUtils
import quotation.util.QuotationUtils

/**
 * 推荐荐股适配器
 */
class OptionalRecommendItemAdapter : BaseQuickAdapter<SearchStockBean, BaseViewHolder>(R.layout.item_optional_recommend_recommend){

    /**
     * Badges are looked up by adapter position in convert, so the list covers row positions 0
     * through 5 only.
     */
    val imageResIds = arrayListOf(R.mipmap.ic_recommend_1,R.mipmap.ic_recommend_2,R.mipmap.ic_recommend_3, R.mipmap.ic_recommend_4,R.mipmap.ic_recommend_5,R.mipmap.ic_recommend_6)

    override fun convert(holder: BaseViewHolder, bean: SearchStockBean?) {
        if (bean == null) {
            return
        }
        // Both views are set in each branch because holders are recycled, and a row could
        // otherwise keep the previous stock's add or added state.
        if (OptionalStockManager.isInAllGroup(bean.stock)) {
            holder.getView<ImageView>(R.id.ivAdd).setGone()
            holder.getView<TextView>(R.id.tvAdded).setVisible()
        } else {
            holder.getView<ImageView>(R.id.ivAdd).setVisible()
            holder.getView<TextView>(R.id.tvAdded).setGone()
        }
        val position = holder.adapterPosition
        // Position 0 gets the first badge, position 1 the second, and so on.
        val imageResId = imageResIds[position]
        holder.setImageResource(R.id.iv_item_number, imageResId)
        holder.addOnClickListener(R.id.ivAdd)
        holder.setText(R.id.tv_name, StockUtils.getDisplayName(bean.stock!!).orDashes())
        // The code is built as symbol, a dot, then the upper-cased market: symbol 600000 with
        // market "sh" gives "600000.SH". A null market shows "--", and a null symbol leaves just
        // ".SH".
        holder.setText(R.id.tv_code, bean.stock?.market?.let { "${bean.stock?.symbol ?: ""}.${it.uppercase()}".orDashes() } ?: "--")

        val lastPrice = bean.stock?.dynaQuotation?.lastPrice.toDoubleOrZero()
        val preclosePx = bean.stock?.statistics?.preClosePrice.toDoubleOrZero()
        // A negative last price shows "--" instead of a percent. Otherwise the change against the
        // previous close is formatted with two decimals.
        val percentVal = if (lastPrice < 0) "--" else QuotationUtils.formatChangePercent(lastPrice.toFloat(), preclosePx.toFloat(), 2)
        holder.setText(R.id.tv_todayting_rate, percentVal)
        //涨跌幅颜色区分
        val percent = QuotationUtils.formatChangePercent(lastPrice.toFloat(), preclosePx.toFloat(), 2)
        // A price of zero or below is grey before any sign is checked. The "--" test must come
        // before the "-" prefix test, because "--" also starts with "-" and would otherwise be
        // coloured green like a fall.
        val color = mContext.getColorCompat(when {
            lastPrice <= 0 -> CommonR.color.common_quote_gray
            percent.startsWith("+") -> CommonR.color.common_quote_red
            percent == "--" -> CommonR.color.common_quote_gray
            percent.startsWith("-") -> CommonR.color.common_quote_green
            else -> CommonR.color.common_quote_gray
        })
        holder.setTextColor(R.id.tv_todayting_rate, color)
    }
}
