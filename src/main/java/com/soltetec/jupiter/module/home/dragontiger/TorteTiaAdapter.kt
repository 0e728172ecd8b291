/*
 * Binds one row per bean. The constructor flag chooses the buy or sell icon and a 16 or 14 dip
 * label size. An empty name hides the icon and the divider, and greys the label. netType sets the
 * titles and, through colorForNetType, the color of the total. Each bind builds a new nested tag
 * adapter and registers two child click targets.
 */
package com.soltetec.jupiter.module.home.dragontiger

import extensions.dpToPx
import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.module.home.data.DragonTorteTiaItemBean
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import ktx.orSpacedDashes
import format.formatSignedCompact
import quote.plate.QuoteHelper
import kotlin.math.abs
import com.soltetec.common.data.R as DataR

/**
 * 游资买卖方适配器
 */
class TorteTiaAdapter(@JvmField val highlighted: Boolean) : BaseQuickAdapter<DragonTorteTiaItemBean, BaseViewHolder>(R.layout.item_hot_money) {

    override fun convert(holder: BaseViewHolder, bean: DragonTorteTiaItemBean?) {
        bean ?: return
        val context = holder.itemView.context
        //游资前缀小图标
        holder.setVisible(R.id.img_bank, !TextUtils.isEmpty(bean.name))
        // highlighted true shows the buy icon and false the sell icon. The same flag sets the
        // label size a few lines below.
        holder.setImageResource(R.id.img_bank, if (highlighted) R.drawable.ic_home_tortetia_buy else R.drawable.ic_home_tortetia_sell)
        //标签
        val tvBank = holder.getView<TextView>(R.id.tv_bank)
        tvBank.text = orSpacedDashes(bean.name)
        //标签:字号
        tvBank.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (highlighted) 16f else 14f)
        //标签：颜色
        tvBank.setTextColor(context.getColorCompat(
                if (TextUtils.isEmpty(bean.name)) DataR.color.color_C6C6C6 else R.color.color_8C8A9E))
        //子标签
        val rvTags = holder.getView<RecyclerView>(R.id.rv_tags)
        // The decoration is added only once per RecyclerView. Without this check, each rebind of a
        // recycled row would stack one more decoration.
        if (rvTags.itemDecorationCount == 0) {
            rvTags.addItemDecoration(DragonLabelItemDecoration())
        }
        val tagsAdapter = DragonLabelAdapter()
        // A null tags list shows no tags. A new adapter on every bind keeps a recycled row
        // from showing the previous item's tags.
        tagsAdapter.setNewData(bean.tags)
        rvTags.adapter = tagsAdapter
        //分割线
        holder.setVisible(R.id.divider, !TextUtils.isEmpty(bean.name))
        //净买卖额标题
        holder.setText(R.id.tv_net_sum_title, when (bean.netType) {
            // Only netType 2 reads as a sell. A null, 1 or any other value gets the buy titles, in
            // line with colorForNetType's fallback.
            2 -> "净卖额合计"
            else -> "净买额合计"
        })
        //净买卖额合计
        val tvNetSum = holder.getView<TextView>(R.id.tv_net_sum)
        // abs drops the sign because the title already says buy or sell. For example, -1.5e8 is
        // formatted as 1.5e8. A null total shows "- -".
        tvNetSum.text = bean.netSum?.let { abs(it).formatSignedCompact() } ?: "- -"
        tvNetSum.setTextColor(colorForNetType(context, bean.netType))
        //净买卖最多个股标题
        holder.setText(R.id.tv_stock_lack_title, when (bean.netType) {
            2 -> "净卖最多个股"
            else -> "净买最多个股"
        })
        //净买卖最多个股
        val tvStockName = holder.getView<TextView>(R.id.tv_stock_name)
        tvStockName.text = orSpacedDashes(bean.netSumStock?.name)
        tvStockName.setTextColor(context.getColorCompat(
                if (TextUtils.isEmpty(bean.netSumStock?.name)) DataR.color.color_C6C6C6 else R.color.color_8C8A9E))
        //个股涨跌幅
        val tvStockRate = holder.getView<TextView>(R.id.tv_stock_rate)
        tvStockRate.text = QuoteHelper.formatScaledPercent(bean.netSumStock?.pxChangeRate, 100.0)
        tvStockRate.setTextColor(QuoteHelper.getNullableChangeColor(context, bean.netSumStock?.pxChangeRate))
        val lp = tvStockRate.layoutParams as ConstraintLayout.LayoutParams
        // Both branches set the margin on every bind, so a recycled row never keeps the previous
        // item's margin.
        lp.marginStart = if (bean.netSumStock?.pxChangeRate == null) dpToPx(39) else dpToPx(4)
        tvStockRate.layoutParams = lp

        // These child clicks reach the owner's item-child click listener rather than the plain
        // item click listener.
        holder.addOnClickListener(R.id.layout_root, R.id.ll_net_sum)
    }

    /**
     * A null type gives the portrait color, 2 gives green, and any other value gives red.
     */
    fun colorForNetType(context: Context, netType: Int?): Int {
        return when (netType) {
            null -> context.getColorCompat(R.color.common_portrait)
            2 -> context.getColorCompat(DataR.color.common_quote_green)
            else -> context.getColorCompat(DataR.color.common_quote_red)
        }
    }
}
