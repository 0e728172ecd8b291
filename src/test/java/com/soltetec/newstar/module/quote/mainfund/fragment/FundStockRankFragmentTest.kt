package com.soltetec.newstar.module.quote.mainfund.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.IndividualStockFundBeanItem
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
 * The main-fund stock ranking list (FundStockRankFragment): it pages the ranking (stock/fund/flow/rank, 30 rows a
 * page) from the HTTP stand-in, which answers each startIndex from a data folder made here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class FundStockRankFragmentTest {

    companion object {
        @get:ClassRule @JvmStatic
        val data = TemporaryFolder()

        private val rank get() = File(data.root, "http/zg/app/acme-capital-index/api/1/stock/fund/flow/rank")

        /** The page at [start]: 30 rows named 股票<n>, n counted from 1. */
        fun page(start: Int) = File(rank.parentFile, "${rank.name}@startIndex=$start.json").apply { parentFile.mkdirs() }
            .writeText((start + 1..start + 30).joinToString(",", """{"code": 1, "data": [""", "]}") {
                """{"name": "股票$it", "symbol": "${600000 + it}", "market": "sh", "netTurnover": ${1000000 - it}}"""
            })

        @JvmStatic @BeforeClass
        fun startStandIns() {
            page(0)
            StandIns.start(data.root)
        }

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    /** After a failed load-more, the next one asks for the same page again, so its rows are not skipped. */
    @Test
    fun aFailedLoadMoreIsAskedForAgainWithoutSkippingAPage() {
        JupiterApplication.instance.initServices()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = FundStockRankFragment.createWithFlowIn(true)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        @Suppress("UNCHECKED_CAST")
        val rows = { (list.adapter as BaseQuickAdapter<IndividualStockFundBeanItem, *>).data.map { it.name } }
        JobScreens.until("page 1") { "股票30" in rows() }

        // the user scrolls to the end while the server fails page 2 (no answer for startIndex 30: 404)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        repeat(3) { JobScreens.idle() }

        // page 2 is available again; the user scrolls back up and down to the end once more
        page(30)
        list.scrollToPosition(0)
        JobScreens.idle()
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        JobScreens.until("rows 31–60 after the failed page: ${rows().lastOrNull()}") { "股票31" in rows() }
    }
}
