/*
 * Fills top-list rows whose single value column depends on sortKey. Net-inflow values are coloured
 * by sign, while the balance, turnover and valuation ratios use a fixed colour. The price-change
 * percent is coloured through setPercentWithColor. setSortKeyAndData stores the key before
 * replacing the data, so rows bound for the new list read the matching field.
 */
package com.soltetec.newstar.module.quote.optional.fennero.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemOptionalTopBinding
import com.sina.ggt.httpprovider.data.optional.fennero.TopListBean
import amount.formatAmount
import app.quote.util.setPercentWithColor
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import quote.plate.QuoteHelper

/**
 * top榜数据 item
 */
class OptionalTopItemAdapter : BaseQuickAdapter<TopListBean, BaseViewHolder>(R.layout.item_optional_top) {

    /**
     * Read on every bind. If it is null or not one of the listed keys, the value column keeps what
     * the recycled holder last showed.
     */
    var sortKey:String? = null

    override fun convert(holder: BaseViewHolder, bean: TopListBean?) {
        val binding = ItemOptionalTopBinding.bind(holder.itemView)
        binding.subtitleText.setText(bean?.name.orSpacedDashes())
        when (sortKey) {
            "mainNetIn" -> {//主力净流入
                val value = bean?.mainNetIn
                // The colour is taken from the nullable value's sign, and the amount is formatted
                // from the same possibly-null value.
                binding.TvChangeRate.setTextColor(QuoteHelper.getNullableChangeColor(mContext, value))
                binding.TvChangeRate.setText(value.formatAmount())
            }
            "northNetIn" -> {//北向资金净流入
                val value = bean?.northNetIn
                binding.TvChangeRate.setTextColor(QuoteHelper.getNullableChangeColor(mContext, value))
                binding.TvChangeRate.setText(value.formatAmount())
            }
            "businessBalance" -> {//两融余额
                val value = bean?.businessBalance
                binding.TvChangeRate.setTextColor(mContext.getColorCompat(R.color.color_333333))
                binding.TvChangeRate.setText(value.formatAmount())
            }
            "pxChangeRate" -> {//涨跌幅
                val value = bean?.pxChangeRate
                binding.TvChangeRate.setPercentWithColor(value, false)
            }
            "turnoverRatio" -> {//换手率
                val value = bean?.turnoverRatio
                binding.TvChangeRate.setTextColor(mContext.getColorCompat(R.color.color_333333))
                // The ratio is multiplied by 100 before formatting, so 0.0345 becomes 3.45 with
                // two decimals. A null ratio shows "- -".
                binding.TvChangeRate.setText(if (value != null) QuoteHelper.formatNumber(value * 100, 2, "%%") else "- -")
            }

            "pe" -> {//市盈率
                // The "pe" key reads the TTM field and "pb" reads the dynamic field. Each is shown
                // with two decimals, or "- -" when it is null.
                val value = bean?.ttmPeRate
                binding.TvChangeRate.setTextColor(mContext.getColorCompat(R.color.color_333333))
                binding.TvChangeRate.setText(if (value != null) QuoteHelper.formatNumber(value, 2) else "- -")
            }
            "pb" -> {//市净率
                val value = bean?.dynPbRate
                binding.TvChangeRate.setTextColor(mContext.getColorCompat(R.color.color_333333))
                binding.TvChangeRate.setText(if (value != null) QuoteHelper.formatNumber(value, 2) else "- -")
            }
        }
    }

    /**
     * The key is set before setNewData, because that call triggers the rebind and convert must
     * already see the new key.
     */
    fun setSortKeyAndData(sort:String?,list: List<TopListBean>?){
        sortKey = sort
        super.setNewData(list)
    }
}
