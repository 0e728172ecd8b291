package com.soltetec.newstar.module.quote.quote.quotelist.rank

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File

/**
 * The full A-share rank list opened by the /hs_all_ranking_list link (AppRouterService.openAllRankList, no sort
 * extras) sorts by its own default column and lists the back end's stocks; with the default extras forwarded as a
 * DEFAULT-order config the page found no sorted column and threw. A row is one line: its price stands level with its
 * name, under the header's 最新价, and stays under it as the header scrolls sideways. The HK list (/hk_all_ranking_list)
 * on the same page lists the HK main board and its back arrow leaves it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class HSQuoteRankActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Test
    fun allRankingLinkListsTheStocks() {
        val page = JobScreens.link("hs_all_ranking_list")
        val shown = JobScreens.await(page, "远航电子")
        JobScreens.shot(page, "rank-all")
        assertEquals(listOf("星河科技", "600123.SH", "12.34", "+5.20%"), shown.drop(shown.indexOf("星河科技")).take(4))
        assertEquals(listOf("远航电子", "000456.SZ", "8.50", "-1.28%"), shown.drop(shown.indexOf("远航电子")).take(4))

        fun box(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val header = page.findViewById<View>(R.id.scroll_view)
        val title = header.findViewById<TextView>(R.id.tv_price)
        val row = page.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
        assertEquals("最新价", title.text.toString())
        for (x in listOf(0, 400)) {
            header.scrollTo(x, 0)
            JobScreens.idle()
            val name = box(row.findViewById(R.id.tv_name))
            val price = box(row.findViewById<TextView>(R.id.tv_price).also { assertEquals("12.34", it.text.toString()) })
            assertTrue("price $price beside name $name", price.top < name.bottom && price.bottom > name.top && (x > 0 || price.left >= name.right))
            assertEquals("price under 最新价 at scroll $x", box(title).left, price.left)
        }
    }

    @Test
    fun hkRankingLinkListsTheStocksAndItsArrowLeaves() {
        val page = JobScreens.link("hk_all_ranking_list")
        val shown = JobScreens.await(page, "金帆置业")
        assertEquals("全部榜单", shown.first())
        assertEquals(listOf("海星航运", "09901", "15.620", "+4.83%"), shown.drop(shown.indexOf("海星航运")).take(4))
        val arrow = page.findViewById<android.view.View>(com.soltetec.jupiter.R.id.iv_title_left)
        assertTrue(arrow.isShown && arrow.width > 0)
        arrow.performClick()
        assertTrue(page.isFinishing)
    }
}
