/*
 * Shows a mixed list of news entries in two row layouts: a stock row with the stock name and a
 * coloured, signed change percentage, and a report row whose title starts with an icon for its
 * report type. convert chooses the binding from the holder's view type. convertPayloads lets a
 * partial refresh tagged PAYLOAD_ITEM_STOCK rebind only the stock fields. buildTitleSpan builds
 * the report title text that convert sets on report rows.
 */
package com.soltetec.meta.ui.activity.home.discover.optional.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import app.news.NewsReportItem
import app.support.numbers.orSpacedDashes
import app.support.numbers.toDoubleOrZero
import app.util.QuoteFormatter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.ReportInfo
import app.support.span.FireIconSpan as IconSpan

class LannoTroAdapter(
    list: List<NewsReportItem>? = ArrayList()
) : BaseMultiItemQuickAdapter<NewsReportItem, BaseViewHolder>(list as MutableList<NewsReportItem>?) {

    companion object {
        const val ITEM_TYPE_STOCK = 1
        const val ITEM_TYPE_REPORT = 2
        const val PAYLOAD_ITEM_STOCK = "payload_item_stock"
    }

    /**
     * Each view type constant is mapped to its own layout, so a row's view type decides which
     * layout is inflated and which branch of convert binds it.
     */
    init {
        addItemType(ITEM_TYPE_STOCK, R.layout.meta_optional_news_item_stock)
        addItemType(ITEM_TYPE_REPORT, R.layout.meta_optional_news_item_report)
    }

    override fun convert(holder: BaseViewHolder, item: NewsReportItem) {
        when (holder.itemViewType) {
            ITEM_TYPE_STOCK -> {
                bindStockItem(holder, item)
            }

            ITEM_TYPE_REPORT -> {
                val info = item.reportInfo
                if (info != null) {
                    val titleSpan = buildTitleSpan(mContext, info)
                    holder.setText(R.id.textReport, titleSpan)
                } else {
                    holder.setText(R.id.textReport, "")
                }
            }
        }
    }

    override fun convertPayloads(holder: BaseViewHolder, item: NewsReportItem?, payloads: List<Any>) {
        if (payloads.isEmpty() || item == null) {
            super.convertPayloads(holder, item, payloads)
        } else {
            // Only the first payload is checked; any other payload, or a stock payload on a report
            // row, leaves the row as it is.
            val payloadType = payloads[0]
            if (payloadType == PAYLOAD_ITEM_STOCK) {
                if (holder.itemViewType == ITEM_TYPE_STOCK) {
                    bindStockItem(holder, item)
                }
            }
        }
    }

    private fun bindStockItem(helper: BaseViewHolder, item: NewsReportItem) {
        val stock = item.stock
        // 股票名称
        helper.setText(R.id.textStockName, stock?.name.orSpacedDashes())

        // 涨跌幅
        val percent = stock?.pxChangeRate.toDoubleOrZero()
        helper.setText(R.id.textStockChangePercent, QuoteFormatter.formatSignedPercent(percent, decimalPlaces = 2))
        // The colour is chosen by comparing the percentage with a 0.0 baseline, so a missing rate,
        // read as zero, gets the colour for no change.
        val changeTextColor = QuoteFormatter.getChangeColor(mContext, percent, 0.0)
        helper.setTextColor(R.id.textStockChangePercent, changeTextColor)
    }

    private fun buildTitleSpan(context: Context, info: ReportInfo): SpannableStringBuilder {
        val rawTitle = info.title.orEmpty()
        val spannable = SpannableStringBuilder()
        // Only types 1, 2 and 3 get an icon; any other type, including null, falls through to a
        // plain title.
        val typeText = when (info.type) {
            1 -> IconSpan(context, R.mipmap.meta_icon_news_type_report)
            2 -> IconSpan(context, R.mipmap.meta_icon_news_type_news)
            3 -> IconSpan(context, R.mipmap.meta_icon_news_type_announcement)
            else -> null
        }
        if (typeText != null) {
            // 前置1个空格，给文字前面预留icon绘制区域
            spannable.append(" $rawTitle")
            // The span covers only index 0, the added space, so the icon is drawn in its place.
            // For example, title "Q3" becomes " Q3" with three characters, and the span covers
            // just the first.
            spannable.setSpan(
                typeText,
                0,
                1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            spannable.append(rawTitle)
        }
        return spannable

    }

}
