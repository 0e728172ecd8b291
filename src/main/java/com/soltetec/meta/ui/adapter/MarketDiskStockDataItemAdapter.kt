/*
 * Binds title/value pairs into rows and draws each value in a font loaded from the app's assets.
 * The font is loaded once into a companion field and then shared by every instance of this
 * adapter.
 */
package com.soltetec.meta.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaLanriVanData

class MarketDiskStockDataItemAdapter :
    BaseQuickAdapter<MetaLanriVanData, BaseViewHolder>(R.layout.market_disk_stock_data_item) {

    companion object {
        /**
         * The asset is read only while the cached field is null. Later calls return the same
         * Typeface object.
         */
        fun loadTypeface(context: Context): Typeface {
            if (typeface == null) {
                typeface = Typeface.createFromAsset(context.assets, "Barlow-Medium.ttf")
            }
            return typeface!!
        }

        var typeface: Typeface? = null
    }

    override fun convert(helper: BaseViewHolder, data: MetaLanriVanData?) {
        // A null item throws here, despite the nullable parameter type.
        helper.getView<TextView>(R.id.tv_lanrivan_title).text = data!!.title
        helper.getView<TextView>(R.id.tv_lanrivan_value).apply {
            text = data.value
            typeface = loadTypeface(mContext)
            // data.color is passed straight to setTextColor, so it must be a resolved color value,
            // not a resource id.
            setTextColor(data.color)
        }
    }


}
