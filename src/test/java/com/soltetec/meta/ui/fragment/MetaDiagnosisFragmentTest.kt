package com.soltetec.meta.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The virtual diagnosis home (MetaDiagnosisFragment): its market barometer polls the sun-rain data (market/sun/rain)
 * from the HTTP stand-in, which answers from a data folder made here (the recommend list it also loads is empty).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class MetaDiagnosisFragmentTest {

    companion object {
        @get:ClassRule @JvmStatic
        val data = TemporaryFolder()

        @JvmStatic @BeforeClass
        fun startStandIns() {
            fun answer(path: String, json: String) =
                File(data.root, "http/svc/app/$path.json").apply { parentFile.mkdirs() }.writeText(json)
            answer("rjhy-finance/api/1/market/sun/rain", """{"code": 1, "data": {"upDownDistributed": null}}""")
            answer("go-stock-diagnosis/api/1/stock/a/hot/search", """{"code": 1, "data": []}""")
            StandIns.start(data.root)
        }

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    /** A sun-rain answer without its up/down distribution shows counts of 0 instead of crashing the page. */
    @Test
    fun aSunRainAnswerWithoutDistributionShowsZeroCounts() {
        JupiterApplication.instance.initServices()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = MetaDiagnosisFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val counts = page.viewBinding.run { listOf(tvRiseLimitCount, tvRiseCount, tvFallCount, tvFallLimitCount) }
        JobScreens.until("the sun-rain counts") { counts.all { it.text.isNotEmpty() } }
        assertEquals(listOf("涨停0家", "涨0家", "跌0家", "跌停0家"), counts.map { it.text.toString() })
    }
}
