package com.soltetec.meta.ui.fragment.stockselection

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.meta.data.Factor
import com.soltetec.meta.data.ValueType
import com.soltetec.meta.data.ZalriTiaChat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The AI chat's stock-screening card (StockFactorSelectionCardFragment), made from a chat answer as the chat makes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class StockFactorSelectionCardFragmentTest {

    /** A screening that found no stock shows its card with a count of 0 and the default columns, without crashing. */
    @Test
    fun aScreeningWithNoStocksShowsAnEmptyCard() {
        val chat = ZalriTiaChat(
            factorList = arrayListOf(Factor("市盈率", ValueType(false, 2, "", 1))),
            stockList = emptyList(),
        )
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = StockFactorSelectionCardFragment.newInstance(chat)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()

        assertEquals("筛选出以下0只股票供参考", card.viewBinding.titleText.text.toString())
        val header = card.viewBinding.headContainer
        assertEquals(listOf("市盈率", "涨跌幅", "最新价"),
            (0 until header.childCount).map { (header.getChildAt(it) as TextView).text.toString() })
    }
}
