/*
 * Shows stock alert records as banner pages. onCreateHolder inflates each page and records the
 * layout's starting text colors the first time. onBindView then fills in the name, time and alert
 * type. It colors the time and content by the record's direction, or puts back the recorded colors
 * when there is no direction.
 */
package com.soltetec.newstar.module.quote.optional.adapter

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.ViewGroup
import com.soltetec.jupiter.R
import com.sina.ggt.httpprovider.data.quote.IndividualStockResult
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import quote.plate.QuoteHelper
import app.util3.DateUtil

/**
 * 异动轮播adapter
 */
class AbnormalBannerAdapter(list: MutableList<IndividualStockResult>? = mutableListOf()) : BannerAdapter<IndividualStockResult, AbnormalBannerHolder>(list) {
    /**
     * These are the layout's own colors, taken from the first holder created. A reused holder
     * keeps the last direction color unless these are applied again.
     */
    private var defaultTimeColors: ColorStateList? = null
    private var defaultContentColors: ColorStateList? = null
    override fun onBindView(holder: AbnormalBannerHolder, data: IndividualStockResult, position: Int, size: Int) {
        holder.itemView.apply {
            holder.stockName.text = data.name
            // A missing alert time is formatted as 0L instead of failing.
            val time = data.alarmTime ?: 0L
            holder.time.text = DateUtil.formatHourMinute(time)
            holder.abnormalContent.text = data.typeName
            // A null direction becomes an empty string, so null and empty both use the default
            // colors.
            val type = data.typeDirection ?: ""
            if (!TextUtils.isEmpty(type)) {
                val color = QuoteHelper.getDirectionColor(context, type)
                holder.time.setTextColor(color)
                holder.abnormalContent.setTextColor(color)
            } else {
                defaultTimeColors?.let { holder.time.setTextColor(it) }
                defaultContentColors?.let { holder.abnormalContent.setTextColor(it) }
            }

        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): AbnormalBannerHolder {
        val holder = AbnormalBannerHolder(BannerUtils.getView(parent, R.layout.item_abnormal_banner))
        // The colors are captured only once, while the holder still has its layout colors and no
        // direction color has been applied.
        if (defaultTimeColors == null) defaultTimeColors = holder.time.textColors
        if (defaultContentColors == null) defaultContentColors = holder.abnormalContent.textColors
        return holder
    }
}
