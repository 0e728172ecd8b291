/*
 * Renders a mixed list of BuyOrSellItem entries in which header rows and brokerage rows use
 * separate layouts, registered by view type in init. convert sends each row to bindHeaderItem or
 * bindStockItem by that type. A header's source value chooses buy-side or sell-side styling and
 * title. A content row shows name, net, buy and sell amounts, up to three tags in a nested list,
 * and opens DtBusiDetailActivity when tapped. The adapter starts with an empty list, so rows
 * arrive later through the base adapter's data setters.
 */
package com.soltetec.newstar.module.quote.dragon.individual.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.dragon3.StockListConfig
import app.format2.AmountFormat
import app.quote.BuyOrSellItem
import app.quote.getQuoteColor
import app.support.numbers.getColorCompat
import app.support.numbers.getDrawableCompat
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toDoubleOrZero
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.dragon.business.DtBusiDetailActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import format.orDashDefault

@NBSInstrumented
class UpListBuySellAdapter : BaseMultiItemQuickAdapter<BuyOrSellItem, BaseViewHolder>(ArrayList()) {

    /**
     * These values must match the item type each BuyOrSellItem reports, since
     * BaseMultiItemQuickAdapter maps that type to the layout added in init.
     */
    companion object {
        // Item view types
        const val TYPE_HEADER = 0
        const val TYPE_CONTENT = 1
    }

    init {
        addItemType(TYPE_HEADER, R.layout.layout_individual_stock_buysell_header)
        addItemType(TYPE_CONTENT, R.layout.layout_individual_stock_buysell_item)
    }

    override fun convert(helper: BaseViewHolder, item: BuyOrSellItem?) {
        // Any other view type falls through and nothing is bound.
        when (helper.itemViewType) {
            TYPE_HEADER -> bindHeaderItem(helper, item)
            TYPE_CONTENT -> bindStockItem(helper, item)
        }
    }

    fun bindStockItem(holder: BaseViewHolder, item: BuyOrSellItem?) {
        holder.setText(R.id.tvDes, item?.data?.name.orDashDefault())
        holder.setText(R.id.value1, AmountFormat.formatAmount(item?.data?.netSum.toDoubleOrZero()))
        holder.setTextColor(
            R.id.value1,
            mContext.getColorCompat(getQuoteColor(item?.data?.netSum.toDoubleOrZero())
            )
        )
        holder.setText(R.id.value2, AmountFormat.formatAmount(item?.data?.buySum))
        holder.setText(R.id.value3, AmountFormat.formatAmount(item?.data?.saleSum))
        val tagsRecyclerView : RecyclerView = holder.getView(R.id.tagRecyclerView)
        // A null item, null data or empty tag list hides the nested list instead of showing it
        // empty.
        if (!item?.data?.tags.isNullOrEmpty()){
            tagsRecyclerView.setVisible()
            // A new tag adapter is created on every bind, so a recycled row never shows the tags
            // of a row it held before.
            val sPTagsAdapter = IndividualSpTagsAdapter()
            tagsRecyclerView.adapter = sPTagsAdapter
            // At most three tags are shown; a list of two is shown whole.
            val firstThreeTags = item?.data?.tags?.take(3)
            sPTagsAdapter.setNewData(firstThreeTags)
        }else{
            tagsRecyclerView.setGone()
        }
        // The listener is replaced on every bind and captures this row's item, so a tap opens
        // details for the code and name bound here, with performanceTabs[1] and
        // "stock_winners_list" as fixed arguments.
        holder.itemView.setOnClickListener {  view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            DtBusiDetailActivity.start(
                mContext,
                item?.data?.code,
                StockListConfig.performanceTabs[1],
                item?.data?.name,
                "stock_winners_list"
            )
            // The enter and exit calls bracket the navigation for instrumentation, and the Sensors
            // Data click report follows after them.
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    fun bindHeaderItem(holder: BaseViewHolder, item: BuyOrSellItem?) {
        // source 0 selects the buy-side background and title, and any other value, null included,
        // gets the sell-side ones.
        if (item?.source == 0) {
            holder.getView<ConstraintLayout>(R.id.header).background = mContext.getDrawableCompat(R.drawable.bg_solid_fffaef_solid_fff9eb_round_90_dragon_box)
            holder.setText(R.id.tvTitle, "买入前五营业部")
        } else {
            holder.getView<ConstraintLayout>(R.id.header).background = mContext.getDrawableCompat(R.drawable.bg_solid_f2f5f8_solid_f9fafb_round_90_dragon_box)
            holder.setText(R.id.tvTitle, "卖出前五营业部")
        }
    }
}
