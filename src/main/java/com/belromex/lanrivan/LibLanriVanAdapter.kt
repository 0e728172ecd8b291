/*
 * Binds each LanriVanData item into a layout_pan_item_view row: the title, the value text in the
 * item's color, and the tvTtm visibility driven by isShowTTM.
 */
package com.belromex.lanrivan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belromex.lanrivan.data.LanriVanData

class LibLanriVanAdapter : BaseQuickAdapter<LanriVanData, BaseViewHolder>(R.layout.layout_pan_item_view) {
    override fun convert(holder: BaseViewHolder, data: LanriVanData?) {
        // A null item skips binding, so the recycled row keeps whatever it last showed.
        data?.let {
            holder.run {
                setText(R.id.tvTitle, it.title)
                setText(R.id.tvValue, it.value)
                setTextColor(R.id.tvValue, it.color)
                setGone(R.id.tvTtm, it.isShowTTM)
            }
        }
    }
}
