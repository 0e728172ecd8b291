package com.soltetec.newstar.module.quote.detail.plate

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorneza.data.Stock
import com.soltetec.common.data.R
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.R as AppR
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    /**
     * A plate with more stocks than one page (100 rows): scrolling to the end of its stock list brings the rest, and
     * once all of them are shown, scrolling to the end again asks the quote server for nothing more.
     */
    @Test
    fun aPlateLongerThanAPageShowsTheRestOnScrollingToTheEndAndThenStopsAsking() {
        File(data.root, "quote/HKSECTORBK1036.json").apply { parentFile.mkdirs() }
            .writeText((1..150).joinToString(",", """{"InstrumentList": [""", "]}") { "\"%05d.HK\"".format(it) })
        File(data.root, "http/zg/app/go-gmg-quote-server/api/1/stock/quote/stocks.json").apply { parentFile.mkdirs() }
            .writeText((1..150).joinToString(",", """{"code": 0, "data": {"stockMap": {""", "}}}") {
                """"%05d.HKSECTOR": {"name": "港股$it", "market": "HK"}""".format(it)
            })
        JupiterApplication.instance.initServices()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val plate = Stock().apply { name = "半导体"; symbol = "BK1036"; market = "HKSECTOR"; exchange = "HKSECTOR" }
        val page = PlateFragment.newInstance(plate)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = page.requireView().findViewById<RecyclerView>(AppR.id.plate_rc)
        val rows = { list.adapter?.itemCount ?: 0 }
        JobScreens.until("the first page of the plate's stocks") { rows() == 100 }

        // the user scrolls the list down to its end (from higher up, a finger drags it up over its last rows)
        fun scrollToTheEnd() {
            list.scrollToPosition(0)
            JobScreens.idle()
            list.scrollToPosition(rows() - 3)
            JobScreens.idle()
            JobScreens.finger(host, list, dy = -list.height / 2)
        }
        JobScreens.printed { asked ->
            scrollToTheEnd()
            JobScreens.until("rows 101–150 after scrolling to the end of the first 100") { rows() == 150 }
            list.scrollToPosition(149)
            JobScreens.idle()
            assertTrue("the last stock in view: ${JobScreens.texts(list)}", "港股150" in JobScreens.texts(list))
            val loads = { asked.toString().lines().count { "ReqInstrumentList HKSECTORBK1036" in it } }
            val shown = loads()

            // every stock is shown: scrolling to the end again loads nothing more
            repeat(2) { scrollToTheEnd(); repeat(3) { JobScreens.idle() } }
            assertEquals("the plate's stocks asked for again at the end of the whole list", shown, loads())
        }
    }

}
