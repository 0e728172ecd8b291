package websocket

import android.os.Looper
import com.sina.ggt.httpprovider.CannedHttp2
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.ui.fragment.live.LiveRoomMainModel
import com.soltetec.websocket.data.WsTopic
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import standin.ws.TopicSocketServer
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app socket registers (`live/gw/app/register`), connects to the address of the answer and subscribes the
 * live room's topic; a chat message that another client sends for that topic reaches the room's chat list.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class WebSocketManagerTest {

    @After
    fun tearDown() {
        WebSocketManager.disconnect()
        TopicSocketServer.stop()
        System.clearProperty("jupiter.ws.port")
        System.clearProperty("jupiter.host")
    }

    @Test
    fun roomMessageSentToTheTopicReachesTheRoomChat() {
        // as from the start: HTTP goes to jupiter.host (nothing listens on port 9; the register is answered in the test)
        System.setProperty("jupiter.host", "http://127.0.0.1:9")
        System.setProperty("jupiter.ws.port", "0")
        val port = TopicSocketServer.start()
        CannedHttp2.answer("""{"code":1,"data":{"userId":"u1","wss":"ws://127.0.0.1:$port/"}}""")
        val model = LiveRoomMainModel()
        val chat = CopyOnWriteArrayList<String?>()
        model.getChatMessage().observeForever { chat.add(it.message) }
        model.onRoomInfoLoaded(LiveRoomInfo(roomNo = "R1", periodNo = "P1"))
        WebSocketManager.connect(RuntimeEnvironment.getApplication())

        val runner = object : WebSocketClient(URI("ws://127.0.0.1:$port/")) {
            override fun onOpen(handshakedata: ServerHandshake?) {}
            override fun onMessage(message: String?) {}
            override fun onClose(code: Int, reason: String?, remote: Boolean) {}
            override fun onError(ex: Exception?) {}
        }
        runner.connectBlocking()
        val frame = JSONObject().put("topic", WsTopic.getTopicClient("R1", "P1"))
            .put("message", """{"cmd":"message","data":{"userToken":"alice","messageType":"text","message":"大家好"}}""")
            .toString()
        // sent again until the app's subscription has reached the server
        val deadline = System.currentTimeMillis() + 15_000
        while (chat.isEmpty() && System.currentTimeMillis() < deadline) {
            runner.send(frame)
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
        }
        runner.closeBlocking()
        assertEquals("大家好", chat.firstOrNull())
    }
}
