package com.soltetec.newstar.module.quote.optional.fennero

import android.app.Activity
import android.view.View
import app.share3.SessionManager
import app.support.numbers.toSafeLongString
import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.User
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The watchlist's analysis entry (FenneRoActivity, as the watchlist's analysis button starts it for a signed-in
 * user) shows the holdings' overview, its top lists and, in its news block, the holdings' notices (the block's pages are laid in
 * its fragmentContainer); a notice's stock, a risk row and a report's stock open that stock's quote page, and the
 * title's share icon the share sheet with the overview's pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class FenneRoActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun theOverviewAndTheHoldingsNoticesShow() {
        val app = JupiterApplication.instance
        app.initServices()
        SessionManager.onLogin(User().apply { token = "tk-1"; username = "u1" }, app, "", "")
        repeat(3) { JobScreens.idle() }
        FenneRoActivity.start(app, false, "optional_page", "button_icon")
        val page = JobScreens.open(shadowOf(app).nextStartedActivity)
        val shown = JobScreens.await(page, "+1.96%", "星河科技：关于签订重大合同的公告")
        assertTrue(shown.toString(), shown.containsAll(listOf("+1.96%", "星河科技：关于签订重大合同的公告")))
        // the top lists: the holdings ranked by their 5-day and 1-month change (optional/top/rank, period current/history)
        val top = JobScreens.await(page, "-2.15%", "+3.27%").dropWhile { it != "5日累计涨幅" }.take(10)
        assertEquals(listOf("5日累计涨幅", "星河科技", "+8.34%", "远航电子", "-2.15%", "近1月累计涨幅", "星河科技", "+15.62%", "远航电子", "+3.27%"), top)

        // a notice's stock, a risk row and a report's stock each open the stock's quote page
        assertEquals("星河科技", quoteOpenedBy(page, R.id.tv_trends_stock))
        JobScreens.tap(page, "风险")
        JobScreens.await(page, "股东减持", "商誉减值")
        assertEquals("星河科技", quoteOpenedBy(page, R.id.cl_root))
        JobScreens.tap(page, "研报")
        JobScreens.await(page, "星河科技：订单放量，业绩拐点已现")
        assertEquals("星河科技", quoteOpenedBy(page, R.id.txtStockCode))

        // the title's share icon opens the share sheet with the overview's share pages
        page.findViewById<View>(com.soltetec.newstar.R.id.ll_title_right_icon_container).performClick()
        fun sheet() = ShadowDialog.getLatestDialog()?.window?.decorView?.let(JobScreens::texts).orEmpty()
        JobScreens.until("the share pages") { "已打败了62%的用户" in sheet() }
        assertTrue(sheet().toString(), sheet().containsAll(listOf("分享到", "微信", "取消", "+1.96%")))
    }

    @Test
    fun aShareCountThatIsMissingShowsZero() {
        assertEquals("0只", "${(null as Long?).toSafeLongString()}只")
    }

    private fun quoteOpenedBy(page: Activity, id: Int): String? {
        page.findViewById<View>(id).performClick()
        return shadowOf(page).nextStartedActivity?.getParcelableExtra<Stock>("stock_key")?.name
    }
}
