/*
 * Binds one IconListInfo per row: its name, a fallback label for empty names, and an icon that
 * Glide loads into a fixed-size image view. BaseQuickAdapter calls convert for each row it binds,
 * so every step reruns when a view is reused.
 */
package com.soltetec.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.IconListInfo

import app.support.numbers.dpToPx

/**
 * @desc:图标盒子
 */
class IconsBoxAdapter @JvmOverloads constructor(@LayoutRes layoutResId: Int = R.layout.item_home_icon_box_list) : BaseQuickAdapter<IconListInfo, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: IconListInfo) {
        val context = helper.itemView.context
        helper.getView<TextView>(R.id.tv_icon_name).text = item.name
        // This hides the default label when a name exists and shows it again when the name is
        // empty.
        if (!TextUtils.isEmpty(item.name)) {
            helper.setVisible(R.id.tv_icon_name_default, false)
        } else {
            helper.setVisible(R.id.tv_icon_name_default, true)
        }

        val iconView = helper.getView<ImageView>(R.id.iv_icon)
        val layoutParams = iconView.layoutParams
        // Width and height are reset on every bind, so a reused view always shows a 32 dp square
        // whatever size the item layout declares.
        layoutParams.width = 32.dpToPx()
        layoutParams.height = 32.dpToPx()
        iconView.layoutParams = layoutParams

        // Loads iconUrl and falls back to sourceId only when iconUrl is null or empty; the same
        // gold default drawable serves as both placeholder and error image.
        Glide.with(context)
                .load(if (item.iconUrl.isNullOrEmpty()) item.sourceId else item.iconUrl)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(R.drawable.third_icon_default_gold)
                .error(R.drawable.third_icon_default_gold)
                .into(iconView)
    }
}
