/*
 * Observes stock list results and hands each one to onCallbackV2 with a StockListCallback for the
 * same fragment.
 */
package com.soltetec.liveroom.ui.fragment.live

import app.base.onCallbackV2
import com.soltetec.base.framework.Resource
import com.soltetec.liveroom.data.LiveQuestionStockBean

private class StockListObserver(
  private val fragment: LiveRoomMainFragment
) : Function1<Resource<List<LiveQuestionStockBean>>, Unit> {

  override fun invoke(resource: Resource<List<LiveQuestionStockBean>>) {
    onCallbackV2(resource, StockListCallback(fragment))
  }
}
