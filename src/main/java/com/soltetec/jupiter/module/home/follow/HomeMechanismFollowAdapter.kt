/*
 * Renders institutional-follow rows through the generated view binding. A full bind goes through
 * bindItem. A partial refresh in convertPayloads updates only the daily change text and color, and
 * only when the first payload equals PAYLOAD_ITEM_FOLLOW_STOCK. Rates are fractions and are
 * multiplied by 100 before percent formatting. Three click targets open the stock detail, the
 * analyst homepage and a stock analysis web page, and each passes source along.
 */
package com.soltetec.jupiter.module.home.follow

import android.text.Html
import android.text.TextUtils
import app.analytics.AnalyticsEvents
import app.news2.RouterServices
import app.support.numbers.getColorCompat
import ktx.orSpacedDashes
import ktx.orZeroStr
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone
import app.format2.FormatUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.LayoutMainMechanismFollowItemViewBinding
import com.soltetec.jupiter.module.home.data.MechanismFollowBean
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.ui.AnalystPersonalHomepageActivity
import com.soltetec.widget.utils.DrawableUtils
import likeaction.stockPageParams
import quote.plate.QuoteHelper

/**
 * 主页机构跟踪列表适配器
 */
class HomeMechanismFollowAdapter(val source: String) : BaseQuickAdapter<MechanismFollowBean, BaseViewHolder>(R.layout.layout_main_mechanism_follow_item_view) {

    /**
     * An empty payload list or a null item falls back to super, which runs the full bind. Only
     * payloads[0] is inspected, so later payloads are ignored, and an unrecognised first payload
     * changes nothing.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: MechanismFollowBean?, payloads: MutableList<Any>) {
        if (payloads.isEmpty() || item == null) {
            super.convertPayloads(helper, item, payloads)
        } else {
            val lastPayload = payloads[0]
            if (lastPayload == PAYLOAD_ITEM_FOLLOW_STOCK) {
                val binding = LayoutMainMechanismFollowItemViewBinding.bind(helper.itemView)
                val pxChangeRate = item.pxChangeRate
                binding.thirdFontText.setTextColor(QuoteHelper.getRateColor(mContext, pxChangeRate))
                // For example, a pxChangeRate of 0.0235 reaches the formatter as 2.35.
                binding.thirdFontText.text = if (pxChangeRate == null) "- -" else QuoteHelper.formatSignedPercent(pxChangeRate * 100)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MechanismFollowBean) {
        bindItem(holder, item)
    }

    fun bindItem(holder: BaseViewHolder, item: MechanismFollowBean) {
        val binding = LayoutMainMechanismFollowItemViewBinding.bind(holder.itemView)
        binding.llProInfo.background = DrawableUtils.createRoundRect(mContext.getColorCompat(R.color.color_F7F7F7), 2)
        val position = holder.adapterPosition
        // Position 0 gets the top arrow, position 1 the plain arrow, and every position from 2 on
        // gets the bottom variant.
        when (position){
            0 -> binding.arrowIcon.setImageResource(R.drawable.ic_main_mechanism_follow_arrow_red_top_layout_item)
            1 -> binding.arrowIcon.setImageResource(R.drawable.ic_main_mechanism_follow_arrow_red)
            else -> binding.arrowIcon.setImageResource(R.drawable.ic_main_mechanism_follow_arrow_red_bottom_layout_item)
        }
        // The divider is hidden only on the row whose position equals the last data index. With 5
        // items, that is position 4.
        binding.divider.setVisibleOrGone(position != data.size -1)
        binding.boldTitleText.text = orSpacedDashes(item.stockName)
        val pxChangeRate = item.pxChangeRate
        binding.thirdFontText.setTextColor(QuoteHelper.getRateColor(mContext, pxChangeRate))
        binding.thirdFontText.text = if (pxChangeRate == null) "- -" else QuoteHelper.formatSignedPercent(pxChangeRate * 100)
        val fiveDayPxChangeRate = item.fiveDayPxChangeRate
        binding.firstFontText.setTextColor(QuoteHelper.getRateColor(mContext, fiveDayPxChangeRate))
        binding.firstFontText.text = if (fiveDayPxChangeRate == null) "- -" else QuoteHelper.formatSignedPercent(fiveDayPxChangeRate * 100)
        val count = item.count
        // A null count shows "- -". Otherwise the count is shown with the 篇 suffix appended.
        binding.secondFontText.text = if (count != null) count.orZeroStr() + "篇" else "- -"
        // The font tag colors only the analyst name, while the label keeps the view's own color. A
        // null proName becomes an empty string.
        binding.firstText.text = Html.fromHtml("伯乐分析师：<font color=#333333>${item.proName.orEmpty()}</font>")
        // The win rate is formatted with 0 decimal places.
        val winRate = FormatUtils.formatPercent(item.proRate, 0)
        binding.secondText.text = Html.fromHtml("该股胜率：<font color=#333333>${winRate}</font>")
        //点击跳转到详情
        binding.clStock.setClickListener {
            // The Stock passed to the detail screen carries only market, name and symbol. The
            // location's third argument marks the origin as Institutional_trends.
            RouterServices.appService?.openQuotationDetailLocationActivity(mContext, Stock().apply {
                market = item.market
                name = item.stockName
                symbol = item.symbol
            }, DetailLocation(null, null, "Institutional_trends"), source)
        }
        //点击跳转到分析师详情
        binding.llProInfo.setClickListener {
            AnalystPersonalHomepageActivity.start(mContext, item.proId, source)
        }
        //点击打开个股分析
        binding.vAnalysis.setClickListener {
            // An empty symbol makes the click a no-op. No analytics event fires either, because
            // the return comes before trackAnalyzeClick.
            if (TextUtils.isEmpty(item.symbol)) return@setClickListener
            AnalyticsEvents.trackAnalyzeClick("main_page", "main_funds")
            // Null symbol and name fall back to empty strings before the page parameters are built
            // and cast to Map<String, Any>.
            RouterServices.provider.openWebPage(mContext, item.stockName, "", stockPageParams(item.symbol.orEmpty(), item.stockName.orEmpty(), source, "Institutional_trends") as Map<String, Any>)
        }
    }

    companion object {
        /**
         * convertPayloads compares this key with == against the first payload only.
         */
        const val PAYLOAD_ITEM_FOLLOW_STOCK = "payload_item_follow_stock"
    }
}
