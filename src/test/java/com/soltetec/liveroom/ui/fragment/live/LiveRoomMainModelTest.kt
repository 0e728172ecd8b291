/*
 * Drives LiveRoomMainModel against the process-wide MessageDispatcher. onRoomInfoLoaded registers
 * topic listeners, and the test finds them by topic and calls deliver on them directly. The
 * model's LiveData is watched with observeForever, so no lifecycle owner is needed. Because the
 * dispatcher is a singleton, @After clears its listeners so one test's subscriptions never show up
 * in another. AppInfo is set before each test with the username me, which the model compares
 * against a message's createUser to drop the user's own echoes.
 */
package com.soltetec.liveroom.ui.fragment.live

import android.app.Application
import android.os.Looper
import app.config2.AppConfig
import app.config2.AppInfo
import app.room.RoomKeys
import app.websocket.MessageDispatcher
import com.sina.ggt.httpprovider.data.User
import com.soltetec.liveroom.data.HomeInteractionState
import com.soltetec.liveroom.data.LiveMessage
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.websocket.data.WsTopic
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import websocket2.TopicMessageListener

/**
 * Live room chat: when the room is loaded, LiveRoomMainModel subscribes to the room's WebSocket topic
 * (live.subscribe.subscribeLiveMessages -> MessageDispatcher) and passes other users' chat, enter and like messages
 * to the chat list; the user's own echoes and other message types are dropped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveRoomMainModelTest {

    @Before
    fun signIn() {
        val app = RuntimeEnvironment.getApplication()
        AppInfo.setConfig(object : AppConfig {
            override val application: Application = app
            // This username matches createUser me in the echo delivered at the second step of the
            // chat test.
            override val user: User = User().apply { username = "me" }
            override val deviceToken: String = ""
            override val appKey: String = "jupiter"
        }, false)
    }

    @After
    fun dropListeners() = MessageDispatcher.instance.clearListeners()

    /**
     * Only listeners on exactly this topic count, and the cast gives access to deliver.
     */
    private fun receiverOf(topic: String) =
        MessageDispatcher.instance.listeners.filter { it.topics == topic }.map { it as TopicMessageListener }

    private fun message(user: String, type: String, text: String) =
        LiveMessage(createUser = user).apply { messageType = type; message = text }

    /**
     * Deliveries reach the LiveData through the main looper, so idle after each one keeps the
     * recorded values in delivery order.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun roomSocketMessagesFromOthersReachTheChatList() {
        val model = LiveRoomMainModel()
        val chat = mutableListOf<String?>()
        model.getChatMessage().observeForever { chat.add(it.message) }

        model.onRoomInfoLoaded(LiveRoomInfo(roomNo = "R1", periodNo = "P1"))
        // single() fails if the model registered zero listeners, or more than one, on the room
        // topic.
        val room = receiverOf(WsTopic.getTopicClient("R1", "P1")).single()

        room.deliver(RoomKeys.message, message("alice", "text", "大家好"))
        idle()
        room.deliver(RoomKeys.message, message("me", "text", "my own echo"))
        idle()
        room.deliver(RoomKeys.roomPeriodDynamic, message("bob", "enter", "bob 进入直播间"))
        idle()
        room.deliver(RoomKeys.roomPeriodDynamic, message("bob", "gift", "unknown type"))
        idle()
        room.deliver(RoomKeys.message, message("carol", "thumb_up", "点赞"))
        idle()

        // Of the five deliveries, three are kept. Alice's text, bob's enter and carol's thumb_up
        // pass. The echo from me and the gift type are dropped.
        assertEquals(listOf("大家好", "bob 进入直播间", "点赞"), chat)
    }

    @Test
    fun interactionStateFollowsOnlyThisRoomAndReloadingReplacesTheSubscription() {
        val model = LiveRoomMainModel()
        val states = mutableListOf<Boolean>()
        model.getInteractionEnabled().observeForever { states.add(it) }
        model.onRoomInfoLoaded(LiveRoomInfo(roomNo = "R1", periodNo = "P1"))
        val home = receiverOf(WsTopic.getHomeLiveStateTopic()).single()

        // HomeInteractionState for room R9 reaches the shared home topic but must emit nothing for
        // a model loaded with R1.
        home.deliver(RoomKeys.liveInteractionState, HomeInteractionState(roomNo = "R9", liveInteraction = 1))
        idle()
        home.deliver(RoomKeys.liveInteractionState, HomeInteractionState(roomNo = "R1", liveInteraction = 1))
        idle()
        home.deliver(RoomKeys.liveInteractionState, HomeInteractionState(roomNo = "R1", liveInteraction = 0))
        idle()
        // Worked through, R9 emits nothing, R1 with 1 emits true and R1 with 0 emits false.
        assertEquals(listOf(true, false), states)

        // loading another room drops the old room's listeners instead of adding to them
        model.onRoomInfoLoaded(LiveRoomInfo(roomNo = "R2", periodNo = "P2"))
        // After a second load, the old room topic has no listeners and the new topic has one. The
        // home topic still has exactly one, so it was replaced rather than doubled.
        assertTrue(receiverOf(WsTopic.getTopicClient("R1", "P1")).isEmpty())
        assertEquals(1, receiverOf(WsTopic.getTopicClient("R2", "P2")).size)
        assertEquals(1, receiverOf(WsTopic.getHomeLiveStateTopic()).size)
    }
}
