/*
 * Row showing a stock's name and code, filled either from a CategoryInfo or from a Stock.
 * optionalWidget is visible only when StockUtils.isAShareStock returns true for the stock. In
 * bindCategory, a visible widget also makes a tap anywhere on the row act as a tap on the widget.
 */
package com.soltetec.meta.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.lorneza.data.Stock
import com.soltetec.meta.databinding.MetaViewStockInfoBinding
import common.StockUtils
import delegate.ViewBindingProperty
import app.support.numbers.isVisible
import app.support.numbers.orDashes
import app.support.numbers.setVisibleOrGone
import app.live.joinStockCode
import extensions.isVisible

class StockInfoView : ConstraintLayout {

    private val mViewBinding by ViewBindingProperty(MetaViewStockInfoBinding::class.java)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * A null info returns early and leaves the previous content. showCode and showIv take effect
     * only when exactly true, so passing null behaves like false.
     */
    fun bindCategory(info: CategoryInfo? = null,
                     source: String = "",
                     action: String? = "",
                     showCode: Boolean? = true,
                     showIv: Boolean? = true) {
        if (info == null)  {
            return
        }

        mViewBinding.apply {
            tvName.text = info.name.orDashes()
            //showCode 控制 代码字段是否需要进行拼接
            tvCode.text =
                if (showCode == true) joinStockCode(info.code, info.market).orDashes()
                else info.code.orDashes()

            if (showIv == true) {
                val stock = info.stock
                updateOptionalWidget(stock)
                // Read right after updateOptionalWidget, so the click wiring follows the
                // visibility just computed.
                if (optionalWidget.isVisible) {
                    optionalWidget.bind(info.stock, source, action)
                    this@StockInfoView.setOnClickListener {
                        // Forwards the row tap to the widget's own click handling.
                        mViewBinding.optionalWidget.performClick()
                    }
                } else {
                    this@StockInfoView.setOnClickListener(null)
                    // setOnClickListener marks the view clickable even when given null, so
                    // clickability is switched off explicitly afterwards.
                    this@StockInfoView.isClickable = false
                }
            } else {
                optionalWidget.setVisibleOrGone(false)
                this@StockInfoView.setOnClickListener(null)
                this@StockInfoView.isClickable = false
            }
        }
    }

    private fun updateOptionalWidget(stock: Stock) {
        mViewBinding.optionalWidget.setVisibleOrGone(StockUtils.isAShareStock(stock))
    }

    /**
     * Leaves the row's click listener alone, so one set by an earlier bindCategory stays. The
     * widget is bound before its visibility is updated.
     */
    fun bindStock(stock: Stock?, source: String, action: String?) {
        if (stock == null) return
        mViewBinding.apply {
            tvName.text = stock.name.orDashes()
            tvCode.text = joinStockCode(stock.code, stock.market).orDashes()
            optionalWidget.bind(stock, source, action)
        }
        updateOptionalWidget(stock)
    }

    fun setNameSmall() {
        // TextView.textSize is in sp.
        mViewBinding.tvName.textSize = 12F
    }
}
