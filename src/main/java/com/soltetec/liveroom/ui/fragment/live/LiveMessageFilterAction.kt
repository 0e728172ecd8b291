/*
 * Requests the room's config detail, then hands the loaded chat messages to the fragment, keeping
 * only those where filterMessage is true.
 */
package com.soltetec.liveroom.ui.fragment.live

import com.soltetec.base.framework.Resource
import com.soltetec.liveroom.data.LiveMessage

class LiveMessageFilterAction(
  private val model: LiveRoomMainModel,
  private val fragment: LiveRoomMainFragment,
  private val resource: Resource<List<LiveMessage>>
) : Function0<Unit> {

  override fun invoke() {
    // A missing room number becomes an empty string.
    model.getConfigDetail(fragment.liveRoomInfo?.roomNo.orEmpty())
    // Null or empty data skips the fragment call, but the config request above has already been
    // sent.
    resource.data?.takeUnless(List<LiveMessage>::isEmpty)?.let { data ->
      fragment.onChatMessagesLoaded(data.filter(LiveMessage::filterMessage))
    }
  }
}
