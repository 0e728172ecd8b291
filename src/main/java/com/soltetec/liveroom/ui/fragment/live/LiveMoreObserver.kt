/*
 * Reads the init flag from the resource's data, then passes the resource to onCallbackV2 with a
 * LiveMoreCallback built on that flag.
 */
package com.soltetec.liveroom.ui.fragment.live

import app.base.onCallbackV2
import com.soltetec.base.framework.Resource
import com.soltetec.liveroom.data.LiveRoomMoreBean

private class LiveMoreObserver(private val fragment: LiveRoomMainFragment) :
  Function1<Resource<LiveRoomMoreBean>, Unit> {

  override fun invoke(resource: Resource<LiveRoomMoreBean>) {
    val initial = resource.data.init
    onCallbackV2(resource, LiveMoreCallback(fragment, initial))
  }
}
