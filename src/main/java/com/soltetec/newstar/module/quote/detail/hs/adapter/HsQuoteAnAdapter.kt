/*
 * Binds announcement items into the shared news row layout, with the same positive and negative
 * tag styling as news rows. The source line is hidden and the event date is formatted. The
 * sentiment tag is shown only for a non-empty label, and the time text's left margin is then set
 * from the label and the event type.
 */
package com.soltetec.newstar.module.quote.detail.hs.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone
import app.util3.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.belromex.list.data.kd.HsQuoteAnItem

class HsQuoteAnAdapter : BaseQuickAdapter<HsQuoteAnItem, BaseViewHolder>(com.soltetec.jupiter.R.layout.item_quote_news_4) {

    override fun convert(helper: BaseViewHolder, item: HsQuoteAnItem?) {
        helper.setText(R.id.tv_name, item?.eventName)
        helper.setText(R.id.tv_time, DateUtil.formatDateOrMonthDay(item?.eventDate))
        val mTextView2 = helper.getView<TextView>(R.id.tv_from)
        // This is hidden on every bind because the row layout carries a source line that this
        // adapter never fills.
        mTextView2.setGone()

        if (item?.sentimentLabel.isNullOrEmpty()) {
            val mTextTag = helper.getView<TextView>(com.soltetec.jupiter.R.id.tv_news_type)
            mTextTag.visibility = View.GONE

        } else {
            val mTextTag = helper.getView<TextView>(com.soltetec.jupiter.R.id.tv_news_type)
            mTextTag.visibility = View.VISIBLE

            if ("正面" == item?.sentimentLabel) {
                helper.setText(com.soltetec.jupiter.R.id.tv_news_type, "正面消息")
                helper.setTextColor(com.soltetec.jupiter.R.id.tv_news_type, ContextCompat.getColor(mContext, R.color.color_FF5A11))
                helper.setBackgroundRes(com.soltetec.jupiter.R.id.tv_news_type, com.soltetec.jupiter.R.drawable.bg_positive_sentiment);
            } else if ("负面" == item?.sentimentLabel) {
                helper.setTextColor(com.soltetec.jupiter.R.id.tv_news_type, ContextCompat.getColor(mContext, R.color.color_00A422))
                helper.setBackgroundRes(com.soltetec.jupiter.R.id.tv_news_type, com.soltetec.jupiter.R.drawable.bg_negative_sentiment);
                helper.setText(com.soltetec.jupiter.R.id.tv_news_type, "负面消息")
            }

        }


        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val layoutParams1: ConstraintLayout.LayoutParams =
            tvTime.layoutParams as ConstraintLayout.LayoutParams
        // The margin is 0 only when both the sentiment label and eventType are null or empty; for
        // example, a null label with a non-empty eventType still gets 10 dp converted to pixels.
        // Setting it on every bind keeps recycled rows from holding a margin from an earlier item.
        layoutParams1.marginStart = if (item?.sentimentLabel.isNullOrEmpty() && item?.eventType.isNullOrEmpty()) 0 else 10.dpToPx()

        tvTime.layoutParams = layoutParams1


        // Taps on the whole row are reported through the adapter's item child click listener.
        helper.addOnClickListener(com.soltetec.jupiter.R.id.cl_item)
    }
}
