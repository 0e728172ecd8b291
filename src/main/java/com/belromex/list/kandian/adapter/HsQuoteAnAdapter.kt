/*
 * Binds announcement items into the news row layout: event name, a year-formatted date, an
 * optional sentiment badge and a time margin that depends on whether a label or event type exists.
 * The source view is hidden, and row taps go to the adapter's child click listener.
 */
package com.belromex.list.kandian.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.quote.util2.DateTimeUtils
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belromex.list.data.kd.HsQuoteAnItem
import com.belromex.simplelist.R

class HsQuoteAnAdapter : BaseQuickAdapter<HsQuoteAnItem, BaseViewHolder>(R.layout.kd_item_hs_news_item) {

    public override fun convert(helper: BaseViewHolder, item: HsQuoteAnItem?) {
        helper.setText(R.id.tv_name, item?.eventName)
        helper.setText(R.id.tv_time, DateTimeUtils.formatDateOfYear(item?.eventDate))
        helper.getView<TextView>(R.id.tv_from).setGone()
        // Visibility is set on every branch because rows are recycled and may still show a badge
        // from a previous item.
        if (item?.sentimentLabel.isNullOrEmpty()) {
            helper.getView<TextView>(R.id.tv_emotion).visibility = View.GONE
        } else {
            helper.getView<TextView>(R.id.tv_emotion).visibility = View.VISIBLE
            if ("正面" == item?.sentimentLabel) {
                helper.setText(R.id.tv_emotion, "正面消息")
                helper.setTextColor(R.id.tv_emotion, ContextCompat.getColor(mContext, R.color.color_FF5A11))
                helper.setBackgroundRes(R.id.tv_emotion, R.drawable.kd_tv_emotion_bg_red)
            } else if ("负面" == item?.sentimentLabel) {
                helper.setTextColor(R.id.tv_emotion, ContextCompat.getColor(mContext, R.color.color_00A422))
                helper.setBackgroundRes(R.id.tv_emotion, R.drawable.kd_tv_emotion_bg_green)
                helper.setText(R.id.tv_emotion, "负面消息")
            } else {
                helper.getView<TextView>(R.id.tv_emotion).visibility = View.GONE
            }
        }

        //没有情绪标签且没有事件类型时，把时间向左靠齐
        val isTypeEmpty = item?.sentimentLabel.isNullOrEmpty() && item?.eventType.isNullOrEmpty()

        val timeView = helper.getView<TextView>(R.id.tv_time)
        // The cast requires the parent of tv_time to be a ConstraintLayout. Both margins are
        // written so a recycled row is reset: no label and no type gives 0, and anything else
        // gives 10 dp.
        val params = timeView?.layoutParams as ConstraintLayout.LayoutParams
        params.marginStart = if (isTypeEmpty) 0 else dpToPx(10)
        timeView.layoutParams = params

        helper.addOnClickListener(R.id.hs_new_item)
    }

}
