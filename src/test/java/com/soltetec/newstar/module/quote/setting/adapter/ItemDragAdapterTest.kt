/*
 * Runs ItemDragAdapter inside a real RecyclerView that Robolectric measures and lays out, so the
 * adapter's own bind code and click handlers run. Stocks go in through setNewData. Taps go through
 * performClick on the bound rows' views. Each step is checked twice: once on the Stock.checked
 * flags and once on the checkboxes of the bound rows. After selectAll the test lays the list out
 * again, so rows rebound with the new state can be read.
 */
package com.soltetec.newstar.module.quote.setting.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorneza.data.Stock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The watchlist edit list (ItemDragAdapter) selects stocks by row or checkbox, selects all, and pins one to the top. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemDragAdapterTest {

    /**
     * The AppCompat theme lets row layouts that use AppCompat attributes inflate on top of a plain
     * Application context.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )

    /**
     * Only name, symbol and market are set; checked and every other field keep the Stock defaults,
     * which the selection assertions start from.
     */
    private fun stock(name: String, symbol: String, market: String) = Stock().apply {
        this.name = name; this.symbol = symbol; this.market = market
    }

    /**
     * Without a measure and layout pass, LinearLayoutManager creates no rows and
     * findViewHolderForAdapterPosition returns null.
     */
    private fun layout(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 3000)
    }

    private fun bind(adapter: ItemDragAdapter): RecyclerView {
        val rv = RecyclerView(context)
        // With no item animator, a changed row is rebound directly on the next layout.
        rv.itemAnimator = null
        rv.layoutManager = LinearLayoutManager(context)
        // the placeholder row layout is match_parent tall: wrap rows so all of them fit
        rv.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) { view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT }
            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        rv.adapter = adapter
        layout(rv)
        return rv
    }

    /**
     * The cast throws if the position has no bound holder, for example before layout has run.
     */
    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i) as ItemDragAdapter.OptionalStockSettingViewHolder

    @Test
    fun rowAndCheckboxTapsSelectStocksSelectAllAppliesAndTopTapPinsTheStock() {
        val stocks = listOf(stock("贵州茅台", "600519", "SH"), stock("平安银行", "000001", "SZ"), stock("宁德时代", "300750", "SZ"))
        val adapter = ItemDragAdapter(null)
        var selectionChanges = 0
        adapter.setSelectionListener { selectionChanges++ }
        val pinned = mutableListOf<String>()
        adapter.setStockTopListener { stock, position -> pinned += "${stock.name}@$position" }
        adapter.setNewData(stocks.toMutableList())
        val rv = bind(adapter)
        assertEquals(listOf("贵州茅台", "平安银行", "宁德时代"), (0..2).map { rv.row(it).nameView.text.toString() })

        rv.row(2).rowLayout.performClick()
        rv.row(0).checkBox.performClick()
        // The two taps selected stocks 2 and 0, through different views, and each tap raised the
        // selection listener once, giving 2.
        assertEquals(listOf(true, false, true), stocks.map { it.checked })
        assertEquals(listOf(true, false, true), (0..2).map { rv.row(it).checkBox.isChecked })
        assertEquals(2, selectionChanges)
        // checked stocks come back in list order, not tap order
        assertEquals(listOf(stocks[0], stocks[2]), adapter.getCheckedStocks())

        // Tapping an already selected row clears it again.
        rv.row(2).rowLayout.performClick()
        assertEquals(listOf(stocks[0]), adapter.getCheckedStocks())

        adapter.selectAll(true)
        // selectAll only changes the data, so a layout pass is needed to rebind the visible rows
        // before their checkboxes are read.
        layout(rv)
        assertEquals(stocks, adapter.getCheckedStocks())
        assertEquals(listOf(true, true, true), (0..2).map { rv.row(it).checkBox.isChecked })
        adapter.selectAll(false)
        layout(rv)
        assertEquals(emptyList<Stock>(), adapter.getCheckedStocks())
        assertEquals(listOf(false, false, false), (0..2).map { rv.row(it).checkBox.isChecked })

        rv.row(1).topView.performClick()
        // The pin listener receives the tapped stock and its adapter position, here 1.
        assertEquals(listOf("平安银行@1"), pinned)
    }
}
