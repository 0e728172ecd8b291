/*
 * Lays out and styles the cards on the sentiment page. Their size is derived from the current
 * screen width on every bind. convert first resizes the label, risk mark and text views and the
 * root margin box from one computed card width. It then hands off to bindCard, which maps the
 * item's fields onto applyCardStyle. Only the label area is registered for item-child clicks.
 */
package com.soltetec.meta.ui.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.live.SortLevelMapper
import app.support.numbers.dpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.sina.ggt.httpprovidermeta.data.ai.CategoryRiskWrapper
import app.util3.ShapeBuilder as ShapeDrawableBuilder

/**
 * 情绪页面卡片adapter
 */
class EventCardAdapter :
    BaseQuickAdapter<CategoryRiskWrapper, BaseViewHolder>(R.layout.sentiment_event_card_item) {

    override fun convert(holder: BaseViewHolder, item: CategoryRiskWrapper) {

        val rootCard = holder.getView<ViewGroup>(R.id.event_card_item_root)
        val cardLabelView = holder.getView<View>(R.id.fl_event_card_label)
        val cardLabelTextView = holder.getView<TextView>(R.id.tv_event_card_label)
        val riskIconView = holder.getView<View>(R.id.flRiskMark)
        val rootLayoutParams = rootCard.layoutParams as ViewGroup.MarginLayoutParams
        // Example: a 1080 px wide screen at density 3 gives (1080 − 294) / 27.6 × 4 ≈ 113.9,
        // truncated to 113 px for both label width and height.
        val cardItemWidth =
            ((getScreenWidth(mContext) - 98.dpToPx()) / 27.6 * 4).toInt()
        (cardLabelView.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = cardItemWidth
            width = cardItemWidth
        }.also {
            cardLabelView.layoutParams = it
        }
        (riskIconView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The risk mark is 30% of the card width, so a 113 px card gives a 33 px square.
            width = (cardItemWidth * 0.3).toInt()
            height = (cardItemWidth * 0.3).toInt()
        }.also {
            riskIconView.layoutParams = it
        }
        (cardLabelTextView.layoutParams as FrameLayout.LayoutParams).apply {
            // The text box is 72% wide and 78% tall, so a 113 px card gives 81 × 88 px.
            width = (cardItemWidth * 0.72).toInt()
            height = (cardItemWidth * 0.78).toInt()
        }.also {
            cardLabelTextView.layoutParams = it
        }
        // The root is 8 dp wider than the label, so a 113 px card at density 3 gives 137 px.
        rootLayoutParams.width = cardItemWidth + 8.dpToPx()
        rootCard.layoutParams = rootLayoutParams
        bindCard(mContext, item, cardLabelView, cardLabelTextView, riskIconView)

        holder.addOnClickListener(R.id.fl_event_card_label)
    }

    /**
     * Reads the default display's metrics on every call. convert calls it once per bound row.
     */
    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    /**
     * Maps isEnable to the selected style, name to the label text and level to the risk mark.
     */
    fun bindCard(
        context: Context,
        item: CategoryRiskWrapper,
        cardLabelView: View,
        cardLabelTextView: TextView,
        riskIconView: View
    ) {
        applyCardStyle(
            context,
            cardLabelView,
            cardLabelTextView,
            riskIconView,
            item.isEnable,
            item.name,
            item.level
        )
    }

    /**
     * Each branch sets both the background and the text color, and the risk mark is either shown
     * with a new background or hidden. This ensures recycled views never keep another card's
     * style.
     */
    fun applyCardStyle(
        context: Context,
        cardLabelView: View,
        cardLabelTextView: TextView,
        riskIconView: View,
        selected: Boolean,
        text: String,
        riskLevel: Int?
    ) {
        cardLabelView.setBackgroundResource(if (selected) R.drawable.event_card_item_bg_selected else R.drawable.event_card_item_bg_unselected)
        cardLabelTextView.text = text
        cardLabelTextView.setTextColor(
            ContextCompat.getColor(
                context,
                if (selected) R.color.event_card_label_selected else R.color.event_card_label_unselected
            )
        )
        // A null riskLevel counts as 0, so a mark appears only for levels of 1 and above. Its fill
        // color comes from SortLevelMapper for that level.
        if ((riskLevel ?: 0) > 0) {
            riskIconView.visibility = View.VISIBLE
            ShapeDrawableBuilder.from(context)
                .solidColor(SortLevelMapper.getLevelColor(riskLevel))
                .cornerRadius(10f)
                .build().also {
                    riskIconView.background = it
                }
        } else {
            riskIconView.visibility = View.GONE
        }
    }
}
