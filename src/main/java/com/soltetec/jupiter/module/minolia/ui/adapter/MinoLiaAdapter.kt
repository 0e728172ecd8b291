/*
 * Binds one stock-comparison row for each MinoLiaData. It sets the name with a size range picked
 * by name length, the symbol and market code, the last price coloured by change rate, an optional
 * industry tag, a change-rate badge and the check state. Taps on the delete and check areas are
 * registered as child clicks, so the host's child-click listener handles removal and selection.
 */
package com.soltetec.jupiter.module.minolia.ui.adapter

import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.jupiter.module.minolia.model.MinoLiaData
import com.soltetec.newstar.base.support.widget.FontTextView
import com.soltetec.newstar.support.widget.StockCodeView
import quote.text.StockFormats
import app.support.numbers.toDoubleOrZero
import app.util3.PriceStyles
import quote.plate.QuoteHelper

class MinoLiaAdapter : BaseQuickAdapter<MinoLiaData, BaseViewHolder>(R.layout.rv_stock_compare_item, arrayListOf()) {

    override fun convert(helper: BaseViewHolder, item: MinoLiaData) {
        val tvStockName = helper.getView<AppCompatTextView>(R.id.tvName)
        tvStockName.text = item.name
        item.name?.let {
            // Names longer than six characters may shrink to 12dp, so a seven-character name sizes
            // within 12–16dp. Shorter or null names stay within 15–16dp, in steps of 1.
            if (it.length > 6) {
                tvStockName.setAutoSizeTextTypeUniformWithConfiguration(12, 16, 1, TypedValue.COMPLEX_UNIT_DIP)
            } else {
                tvStockName.setAutoSizeTextTypeUniformWithConfiguration(15, 16, 1, TypedValue.COMPLEX_UNIT_DIP)
            }
        } ?: kotlin.run { tvStockName.setAutoSizeTextTypeUniformWithConfiguration(15, 16, 1, TypedValue.COMPLEX_UNIT_DIP) }

        val stockCodeView = helper.getView<StockCodeView>(R.id.stockCodeView)
        stockCodeView.bindStockCode(item.symbol, item.market)

        val tvNewPrice = helper.getView<FontTextView>(R.id.tvNewPrice)

        // A missing lastPx shows as zero with two decimals, and a null pxChangeRate is coloured as
        // 0.0, the same as an unchanged price.
        helper.setText(R.id.tvToDayBenefit, StockFormats.formatNumber(item.lastPx.toDoubleOrZero(), false, 2))
                .setTextColor(R.id.tvToDayBenefit, QuoteHelper.getChangeColor(mContext, item.pxChangeRate ?: 0.0))
        item.industry?.let {
            // The tag shows only when an industry exists and its name is non-empty; a null
            // industry or blank name hides it.
            if (!it.name.isNullOrEmpty()) {
                helper.setVisible(R.id.plateTagsView, true)
                helper.setText(R.id.plateTagsView, it.name ?: "")
            } else {
                helper.setVisible(R.id.plateTagsView, false)
            }
        } ?: kotlin.run {
            helper.setVisible(R.id.plateTagsView, false)
        }

        tvNewPrice.background = PriceStyles.getChangeBackground(mContext, item.pxChangeRate.toDoubleOrZero())
        // The badge background and the percent text both come from pxChangeRate, with 100.0 passed
        // as the scale.
        tvNewPrice.text = QuoteHelper.formatScaledPercent(item.pxChangeRate, 100.0)

        // A null checked flag counts as unchecked.
        helper.setChecked(R.id.cbCheck, item.checked == true)
        helper.addOnClickListener(R.id.tvDeleteItem, R.id.checkLayout)
    }

}
