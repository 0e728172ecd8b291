/*
 * Runs when the live config loads, passing the same digital flag to the compliance text and to the
 * model's token update.
 */
package com.soltetec.liveroom.ui.fragment.live

import com.soltetec.base.framework.Resource
import com.soltetec.liveroom.data.LiveConfigInfo
import com.soltetec.newstar.liveroom.databinding.LiveFragmentLiveRoomBinding

class ApplyDigitalStateAction(
  private val fragment: LiveRoomMainFragment,
  private val model: LiveRoomMainModel,
  private val resource: Resource<LiveConfigInfo>
) : Function0<Unit> {

  override fun invoke() {
    // Null config data does not equal true, so it counts as not digital.
    fragment.binding.llComplianceText.setTextIsDigital(resource.data?.isDigital() == true)
    model.updateToken(fragment.requireContext(), resource.data?.isDigital() == true)
  }
}
