package com.soltetec.liveroom.ui.fragment.live

import com.soltetec.liveroom.data.LiveQuestionStockBean
import com.soltetec.newstar.liveroom.databinding.LiveFragmentLiveRoomBinding

class StockListSuccessAction(
  private val fragment: LiveRoomMainFragment
) : Function1<List<LiveQuestionStockBean>, Unit> {

  /**
   * The size check also covers empty lists; for example, 3 stocks dismiss the widget and 4 are
   * shown.
   */
  override fun invoke(stocks: List<LiveQuestionStockBean>) {
    with(fragment.binding) {
      val widget = this.llUsQuestion
      // The list is only shown when it holds more than three stocks
      if (stocks.isEmpty() || stocks.size <= 3) {
        widget.dismiss()
      } else {
        widget.setStockList(stocks)
      }
    }
  }
}
