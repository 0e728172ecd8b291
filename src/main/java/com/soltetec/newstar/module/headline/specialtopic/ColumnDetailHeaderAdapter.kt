/*
 * Binds each item's recommendInfo into a list row: an indented title, a relative time, and a
 * selected title when the article has been read. A tap on the row root is forwarded to
 * itemClickListener.
 */
package com.soltetec.newstar.module.headline.specialtopic

import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.headline.publisher.model.SpecialTopicMultipleItem
import app.common2.StringUtils
import app.support.numbers.setClickListener
import support.setClickListener
import date.DateFormats

/**
 * 专栏全部内容页面-标题和列表适配器
 */
open class ColumnDetailHeaderAdapter :
    BaseQuickAdapter<SpecialTopicMultipleItem, BaseViewHolder>(R.layout.item_headline_item_specialtopic_openpage_content) {

    /**
     * Taps do nothing while this is null.
     */
    var itemClickListener: ((Int, SpecialTopicMultipleItem) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, mItem: SpecialTopicMultipleItem) {

        val article = mItem.recommendInfo

        helper.setText(com.soltetec.common.data.R.id.tv_title, StringUtils.indent(article.title))
        helper.setText(com.soltetec.common.data.R.id.tv_time, DateFormats.formatRelativeTime(article.showTime))

        val tvTitle = helper.getView<TextView>(com.soltetec.common.data.R.id.tv_title)
        // The title view's selected state mirrors hasRead.
        tvTitle.isSelected = article.hasRead

        helper.getView<RelativeLayout>(R.id.sl_root) setClickListener {
            // The position is read at tap time rather than at bind time, so it stays correct after
            // the list shifts.
            itemClickListener?.invoke(helper.layoutPosition, mItem)
        }
    }

}
