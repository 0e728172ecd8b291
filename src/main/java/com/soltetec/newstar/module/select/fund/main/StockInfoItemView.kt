/*
 * A horizontal row that shows a stock's name and change percentage, and opens that stock's detail
 * screen when tapped. bindStockInfo fills both texts and then hands off to bindStockClick, which
 * can also be called alone to set only the tap target. The two text-size setters change the fonts
 * independently of binding.
 */
package com.soltetec.newstar.module.select.fund.main

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import com.lorneza.data.Stock
import com.soltetec.jupiter.databinding.FundStockInfoItemLayoutBinding
import app.quote2.AlarmStockHelper.startStockDetail
import binding.ViewBindingProperty
import app.support.numbers.setClickListener as clickWithTrace

class StockInfoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val viewBinding: FundStockInfoItemLayoutBinding by ViewBindingProperty(FundStockInfoItemLayoutBinding::class.java)

    init {
        orientation = LinearLayout.HORIZONTAL
    }

    fun setPercentTextSize(dp: Int) {
        // COMPLEX_UNIT_DIP takes the value in density-independent pixels, so 14 gives 14dp scaled
        // by screen density but not by the user's font-scale setting, unlike sp.
        viewBinding.percentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat())
    }

    fun setStockNameTextSize(dp: Int) {
        viewBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat())
    }

    fun bindStockInfo(
        name: String?,
        market: String?,
        stockCode: String?,
        changePercent: Double?,
        lastPrice: Double,
        list4Jump: List<Stock>?,
    ) {

        viewBinding.titleText.text = name
        viewBinding.percentText.setPercentText(changePercent, lastPrice)

        bindStockClick(name, market, stockCode, list4Jump)
    }

    fun bindStockClick(
        name: String?,
        market: String?,
        stockCode: String?,
        list4Jump: List<Stock>?,
    ) {
        // The Stock is built only when the row is tapped, from the name, code and market captured
        // by the latest call, and list4Jump goes along unchanged.
        viewBinding.root.clickWithTrace {
            val mStock = Stock().apply {
                this.name = name
                this.symbol = stockCode
                this.market = market
            }
            // it is the clicked view, whose context is used to start the detail screen.
            startStockDetail(mStock, list4Jump, it.context, "other")
        }
    }
}
