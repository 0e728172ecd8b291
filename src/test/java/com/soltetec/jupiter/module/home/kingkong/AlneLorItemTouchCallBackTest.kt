/*
 * Tests the grid's drag callback without an activity, using a bare RecyclerView over six items and
 * a listener whose edit flag the test can flip. A move listener records every reported (from, to)
 * pair. getMovementFlags allows dragging only in edit mode, only on a GridLayoutManager, and only
 * from the start position given to the constructor onward. onMove refuses targets before that
 * start position, and only the moves it accepts reach the listener.
 */
package com.soltetec.jupiter.module.home.kingkong

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.kingkong.EditAlneLorListener
import com.soltetec.jupiter.module.home.data.AlneLorDataItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * King-kong icon-grid editing: AlneLorEditActivity lets the user drag the selected icons of its 5-column grid
 * into a new order, only in edit mode; the drag rules live in AlneLorItemTouchCallBack.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlneLorItemTouchCallBackTest {

    /**
     * Six items with ids 1 to 6 sit at adapter positions 0 to 5. The same list feeds both the
     * callback and the test adapter.
     */
    private val items = (1..6).map { AlneLorDataItem(id = it, name = "icon$it") }

    /**
     * Only isEditMode is consulted here; the other callbacks do nothing. on is a var so a test can
     * leave edit mode partway through.
     */
    private class Editing(var on: Boolean) : EditAlneLorListener {
        override fun isEditMode() = on
        override fun onItemRemoved(item: AlneLorDataItem, position: Int) = Unit
        override fun onItemAdded(item: AlneLorDataItem) = Unit
        override fun onItemClick(item: AlneLorDataItem, position: Int) = Unit
        override fun enterEditMode() = Unit
    }

    /**
     * Measures and lays the list out at exactly 1000 by 1000 px so that all six rows are bound;
     * findViewHolderForAdapterPosition would return null for a position that was never laid out.
     */
    private fun grid(layoutManager: RecyclerView.LayoutManager): RecyclerView {
        val context = RuntimeEnvironment.getApplication()
        return RecyclerView(context).apply {
            this.layoutManager = layoutManager
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                // Each row is a bare TextView showing its item's name.
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context)) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder.itemView as TextView).text = items[position].name
                }
                override fun getItemCount() = items.size
            }
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 1000)
        }
    }

    /**
     * All four drag directions together; the swipe flags stay 0 in every expectation, so swiping
     * is never allowed.
     */
    private val allDirections = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT

    @Test
    fun iconsDragOnlyInEditModeOnTheGridAndMovesAreReported() {
        val editing = Editing(on = true)
        // the activity makes every selected icon movable (start position -1)
        val callback = AlneLorItemTouchCallBack(-1, items, editing)
        val moves = mutableListOf<Pair<Int, Int>>()
        callback.setOnItemTouchListener(object : AlneLorItemTouchCallBack.OnItemMoveListener {
            override fun onMove(fromPosition: Int, toPosition: Int) { moves.add(fromPosition to toPosition) }
        })
        // With 5 columns, positions 0 to 4 fill the first row and position 5 starts the second.
        val rv = grid(GridLayoutManager(RuntimeEnvironment.getApplication(), 5))
        val first = rv.findViewHolderForAdapterPosition(0)!!
        val fourth = rv.findViewHolderForAdapterPosition(3)!!

        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(allDirections, 0), callback.getMovementFlags(rv, first))
        // Dragging position 3 onto position 0 is accepted and reported as (3, 0), in adapter
        // positions.
        assertTrue(callback.onMove(rv, fourth, first))
        assertEquals(listOf(3 to 0), moves)

        // outside edit mode nothing can be dragged
        editing.on = false
        // The same holder gets no flags at all once edit mode is off.
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(0, 0), callback.getMovementFlags(rv, fourth))
        // nor on a list that is not a grid
        editing.on = true
        // A LinearLayoutManager list over the same items gives position 3 no flags even in edit
        // mode.
        val list = grid(LinearLayoutManager(RuntimeEnvironment.getApplication()))
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(0, 0),
            callback.getMovementFlags(list, list.findViewHolderForAdapterPosition(3)!!))
    }

    @Test
    fun iconsBeforeTheMovableStartStayFixed() {
        // With a start of 2, positions 0 and 1 are fixed and positions 2 to 5 can be dragged.
        val callback = AlneLorItemTouchCallBack(2, items, Editing(on = true))
        val moves = mutableListOf<Pair<Int, Int>>()
        callback.setOnItemTouchListener(object : AlneLorItemTouchCallBack.OnItemMoveListener {
            override fun onMove(fromPosition: Int, toPosition: Int) { moves.add(fromPosition to toPosition) }
        })
        val rv = grid(GridLayoutManager(RuntimeEnvironment.getApplication(), 5))
        val fixed = rv.findViewHolderForAdapterPosition(1)!!
        val movable = rv.findViewHolderForAdapterPosition(4)!!

        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(0, 0), callback.getMovementFlags(rv, fixed))
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(allDirections, 0), callback.getMovementFlags(rv, movable))
        // Dropping onto fixed position 1 is refused and not reported, while dropping onto position
        // 2 is accepted. The listener therefore holds exactly one pair, (4, 2).
        assertFalse(callback.onMove(rv, movable, fixed))
        assertTrue(callback.onMove(rv, movable, rv.findViewHolderForAdapterPosition(2)!!))
        assertEquals(listOf(4 to 2), moves)
    }
}
