/*
 * Hosts the adapter in a RecyclerView built by hand, with a fixed measure and layout and no
 * window. The test binds three groups, reads each row's name and select icon, toggles every row,
 * and lays out again. It then checks both the backing list and the icons.
 */
package com.soltetec.newstar.module.quote.optional.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.optional.manager.GroupStockName
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The add-to-watchlist-group list (AddOptionalListAdapter) shows each group's membership and toggles it on tap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddOptionalListAdapterTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )

    /**
     * Exact 1000×2000 measure specs and a layout make the RecyclerView create and bind its rows.
     * It is run again after the data changes so that rebound rows show the new state.
     */
    private fun layout(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 2000)
    }

    private fun bind(adapter: AddOptionalListAdapter): RecyclerView {
        val rv = RecyclerView(context)
        // With no item animator, changed rows are rebound during the next layout rather than
        // through an animation pass.
        rv.itemAnimator = null
        rv.layoutManager = LinearLayoutManager(context)
        // the placeholder row layout is match_parent tall: wrap rows so all of them fit
        rv.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            // The height is set on attach, before the layout pass measures the child, so each row
            // keeps to its content height.
            override fun onChildViewAttachedToWindow(view: View) { view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT }
            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        rv.adapter = adapter
        layout(rv)
        return rv
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that was not laid out, so !! fails
     * at once if a row did not fit.
     */
    private fun RecyclerView.select(row: Int) = findViewHolderForAdapterPosition(row)!!.itemView.findViewById<ImageView>(R.id.ic_select)
    private fun RecyclerView.name(row: Int) = findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.tv_group_name).text.toString()

    @Test
    fun rowsShowMembershipAndToggleFlipsItExceptForTheAllGroup() {
        val groups = mutableListOf(GroupStockName(0, "全部", true), GroupStockName(1, "科技", false), GroupStockName(2, "白酒", true))
        val adapter = AddOptionalListAdapter(groups)
        val rv = bind(adapter)

        assertEquals(listOf("全部", "科技", "白酒"), (0..2).map { rv.name(it) })
        // Row 0 (全部) shows false although its isInclude is true; 白酒 (true) shows selected and 科技
        // (false) does not.
        assertEquals(listOf(false, false, true), (0..2).map { rv.select(it).isSelected })

        (0..2).forEach { adapter.toggleSelected(it) }
        // Toggling flips 科技 from false to true and 白酒 from true to false, while 全部 stays true. A
        // fresh layout rebinds the rows before their icons are read.
        layout(rv)

        // "全部" always holds the stock and can't be toggled; the other groups flip and their icons follow
        assertEquals(listOf(true, true, false), groups.map { it.isInclude })
        // The icons now read false, true, false: the 全部 row stays unselected while the other rows
        // follow their isInclude.
        assertEquals(listOf(false, true, false), (0..2).map { rv.select(it).isSelected })
    }
}
