package com.soltetec.jupiter.module.peldatec

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.sina.ggt.httpprovider.CannedHttp2
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.module.peldatec.individual.fragment.LookIndividualFragment
import com.soltetec.jupiter.shadows.CannedHttp
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Market sentiment: PeldaTecActivity asks for the trade days (answered by the test transport), sets up its two
 * pages and hands the market page the newest day; the market page, once shown, loads that day's make-money banner.
 * On 看个股 the 竞价 list reads each stock's figures on its line, under the sort titles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class PeldaTecActivityTest {

    @Test
    fun marketPageLoadsTheNewestTradeDay() {
        CannedHttp.install()
        CannedHttp2.answer("{}")
        CannedHttp.answer("market/mood/trade/list", """{"code":1,"message":"ok","data":[1702598400000,1702512000000]}""")
        CannedHttp.answer("market/money/effect/history/Info",
            """{"code":1,"message":"ok","data":{"boardSuccessRate":0.72,"count":58,"profitRate":0.47}}""")

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PeldaTecActivity.start(host, "optional")
        val activity = Robolectric.buildActivity(PeldaTecActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

        assertEquals("1702598400000", CannedHttp.callTo("market/money/effect/history/Info").request.url.queryParameter("tradingDay"))
        val market = activity.supportFragmentManager.fragments.filterIsInstance<LookMarketFragment>().single()
        assertEquals("今日打板成功率72.00%，了解详情", market.viewBinding.textView.text.toString())
    }

    /** The day each of the five 看个股 lists last asked for, by the end of their request path. */
    private fun listDays() = listOf("bidding/info/list", "2/stock/limit/up/list", "2/stock/limit/up/broken/board/list",
        "stock/drop-stop/Info/list", "stock/history/drop-stop/Info/list")
        .map { CannedHttp.callTo(it).request.url.queryParameter("tradingDay") }

    @Test
    fun stockListsLoadTheChosenDay() {
        CannedHttp.install()
        CannedHttp2.answer("{}")
        CannedHttp.answer("market/mood/trade/list", """{"code":1,"message":"ok","data":[1702598400000,1702512000000]}""")

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PeldaTecActivity.start(host, "optional", tabPosition = 1)
        val controller = Robolectric.buildActivity(PeldaTecActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals("1702598400000", CannedHttp.callTo("bidding/info/list").request.url.queryParameter("tradingDay"))

        // picking the day before reloads every list with that day
        controller.get().supportFragmentManager.fragments.filterIsInstance<LookIndividualFragment>().single()
            .updateSelectTime(1702512000000)
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(List(5) { "1702512000000" }, listDays())

        // after a rotation, a day picked reaches the restored lists as well
        controller.recreate()
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        CannedHttp.calls.clear()
        controller.get().supportFragmentManager.fragments.filterIsInstance<LookIndividualFragment>().single()
            .updateSelectTime(1702425600000)
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(List(5) { "1702425600000" }, listDays())
    }
}
