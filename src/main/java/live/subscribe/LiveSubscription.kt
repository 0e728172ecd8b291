/*
 * Helpers that subscribe to WebSocket topics through WebSocketManager and pass each incoming
 * message to a caller's callback as an (event name, data) pair. Each helper builds a
 * TopicMessageListener. Its commandClasses map names the commands it accepts and the class their
 * payload is parsed into, and deliver forwards the result unchanged. Each returns the
 * TopicSubscriber from WebSocketManager.subscribe as is, which may be null.
 */
package live.subscribe

import app.push.TopicSubscriber
import app.room.RoomKeys
import com.soltetec.liveroom.data.HomeInteractionState
import com.soltetec.liveroom.data.LiveMessage
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.websocket.data.WsTopic
import websocket.WebSocketManager
import websocket2.TopicMessageListener

fun subscribeLiveMessages(
    roomNo: String,
    periodNo: String,
    listener: (String, Any) -> Unit,
): TopicSubscriber? {
    // The topic depends on both room and period. subscribeRoomInfo builds its topic the same way
    // for the same pair.
    val topic = WsTopic.getTopicClient(roomNo, periodNo)
    return WebSocketManager.subscribe(
        topic,
        object : TopicMessageListener() {
            // All three commands parse into LiveMessage, so the callback must use the event name
            // to tell a message from a period update or a deleted interaction.
            override fun commandClasses(): Map<String, Class<*>> = LinkedHashMap<String, Class<*>>().apply {
                put(RoomKeys.message, LiveMessage::class.java)
                put(RoomKeys.roomPeriodDynamic, LiveMessage::class.java)
                put(RoomKeys.delInteract, LiveMessage::class.java)
            }

            override fun deliver(event: String, data: Any) {
                listener(event, data)
            }
        },
    )
}

/**
 * Null room or period numbers go straight to getTopicClient, with no check here.
 */
fun subscribeRoomInfo(
    roomNo: String?,
    periodNo: String?,
    listener: (String, Any) -> Unit,
): TopicSubscriber? {
    val topic = WsTopic.getTopicClient(roomNo, periodNo)
    return WebSocketManager.subscribe(
        topic,
        object : TopicMessageListener() {
            override fun commandClasses(): Map<String, Class<*>> = LinkedHashMap<String, Class<*>>().apply {
                put(RoomKeys.roomInfo, LiveRoomInfo::class.java)
            }

            override fun deliver(event: String, data: Any) {
                listener(event, data)
            }
        },
    )
}

fun subscribeHomeLiveState(
    listener: (String, Any) -> Unit,
): TopicSubscriber? {
    // This topic is not tied to a room, so one subscription covers the home screen's live
    // interaction state.
    val topic = WsTopic.getHomeLiveStateTopic()
    return WebSocketManager.subscribe(
        topic,
        object : TopicMessageListener() {
            override fun commandClasses(): Map<String, Class<*>> = LinkedHashMap<String, Class<*>>().apply {
                put(RoomKeys.liveInteractionState, HomeInteractionState::class.java)
            }

            override fun deliver(event: String, data: Any) {
                listener(event, data)
            }
        },
    )
}
