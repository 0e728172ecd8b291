/*
 * When the stock list request reports a message, dismisses the question stock widget.
 */
package com.soltetec.liveroom.ui.fragment.live

import com.soltetec.newstar.liveroom.databinding.LiveFragmentLiveRoomBinding

class StockListErrorAction(
  private val fragment: LiveRoomMainFragment
) : Function1<String?, Unit> {

  override fun invoke(message: String?) {
    fragment.binding.llUsQuestion.dismiss()
  }
}
