package com.soltetec.meta.ui.fragment.option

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
 * The AI chat's watchlist-analysis card (OptionStockCardFragment): it loads the watchlist overview
 * (optional/overview) from the HTTP stand-in, which answers from a data folder made here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class OptionStockCardFragmentTest {

    companion object {
        @get:ClassRule @JvmStatic
        val data = TemporaryFolder()

        @JvmStatic @BeforeClass
        fun startStandIns() {
            // parentFile.mkdirs() makes the nested folders first, since writeText fails when the
            // parent folder is missing.
            File(data.root, "http/svc/app/rjhy-finance/api/1/optional/overview.json").apply { parentFile.mkdirs() }
                .writeText("""{"code": 1, "data": {"upCount": 1, "flatCount": 0, "downCount": 1, "totalCount": 2,
                    "defeat": 0.29, "pxChangeRateAvg": 0.0196, "updateTime": 1765778400000}}""")
            StandIns.start(data.root)
        }

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    /** A defeat ratio of 0.29 shows as 29%, not 28% (0.29 × 100 is just under 29 in floating point). */
    @Test
    fun aDefeatRatioOf029ShowsAs29Percent() {
        JupiterApplication.instance.initServices()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = OptionStockCardFragment.newInstance("optional", null)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()

        // The average change 0.0196 reads as +1.96%, so that text marks the overview as shown.
        // substringAfter then keeps only what follows the first 整体 in the description.
        JobScreens.until("the overview") { "+1.96%" in JobScreens.texts(card.requireView()) }
        assertEquals("29%", card.viewBinding.tvDes.text.toString().substringAfter("整体"))
    }
}
