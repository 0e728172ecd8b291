/*
 * Binds CapitalMarkerBean rows into the marker's list layout. Every row gets its name and its name
 * colour. Index rows show a signed percent, with the percent and the two-decimal price tinted by
 * the sign of the change. All other rows show the price in large-number format and hide the
 * percent. Holders are recycled, so the price colour is reset before each bind.
 */
package com.soltetec.newstar.module.quote.quote.chart.marker

import capital.CapitalMarkerBean
import com.nortevio.stock.chartmeta.util.FormatUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import android.content.res.ColorStateList
import android.widget.TextView
import quote.text.StockFormats
import app.support.numbers.toDoubleOrZero
import app.support.numbers.toIntOrZero
import quote.plate.QuoteHelper

/**
 * Description: 资金流的适配器
 */
class CapitalCommonAdapter : BaseQuickAdapter<CapitalMarkerBean, BaseViewHolder>(R.layout.item_common_content_marker) {

    override fun convert(helper: BaseViewHolder, item: CapitalMarkerBean) {
        helper.setText(R.id.tv_name, item.name)
        helper.setTextColor(R.id.tv_name, item.nameColor.toIntOrZero())
        // An earlier index row may have tinted tv_price on this recycled holder. Without the
        // reset, a non-index row would keep that tint.
        restoreDefaultPriceColor(helper)
        if (item.isIndex) {
            helper.setVisible(R.id.tv_percent, true)
            helper.setText(R.id.tv_percent, QuoteHelper.formatSignedPercent(item.percent))
            helper.setTextColor(R.id.tv_percent, QuoteHelper.getNullableChangeColor(mContext, item.percent))
            helper.setTextColor(R.id.tv_price, QuoteHelper.getNullableChangeColor(mContext, item.percent))
            helper.setText(R.id.tv_price, StockFormats.formatNumber(item.price.toDoubleOrZero(), false, 2))
        } else {
            helper.setText(R.id.tv_price, FormatUtils.formatLargeNumber(item.price, 2))
            helper.setVisible(R.id.tv_percent, false)
        }
    }

    /**
     * The first call stores the view's original ColorStateList in its tag under R.id.tv_price.
     * Later calls reapply that stored value, so the original colour survives any number of
     * recolourings.
     */
    private fun restoreDefaultPriceColor(helper: BaseViewHolder) {
        val price = helper.getView<TextView>(R.id.tv_price)
        val defaultColors = price.getTag(R.id.tv_price) as? ColorStateList
            ?: price.textColors.also { price.setTag(R.id.tv_price, it) }
        price.setTextColor(defaultColors)
    }
}
