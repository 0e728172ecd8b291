/*
 * Shows three summary amounts from a FundsDetailBean: net turnover coloured by its sign, plus main
 * inflow and main outflow without colour. Both helpers show dashes for values that isInvalidNumber
 * flags. Otherwise they format the value with formatTenThousandAuto to two decimals.
 */
package com.soltetec.meta.widget.chart.fund

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import binding.ViewBindingProperty
import app.format.formatTenThousandAuto
import app.format.isInvalidNumber
import app.format.quoteColor
import app.support.numbers.setTextColorRes
import app.support.numbers.toDoubleOrZero
import com.soltetec.meta.data.FundsDetailBean
import com.soltetec.meta.databinding.MetaFundsDistributeBinding

/**
 * 资金流向
 */
class FundsDistribute @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding comes from the ViewBindingProperty delegate rather than an inflate call in this
     * class.
     */
    private val viewBinding :MetaFundsDistributeBinding by ViewBindingProperty(MetaFundsDistributeBinding::class.java)


    private fun TextView.setPlainValue(value: Double?) {
        text = if (value.isInvalidNumber()) {
            "- -"
        } else {
            // Reached only when isInvalidNumber returned false; the !! relies on that check having
            // excluded null.
            formatTenThousandAuto(value!!, 2)
        }
    }

    private fun TextView.setColoredValue(value: Double?) {
        text = if (value.isInvalidNumber()) {
            "- -"
        } else {
            formatTenThousandAuto(value!!, 2)
        }
        setTextColorRes((value.toDoubleOrZero()).quoteColor())
    }

    fun setup(data: FundsDetailBean) {
        viewBinding.mainInputPureValue.setColoredValue(data.netTurnover)
        viewBinding.mainInputValue.setPlainValue(data.mainTurnoverIn)
        viewBinding.mainOutValue.setPlainValue(data.mainTurnoverOut)
    }
}
