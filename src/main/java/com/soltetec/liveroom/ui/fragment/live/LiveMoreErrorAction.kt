/*
 * On a failure message, hides the more menu and records it as hidden when the load was the initial
 * one; otherwise clears the input dialog's list.
 */
package com.soltetec.liveroom.ui.fragment.live

import app.support.numbers.setGone
import com.soltetec.newstar.liveroom.databinding.LiveFragmentLiveRoomBinding

class LiveMoreErrorAction(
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
