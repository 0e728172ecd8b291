/*
 * Binds each SecurityStock row into an item view that shows its name, a tag marking net buy or net
 * sell, and the size of its net sum. BaseQuickAdapter calls convert once per bound row, and each
 * call builds a new rounded background drawable for the tag.
 */
package com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend

import android.widget.TextView
import app.format2.FormatUtils
import app.support.numbers.getColorCompat
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.quote.SecurityStock
import ui.drawable.GradientBuilder
import stock.format.DecimalFormatter
import kotlin.math.abs
import extensions.getColorCompat
import extensions.toDoubleOrZero

class InstitutionAdapter : BaseQuickAdapter<SecurityStock, BaseViewHolder>(R.layout.item_institution2) {
  override fun convert(helper: BaseViewHolder, item: SecurityStock) {
    helper.setText(R.id.tv_name, item.name)
    val tag = helper.getView<TextView>(R.id.tv_tag)
    val price = helper.getView<TextView>(R.id.tv_price)

    val builder = GradientBuilder(mContext)
    // Only a net sum above 0 takes c12 and the 净买 label; zero or negative values fall to c6 and
    // 净卖.
    val bg = if (item.netSum.toDoubleOrZero() > 0) {
      R.color.c12
    } else {
      R.color.c6
    }
    builder.setSolidColor(mContext.getColorCompat(bg))
    builder.setCornerRadiusDp(2)
    tag.background = builder.build()
    // Text color follows the quote color of the net sum, the background follows its sign
    val textColor = FormatUtils.getQuoteColor(item.netSum)
    tag.text = if (item.netSum.toDoubleOrZero() > 0) "净买" else "净卖"
    tag.setTextColor(mContext.getColorCompat(textColor))
    price.setTextColor(mContext.getColorCompat(textColor))
    // The absolute value is printed, so -1500 and 1500 show the same text, and the sign survives
    // only in the tag label and colours.
    price.text = DecimalFormatter.formatCompactAbs(abs(item.netSum.toDoubleOrZero()))
  }
}
