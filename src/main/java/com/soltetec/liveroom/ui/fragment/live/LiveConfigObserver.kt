/*
 * Observes live config results and passes each one to onCallback with a DigitalStateCallback that
 * holds the same resource, so whichever action runs reads that resource's data.
 */
package com.soltetec.liveroom.ui.fragment.live

import app.base.onCallback
import com.soltetec.base.framework.Resource
import com.soltetec.liveroom.data.LiveConfigInfo

private class LiveConfigObserver(
  private val fragment: LiveRoomMainFragment,
  private val model: LiveRoomMainModel
) : Function1<Resource<LiveConfigInfo>, Unit> {

  override fun invoke(resource: Resource<LiveConfigInfo>) {
    onCallback(resource, DigitalStateCallback(fragment, model, resource))
  }
}
