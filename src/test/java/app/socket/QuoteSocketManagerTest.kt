/*
 * Acts as a quote server on a loopback socket and checks the socket client's wire protocol from
 * both ends. The test reads the client's length-prefixed BaseMsg frames, answers with frames built
 * by frame(), and waits on latches that the manager's callbacks count down on their own threads.
 * The order is fixed: set the credentials and the listener, connect, answer auth, then subscribe a
 * stock and push one quote. The manager is cached in QuoteSocketManager.clients under "normal", so
 * the field setup and tearDown remove it there.
 */
package app.socket

import android.app.Application
import app.json.AppLogger
import app.quotation.dispatch.MessageHandler
import com.lorneza.app.stock.protobuf.BaseProto
import com.lorneza.app.stock.protobuf.MsgIDProto.EnumMsgID
import com.lorneza.app.stock.protobuf.quote.DynaOuterClass
import com.lorneza.app.stock.protobuf.quote.Service
import com.lorneza.data.DynaQuotation
import com.lorneza.data.Stock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * The normal quote socket connects, sends its auth request as a length-prefixed BaseMsg frame, reads the
 * framed auth reply (split over two TCP writes) into an authed session, then subscribes a stock's snapshot and
 * hands the pushed quote to the subscriber.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuoteSocketManagerTest {

    /**
     * Removes any cached "normal" client first, so getNormalInstance builds a fresh manager for
     * this test.
     */
    private val manager = QuoteSocketManager.clients.remove("normal").let { QuoteSocketManager.getNormalInstance() }

    /**
     * Disconnects, drops the cached client and clears the credential statics, so nothing carries
     * into other tests.
     */
    @After
    fun tearDown() {
        manager.disconnect()
        QuoteSocketManager.clients.remove("normal")
        AppLogger.phone = null
        AppLogger.password = null
        AppLogger.token = null
    }

    /**
     * readInt reads a 4-byte big-endian length, and readFully blocks until exactly that many bytes
     * have arrived (or the socket timeout fires).
     */
    private fun DataInputStream.readFrame(): BaseProto.BaseMsg =
        BaseProto.BaseMsg.parseFrom(ByteArray(readInt()).also { readFully(it) })

    /**
     * The reply reuses the request's reqID, which lets the manager pair the reply with its
     * request; the length prefix is written separately by the caller.
     */
    private fun frame(msgId: EnumMsgID, reqId: Long, body: com.google.protobuf.ByteString): ByteArray =
        BaseProto.BaseMsg.newBuilder()
            .setHead(BaseProto.BaseHead.newBuilder().setMsgID(msgId).setReqID(reqId).build())
            .setBody(BaseProto.BaseBody.newBuilder().setMsgData(body).build())
            .build().toByteArray()

    @Test
    fun connectAuthenticatesAndDeliversSubscribedQuotes() {
        // The session credentials (set at login in the app) go out as the auth request's app name, version and token.
        AppLogger.phone = "jupiter"
        AppLogger.password = "2.26.0"
        AppLogger.token = "token-1"
        // Turning reconnect off keeps the manager from dialling the closed port again after the
        // server socket shuts.
        manager.heartbeatConfig.reconnectEnabled = false
        val authReply = CountDownLatch(1)
        // The listener is added before connect, so the auth reply cannot arrive before anything is
        // listening for it.
        manager.addMessageListener(object : MessageHandler {
            override fun handleSendMessage(request: StockRequest?) {}
            override fun onErrorMessage(request: StockRequest?, baseMsg: BaseProto.BaseMsg?) {}
            override fun onReceiveMessage(request: StockRequest?, baseMsg: BaseProto.BaseMsg) {
                if (baseMsg.head.msgID == EnumMsgID.Msg_Quotation_RspAuth) authReply.countDown()
            }
        })
        // Port 0 lets the system pick a free port; the 20-second timeouts make accept and reads
        // fail rather than hang.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            server.soTimeout = 20_000
            manager.setEndpoint(server.inetAddress.hostAddress, server.localPort)
            manager.connect()
            server.accept().use { client ->
                client.soTimeout = 20_000
                val input = DataInputStream(client.getInputStream())
                val out = DataOutputStream(client.getOutputStream())

                val authRequest = input.readFrame()
                assertEquals(EnumMsgID.Msg_Quotation_ReqAuth, authRequest.head.msgID)
                val auth = Service.RequestAuth.parseFrom(authRequest.body.msgData.toByteArray())
                assertEquals("rhAuth", auth.tag)
                assertEquals("token-1", auth.token)
                assertEquals("jupiter", auth.appName)
                val authFrame = frame(
                    EnumMsgID.Msg_Quotation_RspAuth, authRequest.head.reqID,
                    Service.ResponseAuth.newBuilder().setResult(Service.ServiceError.ErrServiceOK).setTag("rhAuth").build().toByteString()
                )
                // The length goes first, then the frame in two separately flushed halves. For a
                // 41-byte frame that is 20 bytes, then 21. The reader must wait for the whole
                // frame before parsing it.
                out.writeInt(authFrame.size)
                out.write(authFrame, 0, authFrame.size / 2)
                out.flush()
                out.write(authFrame, authFrame.size / 2, authFrame.size - authFrame.size / 2)
                out.flush()
                assertTrue("auth reply not delivered", authReply.await(20, TimeUnit.SECONDS))
                assertTrue(manager.authed)

                val quote = AtomicReference<DynaQuotation>()
                val pushed = CountDownLatch(1)
                val stock = Stock().apply { symbol = "600000"; market = "SH" }
                QuoteRequests.requestDynaQuote(stock, true, false, object : QuoteCallback<DynaQuotation>() {
                    override fun onSuccess(data: DynaQuotation) { quote.set(data); pushed.countDown() }
                })
                val subscribe = input.readFrame()
                assertEquals(EnumMsgID.Msg_Quotation_ReqDyna, subscribe.head.msgID)
                val dynaRequest = Service.RequestDyna.parseFrom(subscribe.body.msgData.toByteArray())
                assertEquals("600000", dynaRequest.instrument)
                // The snapshot request must ask for a subscription (SubOn), not a one-off answer.
                assertEquals(Service.SubType.SubOn, dynaRequest.sub)
                val push = frame(
                    EnumMsgID.Msg_Quotation_RspDyna, subscribe.head.reqID,
                    Service.ResponseDyna.newBuilder().setResult(Service.ServiceError.ErrServiceOK).setSub(Service.SubType.SubOn)
                        .addDynaData(DynaOuterClass.Dyna.newBuilder().setLastPrice(10.5).setVolume(1000).setAmount(10600.0).build())
                        .build().toByteString()
                )
                // This time the whole frame follows the length in one write.
                out.writeInt(push.size)
                out.write(push)
                out.flush()

                assertTrue("quote push not delivered", pushed.await(20, TimeUnit.SECONDS))
                assertEquals(10.5, quote.get().lastPrice, 0.0)
                // avg is not sent; it comes out as amount over volume: 10600.0 / 1000 = 10.6,
                // while lastPrice 10.5 passes through unchanged.
                assertEquals(10.6, quote.get().avg, 1e-9)
            }
        }
    }
}
