/*
 * Checks that the P/E band card, added under the tag "card" and restored when its activity is made
 * again, still shows the price of a quote pushed for its stock on the default EventBus.
 */
package com.soltetec.meta.ui.fragment.pe

import android.os.Looper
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

/** The AI answer's P/E band card (PeBandAnalyzeFragment). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class PeBandAnalyzeFragmentTest {

    /** The system recreates the card (e.g. after a rotation): a quote push for its stock still updates the price. */
    @Test
    fun recreatedCardTakesQuotesOfItsStock() {
        val category = CategoryInfo().apply { name = "星河科技"; setMarketCode("sh", "600123") }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PeBandAnalyzeFragment.newInstance(category, null), "card").commitNow()
        // Recreation destroys the activity and restores the card from saved state as a new
        // fragment. That is why the card is found by its tag afterwards rather than kept in a
        // variable.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The event's market and symbol match the category's sh and 600123, and its last price
        // 12.34 is the text expected in tvStockPrice.
        EventBus.getDefault().post(StockEvent(Stock().apply {
            market = "sh"; symbol = "600123"
            dynaQuotation = DynaQuotation().apply { lastPrice = 12.34 }
        }, 1))
        shadowOf(Looper.getMainLooper()).idle()
        val view = controller.get().supportFragmentManager.findFragmentByTag("card")!!.requireView()
        assertEquals("12.34", view.findViewById<TextView>(R.id.tvStockPrice).text.toString())
    }
}
