/*
 * Drives the app's SelectQuarterAdapter inside a RecyclerView laid out at a fixed size without a
 * window. The first test checks that each quarter's display text lands in its row. It also checks
 * that a tap on the date text reaches the item-child click listener with the row's item. The
 * second test sets the selected quarter before binding. It then compares the selected row's text
 * colour and background with those of an unselected row.
 */
package com.soltetec.newstar.module.weldetix

import android.app.Application
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sina.ggt.httpprovider.data.weldetix.ReportDateListData
import com.soltetec.jupiter.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's SelectQuarterAdapter (a BaseQuickAdapter subclass) binds rows through the chad stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectQuarterAdapterTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )

    /**
     * The data is set before the first layout. Rows are only created at measure time, so the
     * attach listener added after setNewData still reaches all three.
     */
    private fun bind(adapter: SelectQuarterAdapter): RecyclerView {
        val rv = RecyclerView(context)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
        adapter.setNewData(mutableListOf(ReportDateListData("2024Q1", 1L), ReportDateListData("2024Q2", 2L), ReportDateListData("2024Q3", 3L)))
        // the placeholder row layout in src/main/res is match_parent tall: wrap rows so all three fit
        rv.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) { view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT }
            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        // An exact 1000×2000 px pass makes the RecyclerView create and bind its rows; 2000 px
        // holds three wrapped rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 2000)
        return rv
    }

    /**
     * Row indexes follow data order here because all rows are attached and none is scrolled off.
     */
    private fun dateText(rv: RecyclerView, row: Int): TextView = rv.getChildAt(row).findViewById(R.id.report_item_date_text)

    @Test
    fun bindsQuartersAndRoutesDateTapToChildListener() {
        val adapter = SelectQuarterAdapter()
        val clicks = mutableListOf<String>()
        // Records whether the tapped child is the date text, plus the display string of the item
        // at that position.
        adapter.setOnItemChildClickListener { a, view, position ->
            clicks += "${view.id == R.id.report_item_date_text} ${(a.getItem(position) as ReportDateListData).display}"
        }
        val rv = bind(adapter)

        assertEquals(3, rv.childCount)
        assertEquals(listOf("2024Q1", "2024Q2", "2024Q3"), (0 until 3).map { dateText(rv, it).text.toString() })
        // A tap on row 1's date gives exactly one record, "true 2024Q2".
        dateText(rv, 1).performClick()
        assertEquals(listOf("true 2024Q2"), clicks)
    }

    @Test
    fun selectedQuarterIsHighlightedOnNextBind() {
        val adapter = SelectQuarterAdapter()
        // The selection is matched by display string and must be set before binding, since the
        // highlight is applied when a row binds.
        adapter.setSelectItem("2024Q2")
        val rv = bind(adapter)

        // The selected row gets a darker text colour and a background, while an unselected row
        // keeps the lighter colour and a null background.
        assertEquals(Color.parseColor("#333333"), dateText(rv, 1).currentTextColor)
        assertNotNull(dateText(rv, 1).background)
        assertEquals(Color.parseColor("#666666"), dateText(rv, 0).currentTextColor)
        assertNull(dateText(rv, 0).background)
    }
}
