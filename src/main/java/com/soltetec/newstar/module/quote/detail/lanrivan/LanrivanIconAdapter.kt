/*
 * Binds each exchange entry's icon, title and description into one item_dialog_lanrivan row.
 */
package com.soltetec.newstar.module.quote.detail.lanrivan

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import app.lanrivan.ExchangeInfo

class LanrivanIconAdapter : BaseQuickAdapter<ExchangeInfo, BaseViewHolder>(R.layout.item_dialog_lanrivan) {
    override fun convert(helper: BaseViewHolder, item: ExchangeInfo?) {
        // The item is asserted non-null, so a null entry throws NullPointerException before any
        // view is set.
        helper.getView<ImageView>(R.id.iv_icon).setImageResource(item!!.iconRes)
        helper.getView<TextView>(R.id.tv_title).setText(item.title)
        helper.getView<TextView>(R.id.tv_desp).setText(item.desp)
    }
}
