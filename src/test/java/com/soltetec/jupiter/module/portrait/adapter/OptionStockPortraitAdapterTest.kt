/*
 * Binds OptionStockPortraitAdapter into a RecyclerView that is measured and laid out by hand,
 * reads rows through their view binding, and checks texts and colours. It then changes the first
 * stock, overwrites that row's title by hand, and notifies with a payload. This shows that only
 * the prices and their colours are rebound. Label taps reach the test through the child-list click
 * listener, which collects label names.
 */
package com.soltetec.jupiter.module.portrait.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.ItemOptionalStockPortraitBinding
import com.soltetec.jupiter.module.stockportrait.data.HotFocusStock
import com.soltetec.jupiter.module.stockportrait.data.StockPortraitRecommendLabelItem
import com.soltetec.jupiter.module.stockportrait.data.StockPortraitRecommendLabels
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The watchlist portrait list (OptionStockPortraitAdapter) shows each holding's quote and its label grid, and refreshes prices by payload. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OptionStockPortraitAdapterTest {

    /**
     * Rows are inflated with this AppCompat light theme wrapped around the application rather than
     * with the bare application context.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )

    /**
     * The list has no window, so measure and layout are called directly with exact sizes. Without
     * a layout pass no view holders exist for findViewHolderForAdapterPosition.
     */
    private fun layout(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 3000)
    }

    private fun labels(vararg items: StockPortraitRecommendLabelItem) = StockPortraitRecommendLabels().apply { addAll(items) }

    /**
     * The !! fails the test if row i has not been laid out.
     */
    private fun RecyclerView.row(i: Int) = ItemOptionalStockPortraitBinding.bind(findViewHolderForAdapterPosition(i)!!.itemView)

    @Test
    fun rowsShowQuoteAndLabelsAndPayloadRefreshesOnlyPrices() {
        // The expected texts trace these values: change 0.0123 must show as +1.23% and price 12.3
        // as 12.30. There are two labels, one with pon 1 and one with pon -1.
        val rising = HotFocusStock("600519", "sh", 1, "贵州茅台", 0.0123, 12.3,
            labels(StockPortraitRecommendLabelItem(labelName = "业绩预增", pon = 1), StockPortraitRecommendLabelItem(labelName = "主力流出", pon = -1)))
        // A null price must show as "- -", a change of -0.02 as -2.00% in green, and an empty
        // label set must hide the label grid.
        val falling = HotFocusStock("000001", "sz", 1, "平安银行", -0.02, null, labels())
        val adapter = OptionStockPortraitAdapter()
        val tapped = mutableListOf<String>()
        // Records the labelName of the tapped child item. The cast fails if the child adapter's
        // item is not a label item.
        adapter.setOnChildRVOnItemClickListener { a, _, position -> tapped += (a.getItem(position) as StockPortraitRecommendLabelItem).labelName!! }
        adapter.setNewData(mutableListOf(rising, falling))

        val rv = RecyclerView(context)
        // With no item animator, the payload change is applied in the next layout with no
        // animation pending.
        rv.itemAnimator = null
        rv.layoutManager = LinearLayoutManager(context)
        // the placeholder row layout is match_parent tall: wrap rows so both fit
        rv.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) { view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT }
            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        rv.adapter = adapter
        layout(rv)

        // Rising figures are expected in common_quote_red and falling ones in common_quote_green.
        val red = ContextCompat.getColor(context, R.color.common_quote_red)
        val green = ContextCompat.getColor(context, R.color.common_quote_green)
        with(rv.row(0)) {
            assertEquals("贵州茅台", titleText.text.toString())
            assertEquals(listOf("12.30", "+1.23%"), listOf(firstText.text.toString(), secondText.text.toString()))
            // A positive change colours both the price and the rate red.
            assertEquals(listOf(red, red), listOf(firstText.currentTextColor, secondText.currentTextColor))
            assertEquals(View.VISIBLE, listView.visibility)
            assertEquals(2, listView.adapter!!.itemCount)
            (listView.findViewHolderForAdapterPosition(1)!!.itemView).performClick()
        }
        // Clicking the second label cell must deliver 主力流出, the second label passed in.
        assertEquals(listOf("主力流出"), tapped)
        with(rv.row(1)) {
            assertEquals(listOf("- -", "-2.00%"), listOf(firstText.text.toString(), secondText.text.toString()))
            assertEquals(green, secondText.currentTextColor)
            assertEquals(View.GONE, listView.visibility)
        }

        // a live quote arrives: the payload rebinds the prices and their colour
        rising.lastPx = 11.8
        rising.pxChangeRate = -0.005
        // The title is overwritten by hand so that a full rebind would reset it. If it still reads
        // "unchanged" afterwards, the payload path skipped the title.
        rv.row(0).titleText.text = "unchanged"
        // The payload string must match what the adapter checks for. The layout call that follows
        // performs the rebind.
        adapter.notifyItemChanged(0, "payload_item_stock")
        layout(rv)
        with(rv.row(0)) {
            // 11.8 must show as 11.80 and -0.005 as -0.50%, both now green.
            assertEquals(listOf("11.80", "-0.50%"), listOf(firstText.text.toString(), secondText.text.toString()))
            assertEquals(green, firstText.currentTextColor)
            assertEquals("unchanged", titleText.text.toString())
        }
    }
}
