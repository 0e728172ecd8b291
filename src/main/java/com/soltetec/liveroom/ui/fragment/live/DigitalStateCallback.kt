/*
 * Registers the two outcomes for a live config result: success applies the config's digital flag,
 * and error sets both the compliance text and the token to not digital.
 */
package com.soltetec.liveroom.ui.fragment.live

import app.base.CallbackBuilder
import com.soltetec.base.framework.Resource
import com.soltetec.liveroom.data.LiveConfigInfo

class DigitalStateCallback(
  private val fragment: LiveRoomMainFragment,
  private val model: LiveRoomMainModel,
  private val resource: Resource<LiveConfigInfo>
) : Function1<CallbackBuilder, Unit> {

  override fun invoke(callbacks: CallbackBuilder) {
    callbacks.setSuccessCallback(ApplyDigitalStateAction(fragment, model, resource))
    callbacks.setErrorCallback(ResetDigitalStateAction(fragment, model))
  }
}
