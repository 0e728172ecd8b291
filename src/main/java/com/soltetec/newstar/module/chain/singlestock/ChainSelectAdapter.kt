/*
 * Binds each SingleStockTheme to one row of the chain selection list, showing the theme name, its
 * change text and a colour that resolveTrendColor picks from the numeric increase.
 */
package com.soltetec.newstar.module.chain.singlestock

import androidx.appcompat.widget.AppCompatTextView
import app.util3.resolveTrendColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.newstar.base.support.widget.FontTextView
import com.sina.ggt.httpprovider.data.chain.SingleStockTheme

class ChainSelectAdapter: BaseQuickAdapter<SingleStockTheme, BaseViewHolder>(R.layout.item_sel_chain) {

    override fun convert(vh: BaseViewHolder, theme: SingleStockTheme?) {
        // A null item leaves the row's views as they are and binds nothing.
        theme?: return
        vh.itemView.apply {
            findViewById<AppCompatTextView>(R.id.tv_sel_chain_name)?.text = theme.themeNameNotNull
            findViewById<FontTextView>(R.id.tv_sel_chain_up_down)?.text = theme.increaseStrNotNull
            // The increase is converted to a Double before the colour is resolved, so a null
            // increase is passed to resolveTrendColor as null.
            findViewById<FontTextView>(R.id.tv_sel_chain_up_down)?.setTextColor(theme.increase?.toDouble().resolveTrendColor(context))
        }
    }
}
