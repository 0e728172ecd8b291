/*
 * Builds one recommended-stock row inside a real RecyclerView and reads back the code cell for a
 * stock whose market is null. The key-value store is reset and initialized first, then the adapter
 * gets a one-item list, and an explicit measure and layout makes the RecyclerView create and bind
 * that row before the check.
 */
package com.soltetec.newstar.module.quote.optional.fennero.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.kvstore.PrefsStore
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.meta.data.SearchStockBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The watchlist's recommended-stock rows (OptionalRecommendItemAdapter) show the code as symbol.MARKET, or dashes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", application = Application::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class OptionalRecommendItemAdapterTest {

    /**
     * Wraps the application in an AppCompat theme, which AppCompat widgets need in order to
     * inflate.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )

    /** A stock whose market is missing shows "--" as its code, not "600000.null". */
    @Test
    fun aStockWithoutMarketShowsDashesAsItsCode() {
        // Clears the ShadowMMKV store so values written by earlier tests in the same JVM do not
        // reach this row.
        ShadowMMKV.reset()
        PrefsStore.init(RuntimeEnvironment.getApplication(), false)
        val adapter = OptionalRecommendItemAdapter()
        val rv = RecyclerView(context)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
        adapter.setNewData(mutableListOf(SearchStockBean(Stock().apply { symbol = "600000"; name = "浦发银行"; market = null })))
        // Exact 1000 by 2000 measure specs and the layout after them make the RecyclerView bind
        // its visible rows; without them findViewHolderForAdapterPosition(0) returns null and the
        // !! throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 2000)

        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // With symbol "600000" and market null, the expected text is "--" for the whole code, not
        // a partial code.
        assertEquals("--", row.findViewById<TextView>(R.id.tv_code).text.toString())
    }
}
