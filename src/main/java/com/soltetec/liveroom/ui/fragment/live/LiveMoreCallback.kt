/*
 * Wires the more-menu result: a value success goes to LiveMoreSuccessAction, while both the error
 * and message callbacks hide the menu on the initial load or clear the input dialog's data
 * otherwise.
 */
package com.soltetec.liveroom.ui.fragment.live

import app.base.ValueCallbackBuilder
import com.soltetec.liveroom.data.LiveRoomMoreBean

class LiveMoreCallback(
  private val fragment: LiveRoomMainFragment,
  private val initial: Boolean
) : Function1<ValueCallbackBuilder<LiveRoomMoreBean>, Unit> {

  override fun invoke(callbacks: ValueCallbackBuilder<LiveRoomMoreBean>) {
    callbacks.setValueSuccessCallback(LiveMoreSuccessAction(fragment))
    callbacks.setErrorCallback(LiveMoreInitErrorAction(initial, fragment))
    callbacks.setMessageCallback(LiveMoreErrorAction(initial, fragment))
  }
}
