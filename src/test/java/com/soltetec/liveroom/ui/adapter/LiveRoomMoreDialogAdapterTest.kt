package com.soltetec.liveroom.ui.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.liveroom.data.Attributes
import com.soltetec.liveroom.data.PreviousMoreBean
import com.soltetec.newstar.liveroom.databinding.LiveItemLiveRoomMoreBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Live room: the "more replays" dialog (LiveRoomMoreDialog) lists the room's other periods with
 * LiveRoomMoreDialogAdapter, each row showing the period's name and the date of its begin time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveRoomMoreDialogAdapterTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )

    /** A replay whose begin time is not a plain number still binds, with its name and a date label. */
    @Test
    fun replayWithANonNumericBeginTimeStillShowsItsRow() {
        val adapter = LiveRoomMoreDialogAdapter()
        adapter.setNewData(listOf(PreviousMoreBean(periodName = "收评：大盘缩量整理", roomNo = "R3", periodNo = "P4",
            attribute = Attributes(reportBeginTime = "2025-12-10 20:00"))))
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0)).also { adapter.onBindViewHolder(it, 0) }

        val row = LiveItemLiveRoomMoreBinding.bind(holder.itemView).llPrevious
        assertEquals("收评：大盘缩量整理", row.tvName.text.toString())
        assertEquals(View.VISIBLE, row.tvData.visibility)
        assertTrue(row.tvData.text.isNotEmpty())
    }
}
