/*
 * Shows one row per PeldaTecBean in the item_money_influence layout: the compact trading date, the
 * up-limit and down-limit counts, and a sentiment label whose suffix text and colour come from
 * createSentimentStyle.
 */
package com.soltetec.meta.ui.fragment.sentiment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.PeldaTecBean
import com.soltetec.meta.databinding.ItemMoneyInfluenceBinding
import app.sentiment.style.createSentimentStyle
import app.util.QuoteFormatter

class MoneyInfluenceAdapter :
    BaseQuickAdapter<PeldaTecBean, BaseViewHolder>(R.layout.item_money_influence) {

    override fun convert(holder: BaseViewHolder, item: PeldaTecBean) {
        val binding = ItemMoneyInfluenceBinding.bind(holder.itemView)

        binding.dateTime.text = QuoteFormatter.formatCompactDate(item.tradingDay)
        binding.upNumber.text = item.upLimitCount.toString()
        binding.downNumber.text = item.downLimitCount.toString()

        // The style is built from totalScore even when it is null, and its textColor is applied in
        // both cases.
        val style = mContext.run {
            createSentimentStyle(
                this, item.totalScore
            )
        }
        // A null score shows "- - "; otherwise the score goes through toInt before the style's
        // scoreText is appended, giving a label such as "67 " plus scoreText.
        binding.sentiment.text = item.totalScore?.let { "${it.toInt()} ${style.scoreText}" } ?: "- - "
        binding.sentiment.setTextColor(style.textColor)
    }
}
