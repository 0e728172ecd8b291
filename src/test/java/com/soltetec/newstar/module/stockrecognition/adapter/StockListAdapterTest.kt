/*
 * Lays out a RecyclerView with StockListAdapter at a fixed size, without a window. It then reads
 * each bound row's name, code and tick box. Rows are stretched to wrap_content as they attach, so
 * all three fit. Ticks come from each Stock's checked flag. getCheckedStocks returns the ticked
 * stocks in list order, and setAllChecked changes every flag at once. A tap on a tick box reaches
 * the item-child click listener with its view and position.
 */
package com.soltetec.newstar.module.stockrecognition.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/** Stock recognition: the recognised stocks list shows each stock with its tick box and hands the ticked ones to the batch add. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StockListAdapterTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )

    /**
     * Builds a Stock with just the fields the row shows and the flag the adapter reads for its
     * tick.
     */
    private fun stock(code: String, market: String, name: String, checked: Boolean) =
        Stock().apply { symbol = code; this.market = market; this.name = name; this.checked = checked }

    /**
     * An exact 1000×3000 px measure and layout make the RecyclerView create and bind its rows. The
     * height leaves room for three wrapped rows.
     */
    private fun layout(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 3000)
    }

    @Test
    fun recognisedStocksAreListedAndTheTickedOnesCollected() {
        val adapter = StockListAdapter()
        val taps = mutableListOf<String>()
        // Records whether the tapped child was the tick box, plus the stock at that position.
        // "true" in a record means the view was cb_select, not that the box is ticked.
        adapter.setOnItemChildClickListener { a, view, position ->
            taps += "${view.id == R.id.cb_select} ${(a.getItem(position) as Stock).name}"
        }
        val rv = RecyclerView(context)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
        // the placeholder row layout is match_parent tall: wrap rows so all fit
        rv.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            // Runs on each attach, before the row is measured, so the wrap height applies on the
            // first pass.
            override fun onChildViewAttachedToWindow(view: View) { view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT }
            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        adapter.setNewData(
            mutableListOf(
                stock("600519", "sh", "Moutai", true), stock("000001", "sz", "PingAn", false),
                stock("00700", "hk", "Tencent", false)
            )
        )
        layout(rv)

        fun row(i: Int) = rv.getChildAt(i)
        assertEquals(3, rv.childCount)
        assertEquals(listOf("Moutai", "PingAn", "Tencent"), (0 until 3).map { row(it).findViewById<TextView>(R.id.tv_stock_name).text.toString() })
        // A-share codes show the symbol with the upper-cased market: 600519 + sh → 600519.SH. The
        // hk stock shows its bare symbol, 00700.
        assertEquals(listOf("600519.SH", "000001.SZ", "00700"), (0 until 3).map { row(it).findViewById<TextView>(R.id.tv_code).text.toString() })
        assertEquals(listOf(true, false, false), (0 until 3).map { row(it).findViewById<CheckBox>(R.id.cb_select).isChecked })
        // Only the first stock was created with checked = true.
        assertEquals(listOf("Moutai"), adapter.getCheckedStocks().map { it.name })

        row(1).findViewById<CheckBox>(R.id.cb_select).performClick()
        assertEquals(listOf("true PingAn"), taps)

        // "select all" ticks every row and all of them go to the batch add
        adapter.setAllChecked(true)
        // Laying out again and draining the main looper lets the rows rebind with the new flags
        // before their boxes are read.
        layout(rv)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, true, true), (0 until 3).map { row(it).findViewById<CheckBox>(R.id.cb_select).isChecked })
        assertEquals(listOf("Moutai", "PingAn", "Tencent"), adapter.getCheckedStocks().map { it.name })
        // Clearing every flag leaves nothing for the batch add: an empty list, not null.
        adapter.setAllChecked(false)
        assertEquals(emptyList<Stock>(), adapter.getCheckedStocks())
    }
}
