/*
 * Binds LanriVanData items into a layout chosen by the caller, setting the title text and the
 * value's text and colour. Any layout passed in must contain tv_lanrivan_title and
 * tv_lanrivan_value.
 */
package com.belromex.lanrivan

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belromex.lanrivan.data.LanriVanData

class LibPKDialogAdapter(layoutResId: Int) : BaseQuickAdapter<LanriVanData, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, data: LanriVanData?) {
        data?.let {
            helper.run {
                setText(R.id.tv_lanrivan_title, it.title)
                // Text and colour are set on the same fetched TextView.
                helper.getView<TextView>(R.id.tv_lanrivan_value).let { tv ->
                    tv.text = data.value
                    tv.setTextColor(data.color)
                }
            }
        }
    }
}
