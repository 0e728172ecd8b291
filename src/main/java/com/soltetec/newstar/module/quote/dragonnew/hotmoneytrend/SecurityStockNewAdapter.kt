/*
 * Binds SecurityStock rows to a list item showing a name, a net amount and a colored buy or sell
 * tag, and opens an individual detail screen when a row is tapped. The constructor flag decides
 * whether real names are shown or masked. Each row's text color, tag color and tag label all come
 * from the sign of netSum.
 */
package com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend

import android.view.View
import android.widget.TextView
import app.format2.FormatUtils
import formatting.formatAmount
import app.support.numbers.getColorCompat
import app.support.numbers.orSpacedDashes
import app.support.numbers.toDoubleOrZero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.dragon.individual.IndividualDragonActivity
import com.sina.ggt.httpprovider.data.quote.SecurityStock
import kotlin.math.abs
import ui.drawable.GradientBuilder

class SecurityStockNewAdapter(private val showRealName: Boolean) :
    BaseQuickAdapter<SecurityStock, BaseViewHolder>(R.layout.module_quote_dt_mylist_item),
    BaseQuickAdapter.OnItemClickListener {

    init {
        setOnItemClickListener(this)
    }

    override fun convert(helper: BaseViewHolder, item: SecurityStock) {
        // With showRealName false every row shows the same mask instead of the name.
        helper.setText(
            R.id.name, if (showRealName) {
                item.name.orSpacedDashes()
            } else {
                "****"
            }
        )
        val result = helper.getView<TextView>(R.id.tv_tag)
        helper.setText(
            R.id.tv_price,
            if (item.netSum == null) {
                "0.00"
            } else {
                abs(item.netSum.toDoubleOrZero()).formatAmount()
            }
        )
        // The same color from getQuoteColor is used for both the amount text and the tag text.
        val textColor = FormatUtils.getQuoteColor(item.netSum)
        helper.setTextColor(R.id.tv_price, mContext.getColorCompat(textColor))
        result.background = GradientBuilder(mContext).apply {
            // Only a value above zero gets the red background, so zero and negative values both
            // get green.
            setSolidColor(
                if (item.netSum.toDoubleOrZero() > 0) {
                    mContext.getColorCompat(R.color.common_red_quote_dialog)
                } else {
                    mContext.getColorCompat(R.color.common_green_quote_dialog)
                }
            )
            setCornerRadiusDp(2)
        }.build()
        // The label uses the same test as the background, so a zero value gets the second label.
        result.text = if (item.netSum.toDoubleOrZero() > 0) {
            "净买"
        } else {
            "净卖"
        }
        result.setTextColor(mContext.getColorCompat(textColor))
    }

    override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        mContext ?: return
        // The row's name, symbol and market are copied into a new Stock, which is passed to
        // IndividualDragonActivity.
        val entry: SecurityStock = quickAdapter?.data?.get(position) as SecurityStock
        val stock = Stock()
        stock.name = entry.name
        stock.symbol = entry.symbol
        stock.market = entry.market
        IndividualDragonActivity.launch(mContext, stock, "winner_market_page", "hot_money")
    }
}
