/*
 * Shows PanLabel items as a description, an entry text and an icon. The entry text is registered
 * for child clicks, so the adapter's child-click listener receives taps on it.
 */
package com.belromex.lanrivan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belromex.lanrivan.data.PanLabel

class LibPKLabelAdapter : BaseQuickAdapter<PanLabel, BaseViewHolder>(R.layout.layout_item_stock_dialog_label) {
    override fun convert(helper: BaseViewHolder, item: PanLabel) {
        helper.setText(R.id.tvLabelDes, item.description)
        helper.setText(R.id.tvEnterDes, item.enterDes)
        helper.setImageResource(R.id.iv_label, item.imageRes)
        helper.addOnClickListener(R.id.tvEnterDes)
    }

}
