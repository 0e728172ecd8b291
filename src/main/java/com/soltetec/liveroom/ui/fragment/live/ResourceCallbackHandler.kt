/*
 * Configures a CallbackBuilder for a message-list Resource. On success it runs
 * LiveMessageFilterAction with the resource. On error it runs RoomNoSetter, which requests config
 * detail for the current room.
 */
package com.soltetec.liveroom.ui.fragment.live

import app.base.CallbackBuilder
import com.soltetec.base.framework.Resource
import com.soltetec.liveroom.data.LiveMessage

/**
 * 资源回调处理器
 */
class ResourceCallbackHandler(
    private val model: LiveRoomMainModel,
    private val fragment: LiveRoomMainFragment,
    private val resource: Resource<List<LiveMessage>>
) : Function1<CallbackBuilder, Unit> {
    override fun invoke(builder: CallbackBuilder) {
        builder.setSuccessCallback(LiveMessageFilterAction(model, fragment, resource))
        builder.setErrorCallback(RoomNoSetter(model, fragment))
    }
}
