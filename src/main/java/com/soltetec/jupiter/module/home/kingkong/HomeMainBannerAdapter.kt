/*
 * Binds each IconListInfo to one banner cell by handing its iconUrl and the cell's image view to
 * ImageLoader; click handling is attached by whoever creates the adapter.
 */
package com.soltetec.jupiter.module.home.kingkong

import android.widget.ImageView
import app.image2.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.R
import com.sina.ggt.httpprovider.data.IconListInfo

class HomeMainBannerAdapter() : BaseQuickAdapter<IconListInfo, BaseViewHolder>(com.soltetec.jupiter.R.layout.item_home_main_banner) {

    override fun convert(helper: BaseViewHolder, item: IconListInfo) {
        val iconUrl = item.iconUrl
        val imageView: ImageView = helper.getView(R.id.image)

        ImageLoader.load(iconUrl, imageView)
    }
}
