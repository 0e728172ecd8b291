/*
 * Adds the P/E analysis card for one stock to a bare activity under the tag "card". It checks the
 * card's legend and, after the activity is made again, that a pushed quote for the stock reaches
 * its price. The card is always looked up by tag, because recreation replaces the fragment
 * instance.
 */
package com.soltetec.meta.ui.fragment.pe

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lorneza.data.DynaQuotation
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.meta.R
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The AI answer's P/E analysis card (PeAnalyzeFragment). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class PeAnalyzeFragmentTest {

    /**
     * Its market and symbol, sh and 600123, are the ones the pushed Stock carries, so the quote
     * belongs to this card.
     */
    private val category = CategoryInfo().apply { name = "星河科技"; setMarketCode("sh", "600123") }

    /**
     * Returns the controller rather than the activity, so a test can recreate the host. commitNow
     * makes the card's view exist before this returns.
     */
    private fun show() = Robolectric.buildActivity(FragmentActivity::class.java).setup().also {
        it.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PeAnalyzeFragment.newInstance(category, "pe", null), "card").commitNow()
        // Runs the work the card posted to the main looper while it was starting.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The chart shows its three legend items. */
    @Test
    fun chartShowsItsLegend() {
        val view = show().get().supportFragmentManager.findFragmentByTag("card")!!.requireView()
        val legend = view.findViewById<ViewGroup>(R.id.llLegendLayout)
        // Order counts here: each legend child must hold a tvLegendLabel, and the labels are read
        // first to last.
        assertEquals(listOf("市盈率", "行业平均", "行业历史均值"),
            (0 until legend.childCount).map { legend.getChildAt(it).findViewById<TextView>(R.id.tvLegendLabel).text.toString() })
    }

    /** The system recreates the card (e.g. after a rotation): a quote push for its stock still updates the price. */
    @Test
    fun recreatedCardTakesQuotesOfItsStock() {
        val controller = show()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        EventBus.getDefault().post(StockEvent(Stock().apply {
            market = "sh"; symbol = "600123"
            dynaQuotation = DynaQuotation().apply { lastPrice = 12.34 }
        }, 1))
        // Lets the main looper deliver the event, and any update it posts, before the price is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val view = controller.get().supportFragmentManager.findFragmentByTag("card")!!.requireView()
        assertEquals("12.34", view.findViewById<TextView>(R.id.tvStockPrice).text.toString())
    }
}
