/*
 * Observes stock info results and passes each one to onCallbackV2 with a StockInfoCallback bound
 * to the same fragment.
 */
package com.soltetec.liveroom.ui.fragment.live

import app.base.onCallbackV2
import com.soltetec.base.framework.Resource
import com.soltetec.liveroom.data.QuestionStockInfoBean

private class StockInfoObserver(private val fragment: LiveRoomMainFragment) :
  Function1<Resource<List<QuestionStockInfoBean>>, Unit> {

  override fun invoke(resource: Resource<List<QuestionStockInfoBean>>) {
    onCallbackV2(resource, StockInfoCallback(fragment))
  }
}
