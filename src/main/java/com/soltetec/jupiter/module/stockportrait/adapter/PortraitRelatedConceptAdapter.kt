/*
 * Binds related-concept rows: the concept name, its change rate and a correlation value, plus an
 * optional tip area with an introduction and a reason. convertPayloads handles partial refreshes,
 * where a "percent" payload repaints only the rate view, while a full bind goes through
 * inflateBinding and convertBinding. In the tip area, the introduction and reason views share
 * visibility and line-limit state. Their two click listeners each rewrite the other view. Tapping
 * the name, rate or correlation opens the stock detail screen.
 */
package com.soltetec.jupiter.module.stockportrait.adapter

import android.widget.TextView
import app.common2.createSolidDrawable
import app.portrait.startStockDetail
import app.support.numbers.getColorCompat
import app.support.numbers.orSpacedDashes
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toDoubleOrZero
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.LayoutConceptListItemBinding
import com.soltetec.jupiter.module.stockportrait.data.PortraitRelatedConceptListItem
import quote.plate.QuoteHelper

class PortraitRelatedConceptAdapter : ViewBindingAdapter<PortraitRelatedConceptListItem, BaseViewHolder, LayoutConceptListItemBinding>(com.soltetec.jupiter.R.layout.layout_concept_list_item) {
    companion object {}

    override fun convertPayloads(
        helper: BaseViewHolder,
        item: PortraitRelatedConceptListItem?,
        payloads: List<Any>
    ) {
        // A null item or an empty payload list falls back to the base class's full rebind. Only
        // the first payload is read, and any other first payload than "percent" updates nothing.
        if(payloads.isNotEmpty()&& item!==null){
            val payload = payloads[0]
            if (payload == "percent") { // 只刷新涨跌幅
                helper.getView<TextView>(com.soltetec.jupiter.R.id.priceView).apply {
                    text =
                        QuoteHelper.formatNumber(item.pxChangeRate?.toDoubleOrZero()?.times(100), unit = "%%", isPlus = true)
                    setTextColor(
                        mContext.getColorCompat(
                        if (item.pxChangeRate.toDoubleOrZero() > 0) R.color.common_quote_red
                        else if (item.pxChangeRate.toDoubleOrZero() < 0) R.color.common_quote_green
                        else R.color.common_quote_gray
                    ))
                }
            }
        }else{
            super.convertPayloads(helper, item, payloads)
        }
    }

    override fun convertBinding(
        helper: BaseViewHolder,
        item: PortraitRelatedConceptListItem,
        binding: LayoutConceptListItemBinding
    ) {
        binding.apply {


            tvConceptValue.text = item.name.orSpacedDashes()
            tvPercentValue.text = QuoteHelper.formatNumber(item.pxChangeRate?.toDoubleOrZero()?.times(100), unit = "%%", isPlus = true)
            tvPercentValue.setTextColor(
                mContext.getColorCompat(
                    if (item.pxChangeRate.toDoubleOrZero() > 0) R.color.common_quote_red
                    else if (item.pxChangeRate.toDoubleOrZero() < 0) R.color.common_quote_green
                    else R.color.common_quote_gray
                )
            )

            // Correlation is scaled the same way but without isPlus, so 0.85 becomes 85.
            tvRelatedValue.text = QuoteHelper.formatNumber(item.corr?.times(100), unit = "%%", isPlus = false)

            llcTip.background = createSolidDrawable(
                mContext,
                4,
                mContext.getColorCompat(com.soltetec.jupiter.R.color.bg_FCFCFC)
            )

            // 简介和原因都为空时隐藏提示区域
            val introduce = item.introduce
            val reason = item.reason
            // The tip area and its arrow are shown when at least one of introduce and reason has
            // text.
            val isVisible = !(introduce.isNullOrEmpty() && reason.isNullOrEmpty())
            llcTip.setVisibleOrGone(isVisible)
            ivUpArrow.setVisibleOrGone(isVisible)

            // 展示关联描述
            tvIntroduceTitle.setVisibleOrGone(!introduce.isNullOrEmpty())
            tvIntroduceValue.setVisibleOrGone(!introduce.isNullOrEmpty())
            tvIntroduceValue.apply {
                maxLine = 2
                setShowSuffixText(true)
                setSpecialToggle(reason.isNullOrEmpty())
                setText(introduce)
                // Each tap toggles the introduction between two lines and no limit. When a reason
                // exists, the tap also shows the reason views at full length. The tail reads " 收起"
                // without a reason and " 展开" with one, so with both texts one tap expands the
                // introduction and reveals the reason below it.
                setClickListener {
                    maxLine = if (maxLine == 2) Int.MAX_VALUE else 2
                    setShowSuffixText(item.reason.isNullOrEmpty())
                    setTailText(if (item.reason.isNullOrEmpty()) " 收起" else " 展开")
                    setSpecialToggle(false)
                    setText(item.introduce)
                    tvReasonTitle.setVisibleOrGone(!item.reason.isNullOrEmpty())
                    tvReasonValue.setVisibleOrGone(!item.reason.isNullOrEmpty())
                    tvReasonValue.apply {
                        setShowSuffixText(true)
                        maxLine = Int.MAX_VALUE
                        setTailText(" 收起")
                        setText(item.reason)
                    }
                }
            }

            // 展示涨跌原因
            val showReason = !reason.isNullOrEmpty() && introduce.isNullOrEmpty()
            tvReasonTitle.setVisibleOrGone(showReason)
            tvReasonValue.apply {
                setVisibleOrGone(showReason)
                maxLine = if (!introduce.isNullOrEmpty()) Int.MAX_VALUE else 2
                setShowSuffixText(true)
                setSpecialToggle(reason.isNullOrEmpty())
                setText(reason)
                // Tapping the reason resets the introduction to two lines and hides the reason
                // views when an introduction exists. It then toggles the reason's own line limit,
                // with tail " 展开" when there is no introduction and " 收起" when there is one.
                setClickListener {
                    tvIntroduceTitle.setVisibleOrGone(!item.introduce.isNullOrEmpty())
                    tvIntroduceValue.setVisibleOrGone(!item.introduce.isNullOrEmpty())
                    tvIntroduceValue.apply {
                        maxLine = 2
                        setShowSuffixText(true)
                        setSpecialToggle(false)
                        setText(item.introduce)
                    }
                    tvReasonValue.setVisibleOrGone(item.introduce.isNullOrEmpty())
                    tvReasonTitle.setVisibleOrGone(item.introduce.isNullOrEmpty())
                    maxLine = if (maxLine == 2) Int.MAX_VALUE else 2
                    setTailText(if (item.introduce.isNullOrEmpty()) " 展开" else " 收起")
                }
            }

            // Listeners are set again on every bind, so they capture the item currently bound to
            // the row.
            tvConceptValue.setClickListener {
                startStockDetail(mContext, item.name, item.market, item.code)
            }
            tvPercentValue.setClickListener {
                startStockDetail(mContext, item.name, item.market, item.code)
            }
            tvRelatedValue.setClickListener {
                startStockDetail(mContext, item.name, item.market, item.code)
            }
        }


    }

    override fun inflateBinding(helper: BaseViewHolder, item: PortraitRelatedConceptListItem): LayoutConceptListItemBinding {
        return LayoutConceptListItemBinding.bind(helper.itemView)
    }


}
