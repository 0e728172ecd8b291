/*
 * A single stock row showing the stock's name, a change percentage, a net amount and a second
 * percentage column. bind and bindPeriod fill the row from a NetInfo and make the whole row
 * clickable with a throttle. Both share setPercent and setNetAmount. They differ only in which
 * NetInfo field feeds the last column and whether that value is formatted with the symbol flag.
 */
package com.soltetec.meta.ui.fragment.dragon.topn

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.soltetec.meta.data.NetInfo
import com.soltetec.meta.databinding.MetaDtRankStockInfoItemLayoutBinding
import common.NumberFormatter
import kotlin.math.abs
import live.changeColor
import quotation.util.QuotationUtils
import app.support.numbers.setThrottleClickListener
import support.setThrottleClickListener
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import binding.ViewBindingProperty

class DtRankStockInfoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mViewBinding by ViewBindingProperty(MetaDtRankStockInfoItemLayoutBinding::class.java)
    
    /**
     * rate is a fraction scaled by 100 before formatting with 2 decimals, so 0.0123 is shown as
     * 1.23 with its sign. A null rate shows "- -", and changeColor still receives the null to pick
     * the text color.
     */
    private fun setPercent(rate: Double?) {
        val percent = rate?.let { QuotationUtils.formatPercentWithSign(it.toDouble() * 100, true, 2, true) } ?: "- -"
        mViewBinding.percentText.text = percent
        mViewBinding.percentText.setTextColor(rate.changeColor())
    }

    /**
     * fix is the number of decimals and isShowSymbol is passed through as the formatter's last
     * flag. A null pxChangeRate prints "- -" in totalRateText instead of a number.
     */
    fun setPxChangeRate(pxChangeRate: Double?, fix: Int = 2, isShowSymbol: Boolean = true) {
        val percent = pxChangeRate?.let {
            QuotationUtils.formatPercentWithSign(it.toDoubleOrZero() * 100, true, fix, isShowSymbol)
        } ?: "- -"
        mViewBinding.totalRateText.text = percent
        mViewBinding.totalRateText.setTextColor(pxChangeRate.changeColor())
    }
    
    /**
     * Declared as an extension on the binding so it can reach buyInText directly. A negative
     * amount is formatted by absolute value with "-" prepended: -1234567 becomes "-" plus the
     * short form of 1234567. A netAmount that does not parse becomes 0.
     */
    fun MetaDtRankStockInfoItemLayoutBinding.setNetAmount(netInfo: NetInfo) {
        val netAmount = netInfo.netAmount.toDoubleOrZero()
        buyInText.text =
            if (netAmount < 0) "-" + NumberFormatter.formatAmountShort(abs(netAmount)) else NumberFormatter.formatAmountShort(
                netAmount
            )
        buyInText.setTextColor(netAmount.changeColor())
    }
    
    fun bind(netInfo: NetInfo, clickBlock: ((NetInfo) -> Unit)? = null) {
        mViewBinding.stockNameText.text = netInfo.name
        setPercent(netInfo.pxChangeRate)
        mViewBinding.setNetAmount(netInfo)
        // In this variant the last column shows netForAmount with the symbol flag off.
        setPxChangeRate(netInfo.netForAmount, fix = 2, isShowSymbol = false)
        // The listener is set on the row view itself and fires at most once per 500 ms. With a
        // null clickBlock a tap does nothing.
        setThrottleClickListener(500L) {
            clickBlock?.invoke(netInfo)
        }
    }
    
    fun bindPeriod(netInfo: NetInfo, clickBlock: ((NetInfo) -> Unit)? = null) {
        mViewBinding.stockNameText.text = netInfo.name
        setPercent(netInfo.pxChangeRate)
        mViewBinding.setNetAmount(netInfo)
        // The period variant shows periodPct with the defaults: 2 decimals and the symbol shown.
        setPxChangeRate(netInfo.periodPct)
        setThrottleClickListener(500L) {
            clickBlock?.invoke(netInfo)
        }
    }
}
