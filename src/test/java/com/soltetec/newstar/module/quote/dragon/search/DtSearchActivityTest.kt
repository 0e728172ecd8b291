/*
 * Serves two canned search pages from a class-wide temporary folder through StandIns, in files
 * named for the types query: stock,department holds stocks 1 to 30, and stock alone holds 31 and
 * 32. The test opens the dragon-tiger link, taps its search icon, types a keyword through the
 * input connection and drags the result list until the adapter holds 32 entries.
 */
package com.soltetec.newstar.module.quote.dragon.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.common.data.R
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.module.quote.dragon.search.result.list.DtSearchStockAdapter
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The dragon-tiger search, opened from the dragon-tiger list's search icon: a keyword typed in the search box at the
 * top lists the matching stocks 30 at a time, and scrolling to the end of a full page asks for the next one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class DtSearchActivityTest {

    companion object {
        @get:ClassRule @JvmStatic
        val data = TemporaryFolder()

        /**
         * Builds one answer from a range, with %02d padding: page(1, 30) gives 600101 through
         * 600130, and page(31, 32) gives 600131 and 600132, named 龙虎31 and 龙虎32.
         */
        private fun page(from: Int, to: Int) = (from..to).joinToString(",", "{\"code\":1,\"data\":{\"department\":[],\"stock\":[", "]}}") {
            "{\"symbol\":\"6001%02d\",\"name\":\"龙虎%02d\",\"market\":\"sh\"}".format(it, it)
        }

        @JvmStatic @BeforeClass
        fun startStandIns() {
            val dir = File(data.root, "http/zg/app/rjhy-quote-search/api/1/stock").apply { mkdirs() }
            // A full page of 30 entries is what makes scrolling to the end ask for more, and 32 is
            // reached only after the second file has been served.
            File(dir, "entrance@types=stock,department.json").writeText(page(1, 30))
            File(dir, "entrance@types=stock.json").writeText(page(31, 32))
            StandIns.start(data.root)
        }

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun scrollingToTheEndLoadsTheNextStocks() {
        val ranking = JobScreens.link("tigersAndDragons")
        JobScreens.finger(ranking, ranking.findViewById<View>(R.id.iv_search))
        val page = JobScreens.open(shadowOf(ranking).nextStartedActivity)
        val edit = JobScreens.views(page.window.decorView).filterIsInstance<EditText>().first()
        JobScreens.finger(page, edit)
        // The text is committed through the editor's input connection, as a keyboard would enter
        // it.
        edit.onCreateInputConnection(EditorInfo())!!.commitText("龙虎", 1)
        JobScreens.await(page, "龙虎01")
        // Several lists can be on the page, so the one picked is the list whose adapter is
        // DtSearchStockAdapter.
        val list = JobScreens.views(page.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is DtSearchStockAdapter }
        val adapter = list.adapter as DtSearchStockAdapter
        // Makes at most 30 upward drags of 900 px and stops once 32 entries are loaded.
        repeat(30) { if (adapter.data.size < 32) JobScreens.finger(page, list, dy = -900) }
        JobScreens.until("the next page of stocks") { adapter.data.size == 32 }
    }
}
