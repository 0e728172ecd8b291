/*
 * Passes each observed time value to the fragment's online count display.
 */
package com.soltetec.liveroom.ui.fragment.live

private class TimestampObserver(
  private val fragment: LiveRoomMainFragment
) : Function1<Long, Unit> {

  override fun invoke(time: Long) {
    fragment.showOnlineCount(time)
  }
}
