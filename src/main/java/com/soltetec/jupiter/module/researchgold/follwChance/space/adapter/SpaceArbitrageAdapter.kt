/*
 * Binds one row of a horizontally scrolling list of IndustryWindData: stock name, target price,
 * last price coloured by brokeRate, two rates and a second name with its percentage. The base
 * adapter gets the item layout and the action-callback block, and it finds each row's scroll view
 * through findScrollView. Rows at positions 0 to 2 get a position-specific badge. Three child
 * views are registered as click targets for the owning screen's listener.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.space.adapter

import com.nortevio.arch.recyclerview.adapter.HorizontalLoadMoreAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemSpaceArbitrageBinding
import com.soltetec.jupiter.module.researchgold.data.IndustryWindData
import com.soltetec.widget.OptiHorizontalScrollView
import format.formatSignedCompact
import app.callback2.ActionCallbacksImpl
import quote.plate.QuoteHelper
import app.util.formatPercent
import app.quote5.bindPercentText
import app.quote5.bindPercentText as bindRateText
import support.invisible
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import ktx.visible

class SpaceArbitrageAdapter(
    block: ActionCallbacksImpl.() -> Unit
) : HorizontalLoadMoreAdapter<IndustryWindData, BaseViewHolder>(R.layout.item_space_arbitrage, block) {

    /**
     * Gives the base adapter the row's OptiHorizontalScrollView, looked up by the spaceScrollView
     * id in the item layout.
     */
    override fun findScrollView(viewHolder: BaseViewHolder): OptiHorizontalScrollView {
        return viewHolder.getView<OptiHorizontalScrollView>(R.id.spaceScrollView)
    }

    override fun convert(viewHolder: BaseViewHolder, bean: IndustryWindData) {
        // Lets the base class bind the row before this adapter fills in its own fields.
        super.convert(viewHolder, bean)
        // Binds the view-binding class to the holder's existing itemView, so no new views are
        // inflated when a holder is reused.
        val binding = ItemSpaceArbitrageBinding.bind(viewHolder.itemView)
        // Only the first three rows show a rank badge
        when (viewHolder.layoutPosition) {
            0 ->{
                binding.ivRank.visible()
                binding.ivRank.setImageResource(R.mipmap.ic_arbitrage_space)
            }
            1 ->{
                binding.ivRank.visible()
                binding.ivRank.setImageResource(R.mipmap.ic_year_neg_target)
            }
            2 ->{
                binding.ivRank.visible()
                binding.ivRank.setImageResource(R.mipmap.ic_quarter_pos_target)
            }
            else -> binding.ivRank.invisible()
        }
        binding.firstValue.text = bean.stockName.orSpacedDashes()
        binding.firstText.text = formatSignedCompact(bean.targetPrice)
        binding.secondText.text = QuoteHelper.formatPriceOrDash(bean.lastPx)
        // The price colour comes from brokeRate, the same rate shown in tvLatestRate, so the price
        // and its rate use one colour source even when the rate is null.
        binding.secondText.setTextColor(QuoteHelper.getNullableChangeColor(mContext, bean.brokeRate))
        bindPercentText(mContext, binding.tvLatestRate, bean.brokeRate)
        // bindRateText is bindPercentText imported under another name; this call also passes true,
        // which the tvLatestRate call does not.
        bindRateText(mContext, binding.tvSpace, bean.spaceArbitrageRate, true)
        binding.secondValue.text = bean.proName.orSpacedDashes()
        binding.fourthText.text = formatPercent(bean.proRate, 0)
        // Clicks on these three ids reach the item-child click listener set by whoever owns this
        // adapter.
        viewHolder.addOnClickListener(R.id.name_layout, R.id.cardView,R.id.fifth_number)
    }
}
