/*
 * Bottom bar that shows up to two picked stocks and a compare button. updateStocks replaces the
 * held selection, then sets which labels show, their text and whether compare is enabled. The
 * stock-label handlers and the compare handler read that same list by index when clicked. Compare
 * records a tracking event and opens a virtual chat naming both stocks once at least two items are
 * held.
 */
package com.soltetec.jupiter.module.minolia.ui.view

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.live.VirtualChatLauncher
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setInvisible
import support.setInvisible
import app.support.numbers.setVisible
import support.setVisible
import app.tracking4.trackClickCompareButton
import com.soltetec.jupiter.databinding.CompareStockBottomViewBinding
import com.soltetec.jupiter.module.minolia.model.MinoLiaData
import binding.ViewBindingProperty

class CompareStockBottomView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

  val mViewBind: CompareStockBottomViewBinding by ViewBindingProperty(CompareStockBottomViewBinding::class.java)
  private val selectedStocks = mutableListOf<MinoLiaData>()

  /**
   * Handlers read selectedStocks at click time, so they follow later updateStocks calls.
   */
  fun setOnStockClickListener(click: (MinoLiaData) -> Unit) {
    mViewBind.tvStock1.setClickListener {
      click.invoke(selectedStocks[0])
    }
    mViewBind.tvStock2.setClickListener {
      click.invoke(selectedStocks[1])
    }
  }

  /**
   * With one item, only label 1 shows and compare stays disabled.
   */
  fun updateStocks(list: List<MinoLiaData>?) {
    val mViewBind = this.mViewBind

    //先清理数据
    selectedStocks.clear()

    if (list.isNullOrEmpty()) {
      mViewBind.tvPleaseChoose.setVisible()
      mViewBind.tvCompare.isEnabled = false
      // Invisible keeps label 1's space, while gone removes label 2.
      mViewBind.tvStock1.setInvisible()
      mViewBind.tvStock2.setGone()
    } else {
      selectedStocks.addAll(list)
      mViewBind.tvPleaseChoose.setGone()

      if (list.size == 1) {
        mViewBind.tvStock1.setVisible()
        mViewBind.tvStock1.text = list[0].name
        mViewBind.tvStock2.setGone()
      }

      if (list.size == 2) {
        mViewBind.tvStock1.setVisible()
        mViewBind.tvStock2.setVisible()
        mViewBind.tvStock1.text = list[0].name
        mViewBind.tvStock2.text = list[1].name
      }

      // Enabled only at exactly two items.
      mViewBind.tvCompare.isEnabled = list.size == 2
    }

    // Rebuilt after each update so the count matches selectedStocks.size.
    mViewBind.tvFirst.text = buildSelectionHint()
  }

  init {
    mViewBind.tvCompare.setClickListener {
      // Only the first two items are used.
      if (selectedStocks.isNotEmpty()&&selectedStocks.size>=2) {
        // 点击对比按钮事件
        trackClickCompareButton(
          selectedStocks[0].name + "," + selectedStocks[1].name
        )
        VirtualChatLauncher.openChat(
          context,
          "${selectedStocks[0].name}\u548c${selectedStocks[1].name}整体对比分析一下",
          mapOf("page_source" to "compare_stocks")
        )
      }
    }
    // Shows a count of zero before any updateStocks call.
    mViewBind.tvFirst.text = buildSelectionHint()
  }

  /**
   * The count sits inside HTML font markup so it renders red.
   */
  fun buildSelectionHint(): Spanned = (Html.fromHtml("仅当前页选择，已选<font color='red'>${selectedStocks.size}</font>只"))
}
