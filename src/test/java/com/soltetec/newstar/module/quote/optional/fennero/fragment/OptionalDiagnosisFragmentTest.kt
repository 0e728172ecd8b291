package com.soltetec.newstar.module.quote.optional.fennero.fragment

import androidx.fragment.app.FragmentActivity
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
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
 * The watchlist diagnosis card (OptionalDiagnosisFragment): it loads the watchlist's ST status
 * (optional/special/indicator/stock/status) from the HTTP stand-in, which answers from a data folder made here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class OptionalDiagnosisFragmentTest {

    companion object {
        @get:ClassRule @JvmStatic
        val data = TemporaryFolder()

        @JvmStatic @BeforeClass
        fun startStandIns() {
            File(data.root, "http/zg/app/rjhy-finance/api/1/optional/special/indicator/stock/status.json").apply { parentFile.mkdirs() }
                .writeText("""{"code": 1, "data": {"mode": 1, "title": "2只自选股存在ST风险"}}""")
            StandIns.start(data.root)
        }

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    /** A card re-created by the system (no-arg constructor, no callback) shows the loaded ST hint instead of crashing. */
    @Test
    fun aCardRecreatedWithoutItsCallbackStillShowsTheLoadedStHint() {
        JupiterApplication.instance.initServices()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = OptionalDiagnosisFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()

        JobScreens.until("the ST hint") { "2只自选股存在ST风险" in JobScreens.texts(card.requireView()) }
    }
}
