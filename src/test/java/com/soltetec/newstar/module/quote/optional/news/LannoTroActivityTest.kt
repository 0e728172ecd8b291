package com.soltetec.newstar.module.quote.optional.news

import android.view.View
import app.share3.SessionManager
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
import java.io.File

/**
 * The watchlist's news entry (LannoTroActivity, as OptionalFragment's 资讯 button starts it) asks for the
 * notices of the signed-in user's holdings and lists each with its stock, change and date; its risk and research
 * tabs list the holdings' risk counts and reports, and a report's stock opens that stock's quote page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class LannoTroActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun theHoldingsNoticesAreListed() {
        JupiterApplication.instance.initServices()
        SessionManager.onLogin(User().apply { token = "tk-1"; username = "u1" }, JupiterApplication.instance, "", "")
        repeat(3) { JobScreens.idle() }
        val intent = android.content.Intent(JupiterApplication.instance, LannoTroActivity::class.java)
            .putExtra("defaultIndex", 0).putExtra("pageSource", "optional_page").putExtra("tab_title", "")
        val page = JobScreens.open(intent)
        val shown = JobScreens.await(page, "星河科技：关于签订重大合同的公告", "远航电子：股东减持计划预披露")
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "星河科技：关于签订重大合同的公告", "星河科技", "+5.20%", "2025-12-14",
            "远航电子：股东减持计划预披露", "远航电子", "-1.28%", "2025-12-13")))

        val tabs = JobScreens.await(page, "600123", "星河科技：订单放量，业绩拐点已现")
        assertTrue(tabs.toString(), tabs.containsAll(listOf("600123", "000456", "星河科技：订单放量，业绩拐点已现", "买入", "远航电子：消费电子回暖，毛利率改善")))
        page.findViewById<View>(R.id.tv_go_detail).performClick()
        assertEquals("星河科技", shadowOf(page).nextStartedActivity?.getParcelableExtra<Stock>("stock_key")?.name)
    }
}
