/*
 * Renders research report rows: organization, title, date, the first related stock's market tag,
 * name and day change, a target price and a rating. Quotes come from stockMap, which updateStocks
 * fills in bulk and updateStock only refreshes, each redrawing the whole list. A row without a
 * cached quote shows "--".
 */
package com.soltetec.newstar.module.quote.optional.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.format2.FormatUtils
import extensions.getColorCompat
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.util3.DateUtil
import app.util3.PriceStyles
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.optional.ResearchReportListResult
import quote.plate.QuoteHelper
import quote.text.StockChanges
import quote.text.StockFormats
import java.util.Locale

class ResearchReportListAdapter :
    BaseQuickAdapter<ResearchReportListResult, BaseViewHolder>(R.layout.item_research_report_list) {

    /**
     * Keyed by trimmed, lowercased market followed by symbol, so "US " and " Abc" give "usabc";
     * convert, updateStocks and updateStock must build keys the same way.
     */
    private val stockMap = HashMap<String, Stock>()

    override fun convert(helper: BaseViewHolder, item: ResearchReportListResult) {
        val marketLogoIv = helper.getView<ImageView>(R.id.iv_market)
        val nameTv = helper.getView<TextView>(R.id.tv_stock_name)
        val changeTv = helper.getView<TextView>(R.id.tv_change)
        val titleTv = helper.getView<TextView>(R.id.tv_title)
        val tarPriceLabel = helper.getView<TextView>(R.id.tv_tar_price_label)
        val tarPriceTv = helper.getView<TextView>(R.id.tv_tar_price)
        val ratingLabelTv = helper.getView<TextView>(R.id.tv_rating_label)
        val ratingTv = helper.getView<TextView>(R.id.tv_rating)
        val reportOrganizationTv = helper.getView<TextView>(R.id.tv_org_name)
        val date = helper.getView<TextView>(R.id.tv_date)


        reportOrganizationTv.text = item.orgName
        // The organization name is filled but this row always hides it.
        reportOrganizationTv.setVisibleOrGone(false)
        titleTv.text = item.title
        date.text = DateUtil.formatMillisStringDate(item.publishDate)
        // A null stocks list clears the quote, target price and rating, then returns here,
        // skipping the click listener for this row.
        if (item.stocks == null) {
            marketLogoIv.setGone()
            changeTv.text = "--"
            changeTv.setTextColor(PriceStyles.getChangeColor(0.0))
            nameTv.text = "--"
            tarPriceLabel.visibility = View.GONE
            tarPriceTv.visibility = View.GONE
            ratingLabelTv.visibility = View.GONE
            ratingTv.visibility = View.GONE
            return
        }

        // Only the first stock is used. An empty list hides the logo and shows placeholders.
        if (item.stocks.size > 0) {
            if (QuoteHelper.isUs(item.stocks[0].market)) {
                marketLogoIv.setVisible()
                marketLogoIv.setImageResource(R.mipmap.ic_stock_tag_us)
            } else if (QuoteHelper.isHk(item.stocks[0].market)) {
                marketLogoIv.setVisible()
                marketLogoIv.setImageResource(R.mipmap.ic_stock_tag_hk)
            } else {
                marketLogoIv.setGone()
            }
        } else {
            marketLogoIv.setGone()
            changeTv.text = "--"
            changeTv.setTextColor(PriceStyles.getChangeColor(0.0))
            nameTv.text = "--"
        }

        // Any exception while reading the quote leaves "--" in name and change instead of failing
        // the bind.
        try {
            if (item.stocks.size > 0) {
                val key = (item.stocks[0].market.trim().lowercase(
                    Locale.ROOT
                ) + item.stocks[0].symbol.trim().lowercase(Locale.ROOT))
                val stock = stockMap[key]
                // The name shown comes from the cached quote, not from the report; the percentage
                // compares lastPrice with preClosePrice, each 0f when missing.
                if (stock != null) {

                    changeTv.setTextColor(PriceStyles.getChangeColor(StockChanges.priceChange(stock)))
                    changeTv.text = StockFormats.formatPercentChange(
                        stock.dynaQuotation?.lastPrice?.toFloat() ?: 0f,
                        stock.statistics?.preClosePrice?.toFloat() ?: 0f,
                        2
                    )
                    nameTv.text = stock.name
                } else {
                    changeTv.text = "--"
                    changeTv.setTextColor(PriceStyles.getChangeColor(0.0))
                    nameTv.text = "--"
                }
            }

        } catch (e: Exception) {
            //异常，默认为--
            changeTv.text = "--"
            nameTv.text = "--"
            changeTv.setTextColor(PriceStyles.getChangeColor(0.0))
        }

        // Shown only when positive, with 2 decimals; otherwise label and value hide.
        if (item.tarPrice > 0) {
            tarPriceLabel.visibility = View.VISIBLE
            tarPriceTv.visibility = View.VISIBLE
            tarPriceTv.text = FormatUtils.formatNumber(item.tarPrice, 2)
        } else {
            tarPriceLabel.visibility = View.GONE
            tarPriceTv.visibility = View.GONE
        }

        // Shows ratings only for ids above 0 whose label is not "--", neutral or unrated; id 7
        // shows in color_ED3437, while id 3 or an unlisted id 4 hides both views.
        val ratingText = getRatingText(item.ratingId)
        if (item.ratingId > 0 && ratingText != "--" && ratingText != "中性" && ratingText != "未评级") { // 评级后台有返回 && 不等于--
            ratingLabelTv.visibility = View.VISIBLE
            ratingTv.visibility = View.VISIBLE
            ratingTv.text = getRatingText(item.ratingId)
            ratingTv.setTextColor(getRatingColor(mContext, item.ratingId))
        } else {
            ratingLabelTv.visibility = View.GONE
            ratingTv.visibility = View.GONE
        }

        helper.addOnClickListener(com.soltetec.jupiter.R.id.tv_go_detail)
    }

    /**
     * Colors pair with getRatingText's labels for ids 7, 5, 3, 2 and 1; null, 0 and other ids get
     * color_333333.
     */
    fun getRatingColor(context: Context, integer: Int?): Int {
        return when (integer) {
            7 -> getColorCompat(context, R.color.color_ED3437)
            5 -> getColorCompat(context, R.color.c_2ba583)
            3 -> getColorCompat(context, R.color.color_666666)
            2 -> getColorCompat(context, R.color.c_fa5036)
            1 -> getColorCompat(context, R.color.a_colorPrimary)
            else -> getColorCompat(context, R.color.color_333333)
        }
    }

    /**
     * Null and unlisted ids give "--", which convert treats as no rating.
     */
    fun getRatingText(integer: Int?): String {
        return when (integer) {
            7 -> "买入"
            5 -> "增持"
            3 -> "中性"
            2 -> "减持"
            1 -> "卖出"
            0 -> "未评级"
            else -> "--"
        }
    }

    /**
     * Null or empty input returns without redrawing. Each stock is stored or replaced under its
     * key, then the list redraws once; an exception prints, skips the redraw and keeps entries
     * already stored.
     */
    fun updateStocks(list: List<Stock>?) {
        if (list == null || list.isEmpty()) return
        try {
            for (i in list.indices) {
                stockMap[list[i].market.trim()
                    .lowercase(Locale.ROOT) + list[i].symbol.trim()
                    .lowercase(Locale.ROOT)] = list[i]
            }
            notifyDataSetChanged()
        } catch(e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Replaces only keys already cached, so a stock must first arrive through updateStocks;
     * unknown stocks are ignored with no redraw.
     */
    fun updateStock(stock: Stock) {
        val key = stock.market.trim()
            .lowercase(Locale.ROOT) + stock.symbol.trim().lowercase(Locale.ROOT)
        if (stockMap.containsKey(key)) {
            stockMap[key] = stock
            notifyDataSetChanged()
        }
    }
}
