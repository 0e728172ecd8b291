package com.soltetec.newstar.module.quote.optional.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.jupiter.R

/**
 * 异动提醒banner holder
 */
class AbnormalBannerHolder(view: View) : RecyclerView.ViewHolder(view) {
    //股票名称
    val stockName: AppCompatTextView = view.findViewById(R.id.textStockName)

    //异动时间
    val time: AppCompatTextView = view.findViewById(R.id.textTime)

    //异动内容
    val abnormalContent: AppCompatTextView = view.findViewById(R.id.textAbnormalContent)
}
