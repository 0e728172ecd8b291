/*
 * Builds a HistoryResultLabelView off-screen, feeds it its own label list and binds the inflated
 * layout. It then checks which columns the header shows and which of them sort. A chain of taps
 * drives each sort icon from default to down to up. The sortTypeCallBack is set before any tap, so
 * every report lands in the sorts list in tap order. Icons are compared by identity (assertSame)
 * with the view's own drawableDefault, drawableDown and drawableUp fields.
 */
package com.soltetec.newstar.module.special.historylist

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import android.widget.TextView
import com.soltetec.jupiter.databinding.FundResultStockLabelLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The strategy back-test history header (HistoryResultLabelView) sorts by a tapped column and reports field and order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryResultLabelViewTest {

    /**
     * The view is built in this AppCompat-themed wrapper rather than in the bare Application,
     * which carries no AppCompat theme.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )

    /**
     * Every child is cast to TextView, so a header child of any other type fails the test with a
     * ClassCastException.
     */
    private fun LinearLayout.labels() = (0 until childCount).map { getChildAt(it) as TextView }
    /**
     * single fails when no label, or more than one, carries the name.
     */
    private fun LinearLayout.label(name: String) = labels().single { it.text.toString() == name }
    /**
     * compoundDrawables is ordered left, top, right, bottom, so index 2 is the icon drawn to the
     * right of the title.
     */
    private fun TextView.sortIcon() = compoundDrawables[2]

    @Test
    fun tappingSortableColumnsCyclesTheirOrderResetsTheOthersAndReportsTheServerField() {
        val view = HistoryResultLabelView(context)
        val sorts = mutableListOf<String>()
        view.sortTypeCallBack = { field, sortType -> sorts += "$field $sortType" }
        view.setDataList(view.buildLabels())
        // The view's first child is the inflated header layout; binding it exposes both label
        // containers.
        val binding = FundResultStockLabelLayoutBinding.bind(view.getChildAt(0))

        // The name column sits alone in contentContainer; the seven data columns sit in
        // labelContainer.
        assertEquals(listOf("股票名称"), binding.contentContainer.labels().map { it.text.toString() })
        assertEquals(listOf("入选价", "最新价", "最大涨幅", "涨跌幅", "入选时间", "市盈率(TTM)", "所属行业"),
            binding.labelContainer.labels().map { it.text.toString() })
        // With no click listener, 涨跌幅 never sorts and never reports.
        assertFalse(binding.labelContainer.label("涨跌幅").hasOnClickListeners())
        assertSame(view.drawableDefault, binding.labelContainer.label("最大涨幅").sortIcon())

        // First tap on an idle column: default → down, reported as "maxChangeRate down".
        binding.labelContainer.label("最大涨幅").performClick()
        assertSame(view.drawableDown, binding.labelContainer.label("最大涨幅").sortIcon())
        binding.labelContainer.label("最大涨幅").performClick()
        assertSame(view.drawableUp, binding.labelContainer.label("最大涨幅").sortIcon())

        // Tapping a second column starts it at down and puts the previous column back to default.
        binding.labelContainer.label("入选时间").performClick()
        assertSame(view.drawableDown, binding.labelContainer.label("入选时间").sortIcon())
        assertSame(view.drawableDefault, binding.labelContainer.label("最大涨幅").sortIcon())
        // Only this tap's report is checked, not its icon.
        binding.labelContainer.label("市盈率(TTM)").performClick()

        // Four taps give four reports, each with the server field of its column: 最大涨幅 →
        // maxChangeRate, 入选时间 → tradeDay, 市盈率(TTM) → ttmPeRate.
        assertEquals(listOf("maxChangeRate down", "maxChangeRate up", "tradeDay down", "ttmPeRate down"), sorts)
    }
}
