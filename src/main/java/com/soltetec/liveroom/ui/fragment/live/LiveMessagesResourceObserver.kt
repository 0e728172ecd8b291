/*
 * Observes a Resource holding a LiveMessage list and, through onCallback, lets
 * ResourceCallbackHandler register its success and error handlers, handing over the same model,
 * fragment and resource.
 */
package com.soltetec.liveroom.ui.fragment.live

import app.base.onCallback
import com.soltetec.base.framework.Resource
import com.soltetec.liveroom.data.LiveMessage

/**
 * 直播消息资源观察器
 */
class LiveMessagesResourceObserver(private val model: LiveRoomMainModel, private val fragment: LiveRoomMainFragment) : Function1<Resource<List<LiveMessage>>, Unit> {
    override fun invoke(resource: Resource<List<LiveMessage>>) {
        resource.onCallback(
            ResourceCallbackHandler(
                model,
                fragment,
                resource
            )
        )
    }
}
