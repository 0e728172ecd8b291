/*
 * Tests LanraLiaProgramAdapter without an activity. Rows are made by calling onCreateViewHolder
 * and onBindViewHolder directly, with a RecyclerView that is never laid out used only as their
 * parent. Views are then read back through the item binding. The first test covers rows chosen by
 * programme status and the payload path of refreshItem. The second test checks that a null
 * teacherNames never puts the text null into the guest label.
 */
package com.soltetec.lanralia.ui.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.lanralia.data.ProgramInfo
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ItemLanraLiaProgramListBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Big-live programmes: LanraLiaMainActivity lists the day's programmes with LanraLiaProgramAdapter: each row
 * shows preview / live / replay by programme status, and booking a programme redraws its button via refreshItem.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanraLiaProgramAdapterTest {

    /**
     * The AppCompat light theme wraps the application, so the item layouts inflate with their
     * theme attributes resolved.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )

    @Test
    fun scheduleRowsFollowProgrammeStatusAndBookingRedrawsTheButton() {
        val adapter = LanraLiaProgramAdapter()
        // The assertions below show how status picks the row. Status 2 gives a replay (回看), 1 a
        // live row with the lottie visible, and 0 a preview (预告). Rows 1 and 0 have an empty
        // periodName, so their titles fall back to the adapter's 准备中 placeholders.
        adapter.setNewData(listOf(
            ProgramInfo(id = 1, programStatus = 2, periodName = "早盘直击", roomName = "大咖直播间", isAppointment = 0),
            ProgramInfo(id = 2, programStatus = 1, periodName = "", roomName = "大咖直播间", isAppointment = 0),
            ProgramInfo(id = 3, programStatus = 0, periodName = "", roomName = "大咖直播间", isAppointment = 0),
        ))
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        // each row as the list binds it: the adapter's own holder, bound at its position
        val holders = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(list, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }
        }
        // bind wraps the existing itemView rather than inflating, so row() reads exactly what the
        // adapter last wrote into that holder.
        fun row(position: Int) = ItemLanraLiaProgramListBinding.bind(holders[position].itemView)

        val replay = row(0)
        assertEquals("回看", replay.tvTag.text.toString())
        assertEquals("早盘直击", replay.tvTitle.text.toString())
        assertEquals(View.GONE, replay.lottieLiving.visibility)

        val live = row(1)
        assertEquals("", live.tvTag.text.toString())
        assertEquals("直播正在准备中...", live.tvTitle.text.toString())
        assertEquals(View.VISIBLE, live.lottieLiving.visibility)
        // The live title takes common_brand, while the preview title below takes text_333, so
        // colour also follows status.
        assertEquals(ContextCompat.getColor(context, R.color.common_brand), live.tvTitle.currentTextColor)

        val preview = row(2)
        assertEquals("预告", preview.tvTag.text.toString())
        assertEquals("节目正在准备中...", preview.tvTitle.text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.text_333), preview.tvTitle.currentTextColor)

        // booking the preview: the activity flips the item and refreshes that row only, with a payload
        val refreshed = mutableListOf<Pair<Int, Any?>>()
        // The observer records the position and payload of every partial change, which is how
        // refreshItem is seen to notify.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                refreshed.add(positionStart to payload)
            }
        })
        // The item is changed in place before refreshing, since refreshItem only notifies and
        // rebinds from adapter.data.
        adapter.data[2].isAppointment = 1
        // Position -1 produces no notification. The assertion after it shows one entry only,
        // position 2 with payload 0.
        adapter.refreshItem(-1)
        adapter.refreshItem(2)
        assertEquals(listOf(2 to 0), refreshed)
        // Rebinding with the recorded payload copies the list's partial bind. A non-empty payload
        // list sends the adapter down its payload branch.
        adapter.onBindViewHolder(holders[2], 2, mutableListOf(refreshed[0].second!!))

        val button = holders[2].itemView.findViewById<TextView>(R.id.tvBtn)
        assertEquals("已预约", button.text.toString())
        // Once booked, the button reads 已预约 in text_999.
        assertEquals(ContextCompat.getColor(context, R.color.text_999), button.currentTextColor)
        // the payload redraws the button only
        assertEquals("节目正在准备中...", row(2).tvTitle.text.toString())
    }

    @Test
    fun programmeWithoutGuestsShowsNoNullInTheGuestLabel() {
        val adapter = LanraLiaProgramAdapter()
        // teacherNames is null on purpose, which is the case the guest label must handle.
        adapter.setNewData(listOf(ProgramInfo(id = 1, programStatus = 0, roomName = "大咖直播间", teacherNames = null)))
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0)).also { adapter.onBindViewHolder(it, 0) }

        val guests = ItemLanraLiaProgramListBinding.bind(holder.itemView).tvTeacherName.text.toString()
        // The label itself is the failure message, so a failing run shows what was written.
        assertFalse(guests, "null" in guests)
    }
}
