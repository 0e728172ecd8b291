/*
 * Error path of the config request: clears the compliance text's digital mode and refreshes the
 * model's token as not digital.
 */
package com.soltetec.liveroom.ui.fragment.live

import com.soltetec.newstar.liveroom.databinding.LiveFragmentLiveRoomBinding

class ResetDigitalStateAction(
  private val fragment: LiveRoomMainFragment,
  private val model: LiveRoomMainModel
) : Function0<Unit> {

  override fun invoke() {
    fragment.binding.llComplianceText
        .setTextIsDigital(false)
    model.updateToken(fragment.requireContext(), false)
  }
}
