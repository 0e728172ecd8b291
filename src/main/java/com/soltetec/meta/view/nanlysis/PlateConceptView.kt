/*
 * A ConstraintLayout row that shows one plate with its change rate, plus one of its stocks with
 * name, symbol, rise time, price, percent and count. The init block runs setupViews, which sets
 * the background and attaches shared do-nothing click handlers, so callers need no setup. bindData
 * then fills every text from a PlateConceptBeanItem and colours the stock fields.
 */
package com.soltetec.meta.view.nanlysis

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltetec.meta.data.PlateConceptBeanItem
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.LayoutPlateConceptItemViewBinding
import app.live.CyreNexFormatter
import common.createBackground
import app.support.numbers.orSpacedDashes
import app.support.numbers.setClickListener
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import app.view.DateUtils2
import extensions.orSpacedDashes
import extensions.toDoubleOrZero
import extensions.toLongOrZero
import delegate.ViewBindingProperty

class PlateConceptView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBindingDelegate = ViewBindingProperty<PlateConceptView, LayoutPlateConceptItemViewBinding>(
        LayoutPlateConceptItemViewBinding::class.java
    )
    private val mViewBinding by viewBindingDelegate

    init {
        setupViews()
    }

    fun setupViews() {
        mViewBinding.root.background = context.createBackground()
        mViewBinding.plateName.setClickListener(NoOpPlateNameClick)
        mViewBinding.plateChangePercent.setClickListener(NoOpPlateChangeClick)
        mViewBinding.clStockArea.setClickListener(NoOpStockAreaClick)
    }

    @SuppressLint("SetTextI18n")
    fun bindData(data: PlateConceptBeanItem, mZalriTiaChat: ZalriTiaChat?) {
        mViewBinding.plateName.text = data.plateName.orSpacedDashes()
        // The plate rate is scaled by 100 before formatting, so 0.0123 becomes 1.23, while the
        // stock rate below is formatted unscaled. The null check comes before the conversion, so a
        // missing rate shows dashes rather than zero.
        mViewBinding.plateChangePercent.text =
            if (data.pxChangeRate == null) "- -"
            else CyreNexFormatter.formatValue(data.pxChangeRate.toDoubleOrZero() * 100, unit = "%%")
        mViewBinding.plateChangePercent.setTextColor(
            CyreNexFormatter.priceColor(context, data.pxChangeRate.toDoubleOrZero() * 100)
        )
        mViewBinding.stockName.text = data.stock?.prodName.orSpacedDashes()
        // Joins the symbol and the upper-cased market with a dot, so 600000 and sh give 600000.SH.
        // With no stock or no market the value falls through to orSpacedDashes.
        mViewBinding.stockSymbol.text =
            data.stock?.market?.let { "${data.stock?.symbol ?: ""}.${it.uppercase()}" }.orSpacedDashes()
        mViewBinding.todayRiseTime.text =
            if (data.stock?.upTime.toLongOrZero() <= 0L) "- -" else DateUtils2.formatTime(
                data.stock?.upTime.toLongOrZero()
            )
        // One colour from the stock's change rate, shared by the price, percent and count fields.
        val priceColor = CyreNexFormatter.priceColor(context, data.stock?.pxChangeRate.toDoubleOrZero())
        // Prices of zero or below show dashes; others use Double.toString, so 12.5 shows as
        // "12.5".
        mViewBinding.curPrice.text =
            data.stock?.lastPrice.toDoubleOrZero().let { if (it <= 0.0) "- -" else it.toString() }
        mViewBinding.curPrice.setTextColor(priceColor)
        mViewBinding.percent.text =
            if (data.stock?.pxChangeRate == null) "- -"
            else CyreNexFormatter.formatValue(data.stock?.pxChangeRate.toDoubleOrZero(), unit = "%%")
        mViewBinding.percent.setTextColor(priceColor)
        mViewBinding.plate.text =
            data.stock?.upCount?.toIntOrZero()?.toString() ?: "- -"
        mViewBinding.plate.setTextColor(priceColor)
    }
}
