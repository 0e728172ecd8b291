/*
 * Registers only a success handler for the stock info result, and StockInfoSuccessAction then
 * fills the stock card.
 */
package com.soltetec.liveroom.ui.fragment.live

import app.base.ValueCallbackBuilder
import com.soltetec.liveroom.data.QuestionStockInfoBean

class StockInfoCallback(private val fragment: LiveRoomMainFragment) :
  Function1<ValueCallbackBuilder<List<QuestionStockInfoBean>>, Unit> {

  override fun invoke(callbacks: ValueCallbackBuilder<List<QuestionStockInfoBean>>) {
    callbacks.setValueSuccessCallback(StockInfoSuccessAction(fragment))
  }
}
