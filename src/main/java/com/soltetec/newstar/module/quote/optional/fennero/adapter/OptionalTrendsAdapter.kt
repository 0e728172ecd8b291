/*
 * Binds one row of a news-and-announcement feed, each row tied to a stock. convert picks the
 * source label, title and relative time by item type and fills the stock name and change through
 * bindStockInfo. It then sets the market logo and the sentiment label, in that order.
 * convertPayloads reruns only bindStockInfo when the first payload is "payload_item_stock", so a
 * quote update refreshes the name and change without touching the title, time or labels.
 */
package com.soltetec.newstar.module.quote.optional.fennero.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.ItemOptionalNoticeBinding
import com.sina.ggt.httpprovider.data.optional.lannoTro.LannoTroBean
import app.support.numbers.getColorCompat
import app.support.numbers.setGone as gone
import app.support.numbers.orDashes
import app.support.numbers.setVisible as visible
import app.format2.FormatUtils
import quote.plate.QuoteHelper
import app.util3.DateUtil
import extensions.getColorCompat

class OptionalTrendsAdapter :
    BaseQuickAdapter<LannoTroBean, BaseViewHolder>(com.soltetec.jupiter.R.layout.item_optional_notice, ArrayList()) {

    companion object {
        const val POSITIVE_MESSAGE = "正面"
        const val NEGATIVE_MESSAGE = "负面"
    }

    override fun convert(holder: BaseViewHolder, newsItem: LannoTroBean) {
        val binder = ItemOptionalNoticeBinding.bind(holder.itemView)
        // type == 2 公告数据
        if (newsItem.type == 2) {
            binder.textViewThree.text = "公告"
            binder.titleText.text = newsItem.eventName
            binder.timeText.text = DateUtil.formatRelativeDate(newsItem.eventDate, false)
        } else {
            binder.textViewThree.text = newsItem.media
            binder.titleText.text = newsItem.title
            binder.timeText.text = DateUtil.formatRelativeDate(newsItem.ctime_str, true)
        }
        bindStockInfo(binder, newsItem)

        // This block only sets the first guess for the label's visibility; the sentiment block
        // below runs afterwards and has the final say. A US stock with positive sentiment shows
        // both the logo and the label, and a non-US, non-HK stock with no sentiment ends with the
        // label hidden.
        val stock = newsItem.stock
        if (QuoteHelper.isUs(stock?.market)) {
            binder.ivItemMarketLogo.visible()
            binder.label.gone()
            binder.spaceLabel.gone()
            binder.ivItemMarketLogo.setImageResource(R.mipmap.ic_stock_tag_us)
        } else if (QuoteHelper.isHk(stock?.market)) {
            binder.ivItemMarketLogo.visible()
            binder.label.gone()
            binder.spaceLabel.gone()
            binder.ivItemMarketLogo.setImageResource(R.mipmap.ic_stock_tag_hk)
        } else {
            binder.label.visible()
            binder.spaceLabel.visible()
            binder.ivItemMarketLogo.gone()
        }
        when {
            newsItem.sentimentLabel?.contains(POSITIVE_MESSAGE) == true -> {
                binder.label.apply {
                    setTextColor(getColorCompat(context, R.color.color_FF5A11))
                    setSolidColor(getColorCompat(context, R.color.color_FFECE4))
                    text = "正面消息"
                    visible()
                    binder.spaceLabel.visible()
                }
            }
            newsItem.sentimentLabel?.contains(NEGATIVE_MESSAGE) == true -> {
                binder.label.apply {
                    setTextColor(getColorCompat(context, R.color.color_00A422))
                    setSolidColor(getColorCompat(context, R.color.color_D9F4DF))
                    text = "负面消息"
                    visible()
                    binder.spaceLabel.visible()
                }
            }
            else -> {
                binder.label.gone()
                binder.spaceLabel.gone()
            }
        }
        // The click on the stock (logo, name, change) reaches the adapter's child-click listener, not
        // the item-click listener.
        holder.addOnClickListener(com.soltetec.jupiter.R.id.tv_trends_stock)
    }

    override fun convertPayloads(
        holder: BaseViewHolder,
        item: LannoTroBean,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNullOrEmpty()) {
            super.convertPayloads(holder, item, payloads)
            return
        }
        // Only the first payload is read. Any other value in that slot leaves the row unchanged.
        val payLoad = payloads[0]
        when (payLoad) {
            "payload_item_stock" -> {
                bindStockInfo(ItemOptionalNoticeBinding.bind(holder.itemView), item)
            }
        }
    }

    /**
     * The change text and its colour both come from changePercent, and the colour is judged
     * against a 0.0 baseline. A null stock still reaches both FormatUtils calls as a null change,
     * and the name falls back to dashes.
     */
    fun bindStockInfo(binder: ItemOptionalNoticeBinding, bean: LannoTroBean) {
        binder.apply {
            val stock = bean.stock
            textViewOne.text = stock?.name.orDashes()
            fontTextView.text = FormatUtils.formatSignedPercent(stock?.changePercent, decimal = 2)
            fontTextView.setTextColor(
                FormatUtils.getChangeColor(
                    mContext,
                    stock?.changePercent,
                    0.0
                )
            )
        }
    }
}
