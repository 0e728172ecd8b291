package ai.kit

import android.os.Looper
import com.soltetec.jupiter.shadows.CannedHttp
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.meta.dallator.data.AIMessageReceive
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
 * The AI chat's channel registers (`comm/user/register`), opens its socket at the answer's address and
 * subscribes `schedule_center_topic`; an answer that another client sends on that topic reaches the chat's callback
 * (the one MetaVirtualMainFragment.subscribeAiMessage gives).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class AIWebSocketKitTest {

    @After
    fun tearDown() {
        DallaTorManager.release()
        TopicSocketServer.stop()
        System.clearProperty("jupiter.ws.port")
        System.clearProperty("jupiter.host")
    }

    @Test
    fun answerSentOnTheAiTopicReachesTheChat() {
        // as from the start: HTTP goes to jupiter.host (nothing listens on port 9; the register is answered in the test)
        System.setProperty("jupiter.host", "http://127.0.0.1:9")
        System.setProperty("jupiter.ws.port", "0")
        val port = TopicSocketServer.start()
        CannedHttp.install()
        // the socket keeps the answer's port and takes jupiter.host's host
        CannedHttp.answer("comm/user/register", """{"code":1,"data":{"userId":"u1","wss":"ws://ai-gateway.example:$port/"}}""")
        val answers = CopyOnWriteArrayList<AIMessageReceive>()
        DallaTorManager.observe(RuntimeEnvironment.getApplication(), "", object : DallaTorCallback {
            override fun onMessage(message: AIMessageReceive) { answers.add(message) }
            override fun onCount(message: AIMessageReceive) {}
            override fun onError(error: String?) {}
        })

        val runner = object : WebSocketClient(URI("ws://127.0.0.1:$port/")) {
            override fun onOpen(handshakedata: ServerHandshake?) {}
            override fun onMessage(message: String?) {}
            override fun onClose(code: Int, reason: String?, remote: Boolean) {}
            override fun onError(ex: Exception?) {}
        }
        runner.connectBlocking()
        val frame = JSONObject().put("topic", "schedule_center_topic").put("sendType", "answer")
            .put("message", """{"message":"今天大盘震荡","status":"3"}""").toString()
        // sent again until the chat's subscription has reached the server
        val deadline = System.currentTimeMillis() + 15_000
        while (answers.isEmpty() && System.currentTimeMillis() < deadline) {
            runner.send(frame)
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
        }
        runner.closeBlocking()
        assertEquals("今天大盘震荡", answers.firstOrNull()?.message)
    }
}
