/*
 * Single-choice list of titles in which the checked row is drawn in a highlight colour. Clicking a
 * different row clears every flag, marks that row, stores its position, reports the position and
 * title to onSelectListener, and redraws all rows.
 */
package com.belromex.stock.finance.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belromex.stock.R
import com.belromex.stock.finance.data.LibFinanceSelectBean

class LibFinanceSelectAdapter :
    BaseQuickAdapter<LibFinanceSelectBean, BaseViewHolder>(R.layout.jf_finance_select_pop_tv) {

  /**
   * Starts at 0, so a click on the first row is ignored until another row has been chosen.
   */
  var selectedPosition = 0

  var onSelectListener: ((Int, String) -> Unit)? = null

  @SuppressLint("NotifyDataSetChanged")
  override fun convert(helper: BaseViewHolder, bean: LibFinanceSelectBean?) {
    helper.getView<TextView>(R.id.tvYear).apply {
      text = bean?.title
      setTextColor(getTextColor(bean?.checked == true))
      setOnClickListener {
        if (selectedPosition == helper.adapterPosition) return@setOnClickListener
        clearChecked()
        selectedPosition = helper.adapterPosition
        mData[selectedPosition].checked = true
        // A missing title is reported as the fallback label 最新.
        onSelectListener?.invoke(selectedPosition, bean?.title ?: "最新")
        notifyDataSetChanged()
      }
    }
  }

  private fun getTextColor(checked: Boolean): Int {
    return if (checked) getColorCompat(mContext, R.color.color_447EFF)
    else getColorCompat(mContext, R.color.color_333333)
  }

  private fun clearChecked() {
    mData.forEach { it.checked = false }
  }
}
