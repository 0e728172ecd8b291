/*
 * Binds a title and a coloured value for each comparison entry. The value is drawn in a font that
 * is loaded once and cached in the companion.
 */
package com.soltetec.newstar.module.quote.detail.lanrivan

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.quote.LanriVanData

class PKDialogAdapter(layoutResId: Int) : BaseQuickAdapter<LanriVanData, BaseViewHolder>(layoutResId) {

    companion object {
        var typeface:Typeface? = null

        fun loadTypeface(context:Context): Typeface {
            if (typeface == null) typeface = Typeface.createFromAsset(context.assets, "Barlow-Medium.ttf")
            return typeface!!
        }
    }

    override fun convert(helper: BaseViewHolder, item: LanriVanData?) {
        // The item must be non-null, and a null entry throws before either view is bound.
        helper.getView<TextView>(R.id.tvMsgTitle).text = item!!.title

        helper.getView<TextView>(R.id.tvMsgValue).apply {
            text = item.value
            typeface = loadTypeface(mContext)
            // The item's colour is applied as it is, with no fallback.
            setTextColor(item.color)
        }
    }
}
