/*
 * Binds each IconListInfo to a labelled icon cell, writing its name to the text view and loading
 * its image with Glide.
 */
package com.soltetec.jupiter.module.home.kingkong

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.sina.ggt.httpprovider.data.IconListInfo

class KingKongAdapter() : BaseQuickAdapter<IconListInfo, BaseViewHolder>(R.layout.item_king_kong) {

    override fun convert(helper: BaseViewHolder, item: IconListInfo) {
        helper.setText(R.id.name, item.name)
        val image = helper.getView<ImageView>(R.id.icon)
        // Uses sourceId only when iconUrl is null or empty; for example, an iconUrl of "" loads
        // sourceId instead.
        Glide.with(mContext).load(if (item.iconUrl.isNullOrEmpty()) item.sourceId else item.iconUrl).into(image)
    }
}
