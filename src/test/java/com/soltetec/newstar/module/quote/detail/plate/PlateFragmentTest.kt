package com.soltetec.newstar.module.quote.detail.plate

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lorneza.data.Stock
import com.soltetec.common.data.R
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
 * The HK/US plate page (PlateFragment): on resume, with its chart already built, it loads the plate's detail
 * (stock/quote/detail) from the HTTP stand-in, which answers from a data folder made here, and passes it on to the
 * title bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class PlateFragmentTest {

    companion object {
        @get:ClassRule @JvmStatic
        val data = TemporaryFolder()

        @JvmStatic @BeforeClass
        fun startStandIns() {
            File(data.root, "http/zg/app/go-gmg-quote-server/api/1/stock/quote/detail.json").apply { parentFile.mkdirs() }
                .writeText("""{"code": 0, "data": {"ei": "", "loanRate": "25%", "level": "A"}}""")
            StandIns.start(data.root)
        }

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    /** A detail whose ei is empty still reaches the title bar, which shows its loan rate. */
    @Test
    fun aDetailWithAnEmptyEiStillShowsItsLoanRateInTheTitleBar() {
        JupiterApplication.instance.initServices()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val plate = Stock().apply { name = "半导体"; symbol = "BK1036"; market = "HKSECTOR"; exchange = "HKSECTOR" }
        val page = PlateFragment.newInstance(plate)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val loanRate = page.requireView().findViewById<TextView>(R.id.tv_loan_rate)
        JobScreens.until("the loan rate in the title bar") { loanRate.visibility == View.VISIBLE && "25%" in loanRate.text }
    }
}
