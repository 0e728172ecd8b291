/*
 * Binds grid icon items: a label, an icon loaded with Glide, and a root width that divides the
 * screen width minus 32dp among the columns. setSpanCount only stores a value that convert reads
 * at bind time, so rows bound before the call keep their old width.
 */
package com.soltetec.user.ui.me.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.user.R
import com.sina.ggt.httpprovider.data.IconListInfo
import app.support.numbers.dpToPx
import app.support.numbers.getScreenWidth

class MineIconBoxAdapter : BaseQuickAdapter<IconListInfo, BaseViewHolder>(R.layout.mine_item_icon_box) {

    /**
     * Stays 1 until setSpanCount is called, so each item spans the full usable width.
     */
    private var spanCount = 1

    override fun convert(helper: BaseViewHolder, item: IconListInfo) {
        helper.setText(R.id.tvContent, item.name)

        val ivIcon = helper.getView<ImageView>(R.id.ivIcon)

        // A null or empty iconUrl makes Glide load sourceId instead.
        val data = if (item.iconUrl.isNullOrEmpty()) {
            item.sourceId
        } else {
            item.iconUrl
        }
        Glide.with(mContext).load(data).into(ivIcon)

        val rootView = helper.getView<View>(R.id.item_root)
        // This cast throws unless the item's parent uses GridLayoutManager.
        val layoutParams = rootView.layoutParams as GridLayoutManager.LayoutParams
        val width = mContext.getScreenWidth() - 32f.dpToPx()

        // Columns are capped at four, so spanCount 6 still gives quarter widths. With 984px usable
        // and spanCount 3, each item is 328px wide. spanCount must be positive.
        layoutParams.width = if (spanCount >= 4) {
            width / 4
        } else {
            width / spanCount
        }

        rootView.layoutParams = layoutParams
    }

    fun setSpanCount(spanCount: Int) {
        this.spanCount = spanCount
    }

}
