/*
 * Shows header bean names as selectable text cells whose look follows each bean's checked flag.
 * Clicks on tvFinanceSelect go to the adapter's child click listener, and selectIndex rewrites
 * every bean's flag and then rebinds the whole list.
 */
package com.belromex.stock.finance.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.finance.bridge.FinanceSdkBridge
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.getDrawableCompat
import extensions.getDrawableCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.belromex.stock.R
import com.belromex.stock.finance.data.LibFinanceHeaderBean

class LibFinanceHeaderAdapter(
    private val context: Context
) : BaseQuickAdapter<LibFinanceHeaderBean, BaseViewHolder>(R.layout.jf_finance_header_select_item) {

  override fun convert(helper: BaseViewHolder, bean: LibFinanceHeaderBean?) {
    helper.getView<TextView>(R.id.tvFinanceSelect).run {
      // The checked cell is disabled and takes the SDK primary colour only when a hex string is
      // supplied. With an empty string it keeps whatever text colour the recycled view last had.
      if (bean?.checked == true) {
        isEnabled = false
        if (FinanceSdkBridge.getPrimaryColorHex().isNotEmpty()) {
          setTextColor(Color.parseColor(FinanceSdkBridge.getPrimaryColorHex()))
        }
        background = getDrawableCompat(this@LibFinanceHeaderAdapter.context, R.drawable.jf_finance_tv_select_yes)
      } else {
        isEnabled = true
        setTextColor(getColorCompat(this@LibFinanceHeaderAdapter.context, R.color.color_333333))
        background = getDrawableCompat(this@LibFinanceHeaderAdapter.context, R.drawable.jf_finance_tv_select_no)
      }
      text = bean?.name
      // Text shrinks uniformly from 14sp down to 8sp in 1sp steps so that long names fit the cell.
      TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
      TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, 14, 1, TypedValue.COMPLEX_UNIT_SP)
    }

    helper.addOnClickListener(R.id.tvFinanceSelect)
  }

  @SuppressLint("NotifyDataSetChanged")
  fun selectIndex(index: Int) {
    data.forEachIndexed { i, showSearchBean ->
      showSearchBean.checked = i == index
    }
    notifyDataSetChanged()
  }

  fun updateStock(stock: Stock?) {}
}
