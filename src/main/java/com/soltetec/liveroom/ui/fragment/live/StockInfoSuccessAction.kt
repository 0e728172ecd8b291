/*
 * Shows the first stock of a loaded list on the fragment's stock card.
 */
package com.soltetec.liveroom.ui.fragment.live

import com.soltetec.liveroom.data.QuestionStockInfoBean
import com.soltetec.newstar.liveroom.databinding.LiveFragmentLiveRoomBinding

class StockInfoSuccessAction(
  private val fragment: LiveRoomMainFragment
) : Function1<List<QuestionStockInfoBean>, Unit> {

  override fun invoke(stocks: List<QuestionStockInfoBean>) {
    // getOrNull keeps an empty list from throwing, so the card is simply left unchanged.
    stocks.getOrNull(0)?.let { bean ->
      with(fragment.binding) {
        this.llStockCard.setStockInfo(bean)
      }
    }
  }
}
