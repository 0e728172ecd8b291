/*
 * Binds news items into the shared row layout: the title, a relative time from ctime_str, the
 * media name and, for the two known sentiment labels, a coloured tag. The source line is made
 * visible each time, and every branch of the tag logic sets the tag's visibility, so a recycled
 * row does not keep the state of an earlier item.
 */
package com.soltetec.newstar.module.quote.detail.hs.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common2.StringUtils
import app.util3.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.quote.HkUsQuoteNewsItem

class HsQuoteNewsAdapter : BaseQuickAdapter<HkUsQuoteNewsItem, BaseViewHolder>(com.soltetec.jupiter.R.layout.item_quote_news_4) {

    override fun convert(helper: BaseViewHolder, item: HkUsQuoteNewsItem?) {
        helper.setText(R.id.tv_name, item?.title)
        helper.setText(R.id.tv_time, DateUtil.formatRelativeTimeString(item?.ctime_str))
        val mTextView2 = helper.getView<TextView>(R.id.tv_from)
        mTextView2.visibility = View.VISIBLE
        // The media value goes through StringUtils.defaultIfEmpty instead of being set directly.
        helper.setText(R.id.tv_from, StringUtils.defaultIfEmpty(item?.media))

        if (item?.sentimentLabel == null || item?.sentimentLabel.isNullOrEmpty()) {
            val mTextTag = helper.getView<TextView>(com.soltetec.jupiter.R.id.tv_news_type)
            mTextTag.visibility = View.GONE

        } else {
            val mTextTag = helper.getView<TextView>(com.soltetec.jupiter.R.id.tv_news_type)
            mTextTag.visibility = View.VISIBLE

            // Labels other than these two exact values hide the tag.
            if ("正面" == item.sentimentLabel){
                helper.setText(com.soltetec.jupiter.R.id.tv_news_type, "正面消息")
                helper.setTextColor(com.soltetec.jupiter.R.id.tv_news_type, ContextCompat.getColor(mContext,R.color.color_FF5A11))
                helper.setBackgroundRes(com.soltetec.jupiter.R.id.tv_news_type, com.soltetec.jupiter.R.drawable.bg_positive_sentiment);
            }else if ("负面" == item.sentimentLabel){
                // This is the same tag as the positive case, but with the negative colour,
                // background and text.
                helper.setTextColor(com.soltetec.jupiter.R.id.tv_news_type, ContextCompat.getColor(mContext,R.color.color_00A422))
                helper.setBackgroundRes(com.soltetec.jupiter.R.id.tv_news_type, com.soltetec.jupiter.R.drawable.bg_negative_sentiment);
                helper.setText(com.soltetec.jupiter.R.id.tv_news_type, "负面消息")
            }else {
                mTextTag.visibility = View.GONE
            }

        }
        // This registers the row as a child-click target, so taps are reported through the
        // adapter's item child click listener, not its item click listener.
        helper.addOnClickListener(com.soltetec.jupiter.R.id.cl_item)
    }
}
