/*
 * Checks the level-2 ten-level order book flow. L2TenModel subscribes a stock on the lv2 quote
 * socket. The test finds that pending request and feeds a protobuf reply back through the socket's
 * message handler, and the Panel listener records what arrives. The main looper is idled after
 * each reply before the panel is checked. An OK reply yields one book and one buy-share value. A
 * non-OK result calls onReset and adds no book.
 */
package com.nortevio.stock.chartmeta.vm.model

import android.app.Application
import android.os.Looper
import app.socket.QuoteSocketManager
import app.socket.StockRequest
import app.tick.Level2Listener
import com.lorneza.app.stock.protobuf.BaseProto
import com.lorneza.app.stock.protobuf.MsgIDProto
import com.lorneza.app.stock.protobuf.quote.Level2OuterClass
import com.lorneza.app.stock.protobuf.quote.Service
import com.lorneza.data.Stock
import com.lorneza.data.level2.PriceLevelTenInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Level-2: the ten-level book subscribed on the "lv2" quote socket reaches the panel with its buy share. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class L2TenModelTest {

    /**
     * Listener that only records calls, so the test can check the books, progress values and reset
     * count it received.
     */
    private class Panel : Level2Listener {
        val levels = mutableListOf<PriceLevelTenInfo>()
        val progress = mutableListOf<Float>()
        var resets = 0
        override fun setPriceLevels(response: PriceLevelTenInfo) { levels += response }
        override fun onProgress(progress: Float) { this.progress += progress }
        override fun onReset() { resets++ }
    }

    /**
     * One price level with a price and a remaining volume; every other field keeps its proto
     * default.
     */
    private fun level(price: Long, vol: Long) = Level2OuterClass.PriceLevelsBean.newBuilder().setPrice(price).setLeftVol(vol).build()

    /**
     * Wraps a fixed book (buy volumes 200 and 100, sell volume 100) in a price-level response with
     * the given result code. The head carries the response msgID and the request's reqID, as a
     * server reply to that request would.
     */
    private fun reply(request: StockRequest, result: Service.ServiceError): BaseProto.BaseMsg {
        val book = Level2OuterClass.PriceLevelTenInfo.newBuilder()
            .addBuyPriceLevels(level(10_010, 200)).addBuyPriceLevels(level(10_000, 100))
            .addSellPriceLevels(level(10_020, 100))
            .build()
        val body = Service.ResponsePriceLevelTenInfo.newBuilder()
            .setResult(result).setSub(Service.SubType.SubOn).addPriceLevelTenInfoData(book).build()
        return BaseProto.BaseMsg.newBuilder()
            .setHead(
                BaseProto.BaseHead.newBuilder().setMsgID(MsgIDProto.EnumMsgID.Msg_Quotation_RspPriceLevelTenInfo)
                    .setReqID(request.toBaseMsg().head.reqID).build()
            )
            .setBody(BaseProto.BaseBody.newBuilder().setMsgData(body.toByteString()).build())
            .build()
    }

    @Test
    fun tenLevelPushReachesThePanelAndAnErrorResetsIt() {
        val stock = Stock().apply { market = "sh"; symbol = "600519"; name = "L2" }
        val panel = Panel()
        L2TenModel(panel).subscribe(stock)

        val lv2 = QuoteSocketManager.getInstance("lv2")
        // pendingPackages is read by index through size and valueAt. single fails the test unless
        // the subscribe queued exactly one request for this very stock object.
        val request = (0 until lv2.pendingPackages.size()).map { lv2.pendingPackages.valueAt(it) }
            .single { it.stock === stock }
        assertEquals(MsgIDProto.EnumMsgID.Msg_Quotation_ReqPriceLevelTenInfo, request.head.msgID)

        lv2.messageHandler.onReceiveMessage(request, reply(request, Service.ServiceError.ErrServiceOK))
        shadowOf(Looper.getMainLooper()).idle()
        val book = panel.levels.single()
        assertEquals(listOf(10_010L, 10_000L), book.buyPriceLevels.map { it.price })
        assertEquals(listOf(100L), book.sellPriceLevels.map { it.leftVol })
        // buy share of the resting volume: 300 / (300 + 100)
        assertEquals(listOf(0.75f), panel.progress)
        assertEquals(0, panel.resets)

        // Same book but a non-OK result: the reset count goes to 1 and the levels list keeps its
        // single entry.
        lv2.messageHandler.onReceiveMessage(request, reply(request, Service.ServiceError.ErrServiceAlreadySubscribe))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, panel.resets)
        assertEquals(1, panel.levels.size)
    }
}
