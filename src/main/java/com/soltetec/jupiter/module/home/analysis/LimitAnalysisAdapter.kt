/*
 * Binds each HomeLimitAnalysisBean into an item_home_limit_analysis row through its view binding.
 * It fills in the name, symbol, change rate, consecutive-limit count, limit share amount, up to
 * two sector names and an optional reason text. Each of these views is set on every bind, in both
 * branches, so a recycled row keeps no text or visibility from an earlier item. The registered
 * child ids send clicks to the owner's item-child click listener.
 */
package com.soltetec.jupiter.module.home.analysis

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.ItemHomeLimitAnalysisBinding
import com.soltetec.jupiter.module.home.data.HomeLimitAnalysisBean
import app.support.numbers.getColorCompat
import app.support.numbers.setGone as gone
import app.support.numbers.orSpacedDashes
import app.support.numbers.setVisible as visible
import app.support.numbers.setVisibleOrGone as visibleOrGone
import quote.plate.QuoteHelper
import extensions.getColorCompat
import extensions.orSpacedDashes

/**
 * enableExpand is passed to the reason text on every bind, so changing it affects only rows bound
 * afterwards.
 */
class LimitAnalysisAdapter(var enableExpand: Boolean = true) :
    BaseQuickAdapter<HomeLimitAnalysisBean, BaseViewHolder>(R.layout.item_home_limit_analysis) {

    override fun convert(hodler: BaseViewHolder, item: HomeLimitAnalysisBean) {
        ItemHomeLimitAnalysisBinding.bind(hodler.itemView).run {

            headlineText.text = item.name.orSpacedDashes()
            summaryText.text = item.symbol.orSpacedDashes()
            item.pxChangeRate.let {
                footText.setTextColor(QuoteHelper.getNullableChangeColor(
                    mContext,
                    value = it
                ))
                // A null change rate gets the dash placeholder, and QuoteHelper picks the colour
                // from the same nullable value, so the colour and the text stay in step.
                footText.text = if (it == null) "- -"
                else {
                    "${QuoteHelper.formatSignedPercent(it)}"
                }
            }

            // Null and 0 both give the placeholder, 1 gives the literal 首板, and a count such as 3
            // gives "3连板".
            when (item.countContLimit) {
                null -> {
                    nameText.text = "- -"
                }
                0 -> {
                    nameText.text = "- -"
                }
                1 -> {
                    nameText.text = "首板"
                }
                else -> {
                    if ((item.countContLimit ?: 0) > 1) {
                        nameText.text = "${item.countContLimit}连板"
                    }
                }

            }
            // Shares of 10,000 or more are shown in units of 万
            if (item.limitShare == null) {
                titleText.text = "- -"
                valueText.text = ""
            } else {
                (item.limitShare!! / 100).let {
                    val isWanUtil = it < 10000
                    valueText.text = if (isWanUtil) "" else "万"
                    val theText = if (isWanUtil) it.toString() else QuoteHelper.formatNumber(it / 10000.0, 2)
                    titleText.text = theText
                }
            }

            item.sectorList.let {
                // Shows the first sector name, or dashes; the second sector name is blank when the
                // list is null or has fewer than two entries.
                codeText.text = it?.firstOrNull()?.plateName.orSpacedDashes()
                tagText.text = it?.getOrNull(1)?.plateName ?: ""
            }

            val reason: String? = item.reason

            analysisText.setEnableExpand(enableExpand)
            analysisText.setSpanRight(false)
            if (!TextUtils.isEmpty(reason)) {
                rlReason.visible()
                analysisText.setTextColor(mContext.getColorCompat(R.color.color_888888))
                analysisText.text = reason
            } else {
                rlReason.gone()
            }

            ivRecommend.visibleOrGone(item.isSticky == true)

            hodler.addOnClickListener(contentLayout.id,linearLayout.id,analysisText.id)
        }
    }

}
