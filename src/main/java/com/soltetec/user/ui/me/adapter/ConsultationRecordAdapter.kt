/*
 * Binds one consultation record row: stock name, formatted creation time, the add-stock image's
 * visibility from isAddOptional, and a white outlined rounded background for the diagnosis text.
 * Taps on the name, diagnosis text and add image go to the host's child-click listener. A partial
 * refresh whose last payload is "addOptional" updates only the add image and leaves the rest of
 * the row untouched.
 */
package com.soltetec.user.ui.me.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.user.R
import com.sina.ggt.httpprovider.data.user.ConsultationRecordInfo
import stock.format.DateFormatUtils
import ui.drawable.GradientBuilder
import app.support.numbers.setInvisibleOrVisible
import app.support.numbers.toLongOrZero

class ConsultationRecordAdapter :
    BaseQuickAdapter<ConsultationRecordInfo, BaseViewHolder>(R.layout.item_diagnosis_stock_layout) {
    override fun convert(helper: BaseViewHolder, item: ConsultationRecordInfo) {
        // Registered on every bind so recycled holders keep routing these three child views to the
        // adapter's child-click listener.
        helper.addOnClickListener(R.id.stockNameText)
            .addOnClickListener(R.id.diagnosisText)
            .addOnClickListener(R.id.addStockImage)

        helper.setText(R.id.stockNameText, item.name)
        helper.setText(R.id.createTimeText, DateFormatUtils.format(item.createTime.toLongOrZero()))

        // A new drawable is built on each bind, so every row's diagnosis text gets its own
        // background instance.
        val gradientBuilder = GradientBuilder(mContext).apply {
            setSolidColor(Color.WHITE)
            setStrokeColorRes(R.color.color_ED3437)
            setStrokeWidthDp(1)
            setCornerRadiusDp(14)
        }

        val drawable = gradientBuilder.build()
        helper.itemView.findViewById<ImageView>(R.id.addStockImage).apply {
            // Set on every bind because holders are recycled and would otherwise keep the previous
            // item's state.
            setInvisibleOrVisible(item.isAddOptional)
        }
        helper.itemView.findViewById<TextView>(R.id.diagnosisText).apply {
            background = drawable
        }
    }

    override fun convertPayloads(helper: BaseViewHolder, info: ConsultationRecordInfo?, payloads: MutableList<Any>) {
        // The base handling runs first, and a null item stops here before any view is touched.
        super.convertPayloads(helper, info, payloads)
        if (info == null) return
        // Only the last payload is checked, so a batch ending in any other payload skips this
        // update.
        if (payloads.lastOrNull() == "addOptional") {
            helper.itemView.findViewById<ImageView>(R.id.addStockImage).apply {
                setInvisibleOrVisible(info.isAddOptional)
            }
        }
    }
}
