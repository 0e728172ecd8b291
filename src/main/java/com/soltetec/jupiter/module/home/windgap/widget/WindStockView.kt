/*
 * Renders one leading stock of a plate: the signed change percent in its quote color, the name,
 * and a rounded background tinted by the sign of pxChangeRate.
 */
package com.soltetec.jupiter.module.home.windgap.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import binding.ViewBindingDelegate
import com.soltetec.user.databinding.MyFrvoriteStockLayoutBinding
import com.sina.ggt.httpprovider.data.RiseFirstGrpStock
import quote.plate.QuoteHelper
import ui.drawable.GradientBuilder

/**
 * @描述：风口标的view
 */
class WindStockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    LinearLayout(context, attrs, defStyle) {

    private val mViewBinding: MyFrvoriteStockLayoutBinding by ViewBindingDelegate(
        MyFrvoriteStockLayoutBinding::class.java
    )

    private val mBgColorNormal by lazy {
        Color.parseColor("#0A666666")
    }

    private val mBgColorRed by lazy {
        Color.parseColor("#0AED3437")
    }

    private val mBgColorGreen by lazy {
        Color.parseColor("#0A0B9452")
    }

    fun setupView(stock: RiseFirstGrpStock) {
        stock.apply {
            // A null rate counts as 0.0 when the text color is chosen.
            val color = QuoteHelper.getChangeColor(context, pxChangeRate ?: 0.0)
            mViewBinding.stockPercent.apply {
                // The rate is a fraction, so 0.0312 becomes 3.12 before formatting. A null rate
                // shows the "- -" placeholder instead.
                text = pxChangeRate.let {
                    if (it == null) "- -" else QuoteHelper.formatSignedPercent(
                        it.times(100)
                    )
                }
                setTextColor(color)
            }
            mViewBinding.stockName.text = name
            // A new drawable is built on every call, so a rebound row never keeps the previous
            // tint.
            mViewBinding.root.background = GradientBuilder(context).run {
                setSolidColor(
                    if ((pxChangeRate?.compareTo(0) ?: 0) > 0) {
                        mBgColorRed
                    } else if ((pxChangeRate?.compareTo(0) ?: 0) < 0) {
                        mBgColorGreen
                    } else mBgColorNormal
                )
                setCornerRadiusDp(2)
                build()
            }
        }
    }
}
