package com.soltetec.jupiter.module.stockportrait

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.nugget.navigation.NavigationRouter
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * J49: the stock-portrait page opens from its deep link (route /stockPortrait) and shows the hot stocks the portrait
 * server answers, each with its labels, price and change.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class StockPortraitActivityTest {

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
    fun theDeepLinkOpensTheHotStocksWithTheirLabels() {
        JupiterApplication.instance.initServices()
        val app = RuntimeEnvironment.getApplication()
        NavigationRouter.handleUrl(app, "ytx://appKey/stockPortrait", "title", "push", "")
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.last()
        val page = Robolectric.buildActivity(StockPortraitActivity::class.java, intent).setup().get()
        repeat(10) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        val shown = texts(page.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "星河科技", "云计算龙头", "业绩预增", "12.34", "+5.20%", "远航电子", "股东减持", "8.50", "-1.28%")))
    }
}
