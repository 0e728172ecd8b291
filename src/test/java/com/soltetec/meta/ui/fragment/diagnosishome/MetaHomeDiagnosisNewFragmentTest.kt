package com.soltetec.meta.ui.fragment.diagnosishome

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.MainActivity
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.jupiter.widget.CheckableLinearLayoutGroup
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.io.File
import java.time.Duration

/**
 * J57, the AI tab (tab 2 → MetaHomeDiagnosisNewFragment) against the shared data: the word cloud
 * (ai-gateway word/cloud/query) shows its words and the question marquee its hint questions (library jfzg_xcx_ssaw).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class MetaHomeDiagnosisNewFragmentTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    private fun idle(ms: Long) {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / 3))
            Thread.sleep(ms / 3)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aiTabShowsTheWordCloudAndHintQuestions() {
        JupiterApplication.instance.initServices()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1500)
        main.findViewById<CheckableLinearLayoutGroup>(R.id.nav_group).getChildAt(2).performClick()
        idle(3000)
        val shown = texts(main.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("星河科技", "电子板块", "北向资金")))
        assertTrue(shown.toString(), shown.any { it == "星河科技后市怎么看" || it == "远航电子主力资金流向" })
    }
}
