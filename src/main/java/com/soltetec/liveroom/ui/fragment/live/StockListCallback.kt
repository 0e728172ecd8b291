/*
 * Registers the stock list outcomes: a loaded list goes to StockListSuccessAction, which shows it
 * or dismisses the question widget, and a message dismisses that widget.
 */
package com.soltetec.liveroom.ui.fragment.live

import app.base.ValueCallbackBuilder
import com.soltetec.liveroom.data.LiveQuestionStockBean

class StockListCallback(
  private val fragment: LiveRoomMainFragment
) : Function1<ValueCallbackBuilder<List<LiveQuestionStockBean>>, Unit> {

  override fun invoke(callbacks: ValueCallbackBuilder<List<LiveQuestionStockBean>>) {
    callbacks.setValueSuccessCallback(StockListSuccessAction(fragment))
    callbacks.setMessageCallback(StockListErrorAction(fragment))
  }
}
