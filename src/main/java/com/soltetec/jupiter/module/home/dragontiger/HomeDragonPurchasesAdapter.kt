/*
 * Binds each ListData row of the purchases list. It sets the row width, the name, the change rate
 * and its colour and margin, a nested list of tag labels with a shared decoration, the divider and
 * the signed net sum. The first bound row's inflated width is remembered and restored for rows
 * without their own width. This matters because holders are recycled and would otherwise keep an
 * earlier row's override.
 */
package com.soltetec.jupiter.module.home.dragontiger

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.orSpacedDashes
import app.support.numbers.toIntOrZero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.jupiter.module.home.data.ListData
import quote.plate.QuoteHelper
import stock.format.DecimalFormatter

/**
 *  游资
 */
class HomeDragonPurchasesAdapter :
    BaseQuickAdapter<ListData, BaseViewHolder>(R.layout.item_home_dragon_all) {

    // Width of the row as inflated from the layout, used when an item sets no width.
    private var initialItemWidth: Int? = null

    override fun convert(holder: BaseViewHolder, data: ListData?) {
        data ?: return
        val context = holder.itemView.context
        //游资
        val itemView: View = holder.itemView
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        // The first holder's layout width is captured once. For example, an item with itemWidth
        // "300" gets width 300; a following item with null itemWidth has its width reset to the
        // captured default.
        val defaultWidth = initialItemWidth ?: layoutParams.width.also { initialItemWidth = it }
        // Only a positive parsed width is applied. Null, zero or negative falls through to the
        // reset branch.
        if (data.itemWidth != null && data.itemWidth.toIntOrZero() > 0) {
            layoutParams.width = data.itemWidth.toIntOrZero()
            itemView.layoutParams = layoutParams
        } else if (layoutParams.width != defaultWidth) {
            layoutParams.width = defaultWidth
            itemView.layoutParams = layoutParams
        }
        //游资名称
        holder.setText(R.id.textView, data.name.orSpacedDashes())
        val name: TextView = holder.getView(R.id.textView)
        name.text = data.name.orSpacedDashes()
        // An empty or null name uses the placeholder colour, and any other name uses the normal
        // colour.
        name.setTextColor(context.getColorCompat(if (TextUtils.isEmpty(data.name)) R.color.color_C6C6C6 else R.color.color_FFFFFF))
        //游资涨幅
        val pxChangeRate: TextView = holder.getView(R.id.textView2)
        pxChangeRate.text =
            QuoteHelper.formatScaledPercent(data.pxChangeRate, 100.0)
        pxChangeRate.setTextColor(
            QuoteHelper.getNullableChangeColor(
                context,
                data.pxChangeRate
            )
        )
        val pxChangeRateParams = pxChangeRate.layoutParams as ConstraintLayout.LayoutParams
        // A missing change rate gets a 42dp start margin, and a present one gets 8dp.
        pxChangeRateParams.marginStart =
            if (data.pxChangeRate == null) 42.dpToPx() else 8.dpToPx()
        pxChangeRate.layoutParams = pxChangeRateParams

        //游资股票
        val rv: RecyclerView = holder.getView(R.id.rv_stocks)
        // Recycled RecyclerViews keep their decorations, so the check prevents stacking one
        // decoration per bind.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(
                DragonLabelItemDecoration()
            )
        }
        // A fresh adapter on every bind means null or empty tags leave an empty list instead of
        // the previous row's tags.
        val homeDragonStockAdapter = DragonLabelAdapter()
        if (!data.tags.isNullOrEmpty()) {
            homeDragonStockAdapter.setNewData(data.tags)
        }
        rv.adapter = homeDragonStockAdapter
        //分割线
        holder.setVisible(R.id.divider, data.symbol != null)
        //净额
        val tvNetSum = holder.getView<TextView>(R.id.tvNetSum)
        // The net sum is coloured with the same nullable change-colour helper used for the rate.
        tvNetSum.text = DecimalFormatter.formatSignedCompact(data.netSum)
        tvNetSum.setTextColor(QuoteHelper.getNullableChangeColor(context,data.netSum))
    }
}
