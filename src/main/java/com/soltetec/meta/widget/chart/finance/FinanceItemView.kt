/*
 * Fills one stock's list item with its name, joined code, a divider image and one
 * FinanceMessageItemView per news entry. A tap on the item opens that stock's quotation detail
 * page. bind clears the child rows before adding new ones, so rebinding a reused view shows only
 * the new list.
 */
package com.soltetec.meta.widget.chart.finance

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.soltetec.meta.R
import com.soltetec.meta.data.FinanceMessageBean
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaFinanceItemBinding

import binding.ViewBindingProperty
import app.live.joinStockCode
import app.service.ServiceHolder

/**
 * 资讯数据展示item
 */
class FinanceItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val viewBinding: MetaFinanceItemBinding by ViewBindingProperty(MetaFinanceItemBinding::class.java)

    /**
     * Each call sets a new click listener that captures this call's info and chat, replacing any
     * earlier listener.
     */
    fun bind(info: CategoryInfo?, chat: ZalriTiaChat?, list: List<FinanceMessageBean>, isOddNumber: Boolean = false) {
        ///item标题
        viewBinding.stockNameText.text = info?.name
        ///item 股票id
        viewBinding.stockMarketCode.text = joinStockCode(info?.code, info?.market)
        // Picks one of two divider images from isOddNumber.
        viewBinding.divider.setBackgroundResource(if(isOddNumber) R.mipmap.meta_finance_divider2 else R.mipmap.meta_finance_divider)
        viewBinding.financeLayout.removeAllViews()
        list.forEach {
            viewBinding.financeLayout.addView(FinanceMessageItemView(context).apply { setup(  it) })
        }
        setOnClickListener {
            // With no info, a tap does nothing.
            info?: return@setOnClickListener
            ServiceHolder.getPrimaryService()
                ?.openQuotationDetailActivity(context, info.stock.apply {
                    name = info.name ?: ""
                    symbol = info.code ?: ""
                    market = info.market ?: ""
                }, "",chat?.intent,true)
        }
    }

}
