/*
 * Renders stocks as rows of name and change percent, with the change colored green, gray or red by
 * the sign of priceChange. The name is masked when the user is logged out or the pattern is
 * unavailable and no permission is held. Tapping a row calls onTagClickListener. Payload updates
 * treat each payload as a Stock and rebind it.
 */
package com.soltetec.newstar.module.select.quantstock.patternselect.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.config2.AppInfo
import app.patternselect.formatStockChangePercent
import app.support.numbers.getColorCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.common.data.R
import pattern.hasPermission
import pattern.isPatternAvailable
import quote.text.StockChanges.priceChange

class PatternStockAdapter : BaseQuickAdapter<Stock, BaseViewHolder> {
    constructor() : super(com.soltetec.newstar.R.layout.stock_pattern_stock_item)
    /**
     * Lets callers supply another layout, which must contain the same view ids as the default one.
     */
    constructor(@LayoutRes layoutResId: Int) : super(layoutResId)

    /**
     * Must be assigned before any row is tapped; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onTagClickListener: (Stock) -> Unit

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, stock: Stock) {
        val stockLayout = helper.getView<ConstraintLayout>(com.soltetec.newstar.R.id.cl_root_stock_pattern_item)
        bindStock(helper, stockLayout, stock)

        // The listener captures the stock from this bind, so a recycled row reports its current
        // stock.
        stockLayout.setOnClickListener {
            onTagClickListener.invoke(stock)
        }
    }

    override fun convertPayloads(helper: BaseViewHolder, stock: Stock?, payloads: MutableList<Any>) {
        val stockLayout = helper.getView<ConstraintLayout>(com.soltetec.newstar.R.id.cl_root_stock_pattern_item)
        // Each payload is cast to Stock; a payload of any other type throws ClassCastException,
        // and the stock parameter is not used.
        for (item in payloads) {
            bindStock(helper, stockLayout, item as Stock)
        }
    }

    /**
     * Shows the real name when the user is logged in and the pattern is available; otherwise the
     * real name appears only with permission, and the placeholder is shown in its place.
     */
    private fun maskName(name: String): String {
        return if (!AppInfo.isLoggedIn() || !isPatternAvailable()) {
            if (hasPermission()) {
                name
            } else {
                "**股份"
            }
        } else {
            name
        }
    }

    private fun bindStock(helper: BaseViewHolder, stockLayout: ConstraintLayout, stock: Stock) {
        val stockNameTv = helper.getView<TextView>(com.soltetec.newstar.R.id.tv_stock_name_stock_pattern_item)
        // Negative change maps to green, zero to gray and positive to red.
        val priceChg = when (priceChange(stock).compareTo(0.0)) {
            -1 -> mContext.getColorCompat(R.color.common_quote_green)
            0 -> mContext.getColorCompat(R.color.common_quote_gray)
            1 -> mContext.getColorCompat(R.color.common_quote_red)
            else -> 0
        }
        // A null or empty name shows empty text and skips masking.
        val stockName = if (stock.name.isNullOrEmpty()) "" else maskName(stock.name)
        stockNameTv.apply {
            text = stockName
            // The name color stays fixed whatever the change.
            setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        }
        helper.setText(com.soltetec.newstar.R.id.tv_chg_rate_stock_pattern_item, formatStockChangePercent(stock, 2))
        helper.setTextColor(com.soltetec.newstar.R.id.tv_chg_rate_stock_pattern_item, priceChg)
    }
}
