/*
 * Binds research report items to rows of a load-more list, and refreshes only the stock quote part
 * of a row when live prices arrive. convert fills every view of a row, hiding the target price and
 * rating pairs when they have no value, then calls bindStockInfo for stock name, price and change.
 * updateStockQuotes writes new prices into the matching items of the adapter's data list and
 * notifies with stockPayloadKey, so convertPayloads redraws just the stock views rather than
 * rebinding the whole row.
 */
package com.soltetec.jupiter.module.researchgold.latestResearch

import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.callback2.ActionCallbacksImpl
import app.format2.FormatUtils
import app.quote.util.setAmountWithColor
import app.quote.util.setPercentWithColor
import app.stockui.ResearchUtils.getRatingColor
import app.stockui.ResearchUtils.getRatingText
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.orSpacedDashes
import app.support.numbers.setInvisibleOrVisible
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import app.util3.DateFormatUtil
import stock.format.StockFormatter.getRelativeChange
import com.nortevio.arch.recyclerview.adapter.LoadMoreAdapter2
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemLatestResearchBinding
import com.soltetec.jupiter.module.researchgold.data.LatestResearchInfo
import java.util.Locale
import extensions.orSpacedDashes
import extensions.toDoubleOrZero
import extensions.toLongOrZero

class LatestResearchListAdapter(block: ActionCallbacksImpl.() -> Unit) :
    LoadMoreAdapter2<LatestResearchInfo, BaseViewHolder>(R.layout.item_latest_research, block) {

    /**
     * Payload tag shared by updateStockQuotes and convertPayloads; both sides must use the same
     * value for partial refreshes to happen.
     */
    val stockPayloadKey = "notify_stock"

    override fun convert(holder: BaseViewHolder, item: LatestResearchInfo) {
        val binding = ItemLatestResearchBinding.bind(holder.itemView)
        binding.boldText.text = item.title.orSpacedDashes()
        // A missing, unparsable, zero or negative target price hides the label and value together.
        val targetPrice = item.xrTargetPrice.toDoubleOrZero()
        if (targetPrice > 0) {
            binding.textTargetPriceLabel.isVisible = true
            binding.fourthValueText.isVisible = true
            binding.fourthValueText.text = FormatUtils.formatNumber(item.xrTargetPrice, 2)
        } else {
            binding.textTargetPriceLabel.isVisible = false
            binding.fourthValueText.isVisible = false
        }
        // A null rating hides the same label and value pair as a rejected rating text.
        item.rating?.run {
            val reportRatingText = getRatingText(this)
            // Neutral and unrated reports show no rating
            if (reportRatingText != "--" && reportRatingText != "中性" && reportRatingText != "未评级") {
                binding.textAdviceLabel.isVisible = true
                binding.firstValueText.isVisible = true
                binding.firstValueText.text = reportRatingText
                binding.firstValueText.setTextColor(getRatingColor(mContext, this))
            } else {
                binding.textAdviceLabel.isVisible = false
                binding.firstValueText.isVisible = false
            }
        } ?: run {
            binding.textAdviceLabel.isVisible = false
            binding.firstValueText.isVisible = false
        }
        // Must run after both visibility blocks above, since the margin depends on the target
        // price label: shown gives a 12dp gap, hidden gives 0 so the rating label starts at the
        // edge.
        binding.textAdviceLabel.layoutParams =
            (binding.textAdviceLabel.layoutParams as LinearLayout.LayoutParams).apply {
                marginStart = if (binding.textTargetPriceLabel.isVisible) {
                    dpToPx(12)
                } else {
                    dpToPx(0)
                }
            }
        binding.tvOrg.setInvisibleOrVisible(item.orgName.isNullOrEmpty())
        binding.tvOrg.text = item.orgName
        binding.sixthValueText.text = "所属行业：${item.industryName.orSpacedDashes()}"
        // A publish date of zero or one that cannot be parsed counts as missing.
        val date = item.publishDate.toLongOrZero()
        if (date == 0L) {
            binding.thirdValueText.text = "- -"
        } else {
            binding.thirdValueText.text =
                DateFormatUtil.formatByPattern(item.publishDate ?: 0L, "yyyy-MM-dd")
        }
        // Joins author names with two spaces, for example ["A", "B"] becomes "A  B"; a null or
        // empty list gives null, which hides the view.
        val authors = item.author?.reduceOrNull { acc, s -> acc + "  $s" }
        binding.llAuthor.text = authors
        binding.llAuthor.setInvisibleOrVisible(authors.isNullOrEmpty())
        // Registers child clicks for the root and middle layout ids on every full bind.
        holder.addOnClickListener(R.id.item_root, R.id.middle_lay)
        bindStockInfo(holder, item)
    }

    override fun convertPayloads(
        helper: BaseViewHolder,
        item: LatestResearchInfo?,
        payloads: MutableList<Any>
    ) {
        super.convertPayloads(helper, item, payloads)
        // Only the first payload is checked, so a batch whose first entry is another tag skips the
        // stock refresh.
        if (payloads.isNotEmpty() && item != null && payloads[0] == stockPayloadKey) {
            bindStockInfo(helper, item)
        }
    }

    fun bindStockInfo(helper: BaseViewHolder, item: LatestResearchInfo) {
        val binding = ItemLatestResearchBinding.bind(helper.itemView)
        binding.eighthValueText.text = item.stockName.orSpacedDashes()
        binding.tvStockPrice.setAmountWithColor(item.lastPx, item.pxChangeRate, false)
        binding.tvStockPercent.setPercentWithColor(item.pxChangeRate, false)
    }

    fun updateStockQuotes(stock: Stock) {
        // Codes are compared case-insensitively, and every matching item is updated and notified,
        // not just the first.
        data.forEachIndexed { index, value ->
            if (stock.marketCode.uppercase(Locale.getDefault()) ==
                value.markCode.uppercase(Locale.getDefault())
            ) {
                // A missing quotation leaves the item's price at 0.0.
                value.lastPx = stock.dynaQuotation?.lastPrice ?: 0.0
                // Change rate comes from the last price against the previous close; with no
                // previous close it is 0.0.
                value.pxChangeRate =
                    stock.statistics?.preClosePrice?.let {
                        getRelativeChange(stock.dynaQuotation.lastPrice, it)
                    } ?: 0.0
                notifyItemChanged(index, stockPayloadKey)
            }
        }
    }
}
