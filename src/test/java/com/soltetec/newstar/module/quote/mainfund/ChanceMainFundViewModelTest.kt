/*
 * Installs canned HTTP and answers the ranking path with one row. It then asks the view model for
 * a page and idles the main looper three times. Finally it checks both the posted resource and the
 * JSON body that was sent.
 */
package com.soltetec.newstar.module.quote.mainfund

import android.app.Application
import android.os.Looper
import com.soltetec.jupiter.shadows.CannedHttp
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The main-fund screen asks for the individual-stock net-inflow ranking page (inclusive end index, descending
 * for inflow) and posts the parsed rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChanceMainFundViewModelTest {

    @Test
    fun stockInflowRankingPageIsRequestedAndPosted() {
        CannedHttp.install()
        CannedHttp.answer(
            "stock/fund/flow/rank",
            """{"code":1,"data":[{"symbol":"600519","market":"SH","name":"贵州茅台","lastPx":1700.5,
               "netTurnover":523000000,"pxChangeRate":0.021}]}"""
        )
        val viewModel = ChanceMainFundViewModel()

        viewModel.fetchStockRankingData(true, 20, 20)
        // The request and the posting of its result may take several main-looper turns. With fewer
        // idles the LiveData could still be unset, and value!! would throw.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

        val resource = viewModel.stockRankingLiveData.value!!
        assertTrue(resource.message, resource.isSuccess)
        val row = resource.data.single()
        assertEquals("600519", row.symbol)
        assertEquals(523000000L, row.netTurnover)
        // The answer was registered by a path suffix, but the call is looked up by its full path.
        val body = JSONObject(CannedHttp.callTo("acme-capital-index/api/1/stock/fund/flow/rank").body)
        assertEquals("netTurnover", body.getString("sortField"))
        // With true as the first argument, sortType is false, the descending order used for
        // inflow.
        assertFalse(body.getBoolean("sortType"))
        assertEquals(20, body.getInt("startIndex"))
        // A start of 20 and a count of 20 give an inclusive end index of 20 + 20 - 1 = 39.
        assertEquals(39, body.getInt("endIndex"))
    }
}
