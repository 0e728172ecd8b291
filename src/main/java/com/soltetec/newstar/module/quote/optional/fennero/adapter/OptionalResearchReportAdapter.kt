/*
 * Fills the research-report rows. Each row shows the first related stock's market tag, name and
 * change percent, plus the report title, publish date, target price and rating. A full bind sets
 * every field. A "payload_item_stock" payload re-binds only the stock part through bindStock, so
 * quote updates leave the report fields alone. Rating ids become text and colour through two
 * parallel lookups.
 */
package com.soltetec.newstar.module.quote.optional.fennero.adapter

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R as CommonR
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemOptionalResearchReportBinding
import com.sina.ggt.httpprovider.data.optional.ResearchReportListResult
import app.format2.FormatUtils
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import app.util3.DateUtil
import quote.plate.QuoteHelper

/**
 * 自选股-投研监测-研报
 */
class OptionalResearchReportAdapter : BaseQuickAdapter<ResearchReportListResult, BaseViewHolder>(R.layout.item_optional_research_report, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: ResearchReportListResult) {
        val binding = ItemOptionalResearchReportBinding.bind(holder.itemView)
        // Only the first stock is shown. With an empty list the stock views keep whatever the
        // recycled holder last showed.
        if (item.stocks.size>0) {
            bindStock(binding, item.stocks[0])
        }
        binding.textReportOrganization.setText(item.orgName)
        // The organisation name is filled in but the view is always hidden.
        binding.textReportOrganization.setVisibleOrGone(false) //不显示

        binding.unitText.setText(item.title)
        binding.valueText.setText(DateUtil.formatMillisStringDate(item.publishDate))
        //目标价
        if(item.tarPrice >0.0){
            binding.tagText.visibility = VISIBLE
            binding.changeText.visibility = VISIBLE
            binding.changeText.setText(FormatUtils.formatNumber(item.tarPrice,2))
        }else{
            binding.tagText.visibility = GONE
            binding.changeText.visibility = GONE
        }
        //评级
        if(item.ratingId >0){
            val stringRes = getRatingText(item.ratingId)
            if ( stringRes == "--" || stringRes == "中性" || stringRes == "未评级") {
                binding.subtitleText.visibility = GONE
                binding.titleText.visibility = GONE
            }else {
                binding.subtitleText.visibility = VISIBLE
                binding.titleText.visibility = VISIBLE
                binding.titleText.setText(stringRes)
                binding.titleText.setTextColor(getRatingColor(mContext,item.ratingId))
            }
        }else{
            binding.subtitleText.visibility = GONE
            binding.titleText.visibility = GONE
        }
        // A tap on the stock code is delivered through the adapter's child click listener.
        holder.addOnClickListener(R.id.txtStockCode)
    }

    override fun convertPayloads(holder: BaseViewHolder, item: ResearchReportListResult, payloads: MutableList<Any>) {
        // An empty payload list falls back to a full bind. "payload_item_stock" in the first slot
        // refreshes only the stock views, and any other payload changes nothing.
        if (payloads.isEmpty()) {
            super.convertPayloads(holder, item, payloads)
        } else if (payloads[0] == "payload_item_stock") {
            val binding = ItemOptionalResearchReportBinding.bind(holder.itemView)
            item.stocks.getOrNull(0)?.let { bindStock(binding, it) }
        }
    }

    /**
     * A null id or an unlisted one, such as 4 or 6, returns "--".
     */
    fun getRatingText(type: Int?) = when (type) {
        7 -> "买入"
        5 -> "增持"
        3 -> "中性"
        2 -> "减持"
        1 -> "卖出"
        0 -> "未评级"
        else ->  "--"
    }

    /**
     * This uses the same ids as getRatingText. Id 0, null and unlisted ids all share one colour.
     */
    fun getRatingColor(context: Context, type: Int?) = when (type) {
        7 -> context.getColorCompat(CommonR.color.color_ED3437)
        5 -> context.getColorCompat(R.color.color_E16A37)
        3 -> context.getColorCompat(CommonR.color.color_666666)
        2 -> context.getColorCompat(CommonR.color.rating_reduce)
        1 -> context.getColorCompat(R.color.color_229A4E)
        0 -> context.getColorCompat(CommonR.color.color_333333)
        else ->  context.getColorCompat(CommonR.color.color_333333)
    }

    /**
     * US and HK stocks get their market tag image, and every other market hides the tag. The
     * change percent is signed with two decimals and coloured against a 0.0 baseline.
     */
    fun bindStock(binding: ItemOptionalResearchReportBinding, bean: ResearchReportListResult.StockInnerBean) {
        when {
            QuoteHelper.isUs(bean.market) -> {
                binding.ivItemMarketLogo.setVisible()
                binding.ivItemMarketLogo.setImageResource(CommonR.mipmap.ic_stock_tag_us)
            }
            QuoteHelper.isHk(bean.market) -> {
                binding.ivItemMarketLogo.setVisible()
                binding.ivItemMarketLogo.setImageResource(CommonR.mipmap.ic_stock_tag_hk)
            }
            else -> {
                binding.ivItemMarketLogo.setGone()
            }
        }
        binding.dateText.setText(bean.name.orSpacedDashes())
        binding.extraText.setText(FormatUtils.formatSignedPercent(bean.changePercent, 2))
        binding.extraText.setTextColor(FormatUtils.getChangeColor(mContext, bean.changePercent, 0.0))
    }

    companion object
}
