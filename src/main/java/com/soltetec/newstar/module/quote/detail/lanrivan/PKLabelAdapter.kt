/*
 * Shows each label's description beside its image resource in a pk_item_label_layout row.
 */
package com.soltetec.newstar.module.quote.detail.lanrivan

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.quote.PanLabel

class PKLabelAdapter : BaseQuickAdapter<PanLabel, BaseViewHolder>(R.layout.pk_item_label_layout) {
    /**
     * The item is declared non-null, so a null label fails Kotlin's parameter check.
     */
    override fun convert(helper: BaseViewHolder, item: PanLabel) {
        helper.getView<TextView>(R.id.tv_title).setText(item.description)
        helper.getView<ImageView>(R.id.ivLabelImg).setImageResource(item.imageRes)
    }
}
