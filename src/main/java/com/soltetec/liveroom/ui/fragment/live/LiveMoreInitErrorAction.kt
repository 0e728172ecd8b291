/*
 * Handles the error outcome the same way as the message outcome: on the initial load the more menu
 * is hidden and flagged hidden, otherwise the input dialog gets null data.
 */
package com.soltetec.liveroom.ui.fragment.live

import app.support.numbers.setGone
import com.soltetec.newstar.liveroom.databinding.LiveFragmentLiveRoomBinding

class LiveMoreInitErrorAction(
  private val initial: Boolean,
  private val fragment: LiveRoomMainFragment
) : Function1<String?, Unit> {

  override fun invoke(message: String?) {
    if (initial) {
      fragment.binding.llLiveMore.setGone()
      fragment.moreMenuVisible = false
    } else {
      fragment.inputDialog.setData(null)
    }
  }
}
