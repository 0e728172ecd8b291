/*
 * If the activity is in landscape, locks it to portrait; otherwise does nothing.
 */
package com.soltetec.liveroom.ui.fragment.live

import app.support.numbers.isLandscape
import app.support.numbers.lockPortrait
import extensions.isLandscape

private class DismissIfShowingAction(
  private val fragment: LiveRoomMainFragment
) : Function0<Unit> {

  override fun invoke() {
    // requireActivity throws if the fragment is not attached to an activity.
    if (fragment.requireActivity().isLandscape()) {
      fragment.requireActivity().lockPortrait()
    }
  }
}
