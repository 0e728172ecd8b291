/*
 * Binds market index quotes to banner pages. A full bind shows the name, the price and a change
 * percent colored by the quote's change. It also shows an arrow and a percent from preEnergyRate.
 * A "payload_item_stock" update refreshes only the name, price and percent.
 */
package com.soltetec.newstar.module.quote.optional.adapter

import android.view.ViewGroup
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemMarketIndexBannerBinding
import com.soltetec.newstar.module.quote.optional.data.MarketIndexBannerBean
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import app.format2.FormatUtils
import app.format.compareAndInvoke
import kotlin.math.abs
import quotation.util.QuotationUtils
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone

class MarketIndexBannerAdapter(list: List<MarketIndexBannerBean>? = mutableListOf()) :
        BannerAdapter<MarketIndexBannerBean, MarketIndexBannerHolder>(list) {

    override fun onBindView(holder: MarketIndexBannerHolder, data: MarketIndexBannerBean, position: Int, size: Int) {
        val binding = ItemMarketIndexBannerBinding.bind(holder.itemView)
        val indexQuote = data.indexQuote
        val preEnergyRate = data.energy?.preEnergyRate

        // A null or NaN rate hides the arrow and shows dashes instead of a percent.
        if (preEnergyRate == null || preEnergyRate.isNaN()) {
            binding.imageArrow.setVisibleOrGone(false)
            binding.subText.text = "- -"
        } else {
            // The rate is compared with 0.0 to pick one of three branches: up arrow, down arrow,
            // or no arrow with the text 持平. The up and down branches format the absolute value, so
            // the sign shows only through the arrow. For example, -0.0123 is shown with its abs
            // value next to the down arrow.
            preEnergyRate.compareAndInvoke(
                    0.0,
                    {
                        binding.imageArrow.setVisibleOrGone(true)
                        binding.imageArrow.setImageResource(R.drawable.ic_arrow_up_2)
                        binding.subText.text = FormatUtils.formatPercent(abs(preEnergyRate), 2)
                    },
                    {
                        binding.imageArrow.setVisibleOrGone(true)
                        binding.imageArrow.setImageResource(R.drawable.ic_arrow_down_2)
                        binding.subText.text = FormatUtils.formatPercent(abs(preEnergyRate), 2)
                    },
                    {
                        binding.imageArrow.setVisibleOrGone(false)
                        binding.subText.text = "持平"
                    }
            )
        }

        binding.titleText.text = indexQuote.name.orSpacedDashes()
        binding.changeText.text =
                QuotationUtils.formatPrice(indexQuote.price, false, 2)
        // One color, found by comparing change with 0.0, is used for both the price and the
        // percent text.
        val color = FormatUtils.getChangeColor(binding.root.context, indexQuote.change, 0.0)

        binding.changeText.setTextColor(color)
        // The percent is built from the price and the previous price, taken as price minus change.
        // For example, price 3100.0 and change 31.0 give 3069.0.
        binding.valueText.text =
                QuotationUtils.formatChangePercent(
                        indexQuote.price.toFloat(),
                        (indexQuote.price - indexQuote.change).toFloat(), 2
                )
        binding.valueText.setTextColor(color)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MarketIndexBannerHolder {
        return MarketIndexBannerHolder(BannerUtils.getView(parent, R.layout.item_market_index_banner))
    }

    override fun onBindViewHolder(holder: MarketIndexBannerHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // An empty payload list means a full rebind of the page.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Only the first payload is checked. Any other value leaves the page unchanged.
            val payload = payloads[0]
            if (payload == "payload_item_stock") {
                // The adapter position is turned into a data index before the bean is read.
                val item = getData(getRealPosition(position))
                val binding = ItemMarketIndexBannerBinding.bind(holder.itemView)
                val indexQuote = item.indexQuote

                binding.titleText.text = indexQuote.name.orSpacedDashes()
                binding.changeText.text =
                        QuotationUtils.formatPrice(indexQuote.price, false, 2)
                val color = FormatUtils.getChangeColor(binding.root.context, indexQuote.change, 0.0)

                binding.changeText.setTextColor(color)
                // This path uses the quote's own percent field and does not work it out from price
                // and change. The energy arrow and subtext keep their last bound values.
                binding.valueText.text =
                        FormatUtils.formatSignedPercent(indexQuote.percent, 2)
                binding.valueText.setTextColor(color)
            }
        }
    }

    companion object
}
