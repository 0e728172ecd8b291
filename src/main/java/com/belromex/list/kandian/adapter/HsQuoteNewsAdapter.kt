/*
 * Binds news items into the same row layout as the announcement adapter, showing title, relative
 * time, media source and a sentiment badge. Badge colours and backgrounds come from
 * SimpleListRouter.instance when set, and fall back to this module's red and green resources when
 * those properties are null.
 */
package com.belromex.list.kandian.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.news.router.SimpleListRouter
import app.quote.util2.DateTimeUtils
import app.quote.util2.PlaceholderUtils
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belromex.list.data.kd.LibHkUsQuoteNewsItem
import com.belromex.simplelist.R

class HsQuoteNewsAdapter : BaseQuickAdapter<LibHkUsQuoteNewsItem, BaseViewHolder>(R.layout.kd_item_hs_news_item) {

    public override fun convert(helper: BaseViewHolder, item: LibHkUsQuoteNewsItem?) {
        helper.setText(R.id.tv_name, item?.title)
        helper.setText(R.id.tv_time, DateTimeUtils.formatRelativeDateTime(item?.ctime_str))
        helper.getView<TextView>(R.id.tv_from).visibility = View.VISIBLE
        helper.setText(R.id.tv_from, PlaceholderUtils.dashIfEmpty(item?.media))
        if (item?.sentimentLabel.isNullOrEmpty()) {
            helper.getView<TextView>(R.id.tv_emotion).setGone()
        } else {
            helper.getView<TextView>(R.id.tv_emotion).setVisible()
            // Only the exact labels 正面 (positive) and 负面 (negative) show a badge; any other
            // non-empty label hides it, as an empty one does.
            if ("正面" == item?.sentimentLabel) {
                helper.setText(R.id.tv_emotion, "正面消息")
                // Each elvis fallback applies to one property, so a router that sets
                // positiveTextColor but not listFlag still gets the local red background.
                helper.setTextColor(R.id.tv_emotion, ContextCompat.getColor(mContext, SimpleListRouter.instance.positiveTextColor ?: R.color.color_FF5A11))
                helper.setBackgroundRes(R.id.tv_emotion, SimpleListRouter.instance.listFlag ?: R.drawable.kd_tv_emotion_bg_red)
            } else if ("负面" == item?.sentimentLabel) {
                helper.setText(R.id.tv_emotion, "负面消息")
                helper.setTextColor(R.id.tv_emotion, ContextCompat.getColor(mContext, SimpleListRouter.instance.negativeTextColor ?: R.color.color_00A422))
                helper.setBackgroundRes(R.id.tv_emotion, SimpleListRouter.instance.listRouteValue ?: R.drawable.kd_tv_emotion_bg_green)
            } else {
                helper.getView<TextView>(R.id.tv_emotion).setGone()
            }
        }
        // Row taps are reported through the adapter's child click listener, not its item click
        // listener.
        helper.addOnClickListener(R.id.hs_new_item)
    }

}
