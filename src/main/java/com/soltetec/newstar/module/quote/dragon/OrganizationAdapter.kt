/*
 * Binds each SecurityItem into a card with a title, two yearly rates colored against a threshold,
 * a count and a net amount, plus up to three tags and up to three stocks in nested lists. Tapping
 * the title opens DtBusiDetailActivity for the item's code, category and name with a fixed source
 * string.
 */
package com.soltetec.newstar.module.quote.dragon

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.nortevio.stock.vachart.widget.FixedRecycleView
import com.soltetec.newstar.module.quote.dragon.business.DtBusiDetailActivity
import com.sina.ggt.httpprovider.data.quote.SecurityItem
import com.sina.ggt.httpprovider.data.quote.TagStyle

import app.format2.AmountFormat
import app.format2.FormatUtils
import app.support.numbers.getColorCompat
import app.support.numbers.intToStringOrDash
import app.support.numbers.orDefault
import stock.format.orDefault
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.getColorCompat
import extensions.orDefault
import extensions.toDoubleOrZero

/**
 * @Description: 游资和机构-机构Adapter
 */
class OrganizationAdapter : BaseQuickAdapter<SecurityItem, BaseViewHolder>(R.layout.adapter_organization) {

    /**
     * Hides the tag list when it is null or empty; otherwise a new CompanyTagsAdapter receives
     * only the first three tags.
     */
    fun bindTags(holder: BaseViewHolder, list: List<TagStyle>?) {
        holder.getView<RecyclerView>(R.id.rv_tags).run {
            if (list.isNullOrEmpty()) {
                setGone()
            } else {
                setVisible()
                val adapter = CompanyTagsAdapter()
                setAdapter(adapter)
                adapter.setNewData(list.take(3))
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: SecurityItem?) {
        // Without a context no colors can be resolved, so nothing is bound; a null item likewise
        // binds nothing.
        if (mContext == null) {
            return
        }
        item?.let {
            helper.setText(R.id.tvTitle, it.name.orDefault { "--" })
            helper.setText(R.id.tv_gzje, FormatUtils.formatPercent(it.followRateYear))
            val followRateColor = getRateColor(it.followRateYear)
            helper.setTextColor(R.id.tv_gzje, mContext.getColorCompat(followRateColor))
            helper.setText(R.id.tv_mrje, FormatUtils.formatPercent(it.operateRateYear))
            val operateRateColor = getRateColor(it.operateRateYear)
            helper.setTextColor(R.id.tv_mrje, mContext.getColorCompat(operateRateColor))
            helper.setText(R.id.tv_glg, it.countCurrent.intToStringOrDash() + "只")
            // The net amount is a dash only when it is null, and its color is computed from the
            // raw value, whereas the two rates get their colors from getRateColor.
            helper.setText(
                R.id.tv_jl, if (it.netSumCurrent == null) "--" else AmountFormat.formatAmount(it.netSumCurrent.toDoubleOrZero())
            )
            val amountColor = FormatUtils.getQuoteColor(it.netSumCurrent)
            helper.setTextColor(R.id.tv_jl, mContext.getColorCompat(amountColor))
            bindStockList(it, helper)
            bindTags(helper, it.tags)
            // The listener captures this item, so a rebind installs a new listener that points at
            // the new item.
            helper.getView<View>(R.id.cl_title).setOnClickListener { view ->
                DtBusiDetailActivity.start(
                    mContext, it.code, it.category, it.name, "winners_list"
                )
            }
        }
    }

    /**
     * Hidden when the stock list is null or empty; otherwise at most three stocks are shown, and
     * nested scrolling is turned off so the inner list does not dispatch nested scrolls to its
     * parent.
     */
    fun bindStockList(item: SecurityItem, holder: BaseViewHolder) {
        holder.getView<FixedRecycleView>(R.id.rv_hgpg).run {
            if (item.stockList.isNullOrEmpty()) {
                setGone()
            } else {
                setVisible()
                val adapter = SecurityStockAdapter()
                adapter.setNewData(item.stockList?.take(3))
                setAdapter(adapter)
                isNestedScrollingEnabled = false
            }
        }
    }

    /**
     * Maps a rate to a color resource around 0.5: null and exactly 0.5 give grey, 0.62 gives red
     * and 0.3 gives green; NaN fails both comparisons and falls through to green.
     */
    fun getRateColor(rate: Double?): Int {
        return when {
            rate == null -> R.color.common_quote_grey
            rate > 0.5 -> R.color.common_quote_red
            rate == 0.5 -> R.color.common_quote_grey
            else -> R.color.common_quote_green
        }
    }

}
