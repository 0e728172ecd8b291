/*
 * Binds hot tool entries into a list, showing each entry's name at a fixed 13 dp text size and
 * choosing a flag image by row position. Only rows 0 and 1 get an image here, and row 1 picks
 * between two images according to type.
 */
package com.soltetec.newstar.module.search.home

import android.text.TextUtils
import android.util.TypedValue
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.IconListInfo
import me.grantland.widget.AutofitTextView

class HotToolsAdapter protected constructor() :
    BaseQuickAdapter<IconListInfo, BaseViewHolder>(0) {
    /**
     * Must be set before row 1 is bound, because convert reads it there; the value "1" selects the
     * investing image.
     */
    lateinit var type: String
    override fun convert(helper: BaseViewHolder, item: IconListInfo) {
        helper.itemView.context
        val icon = helper.getView<AutofitTextView>(R.id.tv_content)
        icon.text = item.name
        // The spot is hidden for named entries; an empty name leaves it as the layout or a
        // recycled row had it.
        if (!TextUtils.isEmpty(item.name)) {
            helper.setVisible(R.id.item_hot_tool_spot, false)
        }
        icon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        val imageView = helper.getView<ImageView>(R.id.iv_search_flag)
        // Rows past 1 keep whatever image the view already shows.
        when (helper.adapterPosition) {
            0 -> {
                imageView.setImageResource(R.mipmap.bg_item_search_find_tool_star)
            }
            1 -> {
                if (type == "1") {
                    imageView.setImageResource(R.mipmap.bg_item_invest_ing)
                } else {
                    imageView.setImageResource(R.mipmap.bg_item_search_find_tool_jixuan)
                }
            }
            else -> {
            }
        }
    }
}
