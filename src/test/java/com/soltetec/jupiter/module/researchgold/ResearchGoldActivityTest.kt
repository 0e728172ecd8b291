package com.soltetec.jupiter.module.researchgold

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
 * J48: the research-report page opens from its deep link (ytx://…/researchGold, route /researchGold) and shows what
 * the report server answers: the morning-meeting reports, the stocks and industries most written about and the
 * latest reports with their target prices.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class ResearchGoldActivityTest {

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
    fun theDeepLinkOpensTheReportsTheServerAnswers() {
        JupiterApplication.instance.initServices()
        val app = RuntimeEnvironment.getApplication()
        NavigationRouter.handleUrl(app, "ytx://appKey/researchGold?page_source=banner", "title", "push", "")
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.last()
        val page = Robolectric.buildActivity(ResearchGoldActivity::class.java, intent).setup().get()
        repeat(10) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        val shown = texts(page.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "今日晨会", "最新研报", "星河科技：云业务放量，维持买入", "远航电子：新品周期开启", "北辰证券", "15.00",
            "软件开发", "消费电子", "+8.30%")))
    }
}
