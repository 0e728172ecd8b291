/*
 * Checks PeldaTecViewModel and a quote mapping without a screen. The first test registers a canned
 * JSON answer with CannedHttp, calls fetchMakeMoneyData, then drains the main looper so the posted
 * Resource can be read back from makeMoneyInfoLiveData. The second test maps a QuoteData straight
 * to a market index item.
 */
package com.soltetec.jupiter.module.peldatec

import android.app.Application
import android.os.Looper
import com.nortevio.stock.chartmeta.model.QuoteData
import com.soltetec.jupiter.shadows.CannedHttp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import quote.toMarketIndexItem

/** The market-sentiment screen's make-money effect is fetched for a trading day and posted as a success. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PeldaTecViewModelTest {

    @Test
    fun makeMoneyEffectOfTradingDayIsPosted() {
        CannedHttp.install()
        CannedHttp.answer(
            "market/money/effect/history/Info",
            """{"code":1,"message":"ok","data":{"boardSuccessRate":0.62,"count":58,"profitRate":0.47}}"""
        )
        val viewModel = PeldaTecViewModel()

        viewModel.fetchMakeMoneyData(20231215L)
        // Three idle passes let the request's result reach the main thread before the LiveData is
        // read. The asserted figures are the canned JSON's 0.62, 58 and 0.47, unchanged.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

        val resource = viewModel.makeMoneyInfoLiveData.value!!
        assertTrue(resource.message, resource.isSuccess)
        assertEquals(0.62, resource.data.boardSuccessRate!!, 0.0)
        assertEquals(58, resource.data.count)
        assertEquals(0.47, resource.data.profitRate!!, 0.0)
        val call = CannedHttp.callTo("rjhy-finance/api/1/market/money/effect/history/Info")
        // The Long 20231215 passed above must appear as the string 20231215 in the recorded call's
        // tradingDay query parameter.
        assertEquals("20231215", call.request.url.queryParameter("tradingDay"))
    }

    @Test
    fun indexTrendBarsKeepVolumeAndTurnover() {
        // Volume 1200.0 must come out as businessAmount and amount 35000.0 as businessBalance. The
        // 10f argument is not checked here.
        val item = QuoteData().apply { volume = 1200.0; amount = 35000.0 }.toMarketIndexItem(10f)
        assertEquals(1200.0, item.businessAmount!!, 0.0)
        assertEquals(35000.0, item.businessBalance!!, 0.0)
    }
}
