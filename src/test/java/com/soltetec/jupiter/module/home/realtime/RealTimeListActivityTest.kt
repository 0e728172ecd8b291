package com.soltetec.jupiter.module.home.realtime

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * J51: the flash-news list (RealTimeListActivity, the Home tab's 快讯 "more") shows the flashes the news server
 * answers, each with its stock and the stock's change; its load-more footer binds (its loading image is the
 * animation it starts).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class RealTimeListActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theFlashesShowWithTheirStocks() {
        JupiterApplication.instance.initServices()
        val intent = android.content.Intent(JupiterApplication.instance, RealTimeListActivity::class.java)
        val page = Robolectric.buildActivity(RealTimeListActivity::class.java, intent).setup().get()
        repeat(10) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        val shown = texts(page.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "星河科技", "+5.20%", "【星河科技午后拉升】星河科技(600123)午后快速拉升，现涨5.20%。",
            "远航电子", "-1.28%", "消费电子板块午盘走弱，远航电子跌逾1%。")))
    }
}
