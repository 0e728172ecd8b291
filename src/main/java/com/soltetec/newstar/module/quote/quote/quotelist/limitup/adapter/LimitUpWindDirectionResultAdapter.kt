/*
 * Renders limit-up result rows, choosing which price and explanation controls to show from a
 * display mode set alongside the data. Live quotes pushed through updateStocks are cached by
 * lowercase market code and take precedence over the prices carried in each result item. Call
 * setResults before pushing quotes, so rows are drawn with the right mode. Whether a quote push
 * redraws the list depends on autoNotify.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.limitup.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import app.config2.AppInfo
import app.util3.PriceStyles
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.quote.limitup.CommonLimitUpItemResult
import quotation.util.QuotationUtils
import quote.text.StockChanges
import java.util.Locale

/**
 * 风向结果适配器
 */
class LimitUpWindDirectionResultAdapter : BaseQuickAdapter<CommonLimitUpItemResult, BaseViewHolder>(R.layout.item_limit_up_wind_direction_union_stock, mutableListOf()) {
    /**
     * 展示场景，决定显示哪一组控件（2 和 5 使用另一组价格控件，0 显示涨停解读）
     */
    private var displayMode: Int = 0

    /**
     * Live quotes keyed by lowercase market code; entries are added or replaced but never removed,
     * so a stock keeps its last quote across later result lists.
     */
    private val stockMap = HashMap<String, Stock>()
    /**
     * When false, updateStocks only refreshes the cache and the caller must trigger a redraw
     * itself.
     */
    private var autoNotify = true

    /**
     * The mode is stored before setNewData so that the rebind triggered by the new data already
     * uses it.
     */
    fun setResults(results: List<CommonLimitUpItemResult>, mode: Int) {
        this.displayMode = mode
        setNewData(results)
    }

    fun setAutoNotify(autoNotify: Boolean) {
        this.autoNotify = autoNotify
    }

    /**
     * A null list leaves the cache unchanged but still notifies when autoNotify is on.
     */
    fun updateStocks(stocks: List<Stock>?) {
        if (stocks != null) {
            for (stock in stocks) {
                // Lowercased so it matches the key built in convert.
                val key = stock.marketCode.lowercase(Locale.getDefault())
                stockMap[key] = stock
            }
        }
        if (autoNotify) {
            notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder, item: CommonLimitUpItemResult) {
        helper.setText(R.id.tv_name, item.stock?.name)
        // A missing or empty market code shows "- -"; otherwise the code is symbol plus uppercased
        // market, separated by a dot.
        helper.setText(R.id.tv_code, kotlin.run {
            if (item.stock?.marketCode.isNullOrEmpty()) {
                "- -"
            } else {
                item.stock?.symbol + "." + item.stock?.market?.uppercase(Locale.getDefault())
            }
        })

        helper.setText(R.id.tv_qcxj, item.otherText1)
        helper.setText(R.id.tv_qcxd, item.otherText2)
        helper.setText(R.id.tv_limit_up_close_price, item.otherText1)
        helper.setText(R.id.tv_limit_up_lock_sum_amount, item.otherText2)

        // The qcxj/qcxd pair and the limit-up close/lock pair always get opposite flags, so each
        // mode turns exactly one pair on: mode 2 or 5 gives false here and true for the close/lock
        // pair.
        helper.setGone(R.id.tv_qcxj,
                displayMode != 2 && displayMode != 5)
        helper.setGone(R.id.tv_qcxd,
                displayMode != 2 && displayMode != 5)
        helper.setGone(R.id.tv_limit_up_close_price,
                displayMode == 2 || displayMode == 5)
        helper.setGone(R.id.tv_limit_up_lock_sum_amount,
                displayMode == 2 || displayMode == 5)
        // The explanation tag and icon get a true flag only in mode 0 with a non-empty reason; the
        // text below is built either way.
        helper.setGone(R.id.tv_tab,
                !TextUtils.isEmpty(item.reason) && displayMode == 0)
        helper.setGone(R.id.iv_explain,
                !TextUtils.isEmpty(item.reason) && displayMode == 0)
        helper.setText(R.id.tv_tab, buildReasonText(item.reason))

        helper.setGone(R.id.iv_line, displayMode == 2 || displayMode == 5)
        helper.setGone(R.id.tv_item_left, displayMode != 2 && displayMode != 5)

        val color: Int
        val price: String
        val percentage: String

        // Items without a market code use an empty key and fall through to the item's own price
        // unless something is cached under "".
        val key = item.stock?.marketCode?.lowercase(Locale.getDefault()) ?: ""
        if (stockMap.containsKey(key)) {
            val stock = stockMap[key]!!
            // A missing last price or previous close becomes 0f before formatting.
            val actualPrice = stock.dynaQuotation?.lastPrice?.toFloat() ?: 0f
            val preClosePrice = stock.statistics?.preClosePrice?.toFloat() ?: 0f
            color = PriceStyles.getChangeColor(StockChanges.priceChange(stock))
            price = QuotationUtils.formatNum(actualPrice.toDouble(), false, 2)
            percentage = QuotationUtils.formatChangePercent(actualPrice, preClosePrice, 2)
        } else {
            // Without a cached quote, the item's own price and percent are used; a null percent
            // becomes 0.0 and a null price shows "--".
            val rate = item.primaryPercent ?: 0.0
            color = PriceStyles.getChangeColor(rate)
            price = item.primaryPrice?.toString() ?: "--"
            val percentageBuilder = StringBuilder()
            // Only positive rates get an explicit sign: 1.5 gives "+1.5%", -2.0 gives "-2.0%" and
            // 0.0 gives "0.0%".
            if (rate > 0) {
                percentageBuilder.append("+")
            }
            percentageBuilder.append(rate).append("%")
            percentage = percentageBuilder.toString()
        }

        helper.setText(R.id.tv_price, price)
        helper.setText(R.id.tv_rate, percentage)
        helper.setTextColor(R.id.tv_price, color)
        helper.setTextColor(R.id.tv_rate, color)

        // The underscored views are the second price group, filled with the same values so
        // whichever group is shown is current.
        helper.setText(R.id.tv_price_, price)
        helper.setText(R.id.tv_rate_, percentage)
        helper.setTextColor(R.id.tv_price_, color)
        helper.setTextColor(R.id.tv_rate_, color)
    }

    /**
     * 构建涨停原因Spannable字符串
     */
    fun buildReasonText(reason: String?): SpannableStringBuilder {
        // The text is " tu涨停解读  " followed by the reason; the "tu" characters are placeholders for
        // the image span below.
        val tabBuilder = StringBuilder("\u0020tu")
                .append("涨停解读 ")
                .append("\u0020")
                .append(reason)
        val spannableString = SpannableStringBuilder(tabBuilder)
        // The label starts at index 3 and, being five characters long, ends at 8, so the red span
        // covers indices 3 to 8.
        val startIndex = tabBuilder.indexOf("涨停解读 ")
        val endIndex = startIndex + "涨停解读 ".length
        spannableString.setSpan(ForegroundColorSpan(AppInfo.application.resources.getColor(com.soltetec.common.data.R.color.common_quote_red)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Indices 1 to 3 cover the "tu" placeholder, which is drawn as the ball icon.
        spannableString.setSpan(ImageSpan(AppInfo.application, com.soltetec.common.data.R.drawable.icon_stock_tags_ball, ImageSpan.ALIGN_BASELINE),
                1,
                3,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // White background runs from index 0 to 8, covering the leading space, the icon and the
        // label but not the reason.
        spannableString.setSpan(BackgroundColorSpan(Color.WHITE),
                0,
                endIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return spannableString
    }
}
