package com.soltetec.liveroom.ui.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.liveroom.data.Attribute
import com.soltetec.liveroom.data.PeriodListInfoItem
import com.soltetec.liveroom.data.StockInfo
import com.soltetec.newstar.liveroom.databinding.ItemLivePreListBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Live room: LiveMainActivity lists a room's past periods with PeriodListAdapter, each row showing the
 * period's begin time and up to three of the stocks it mentioned; the list reuses a row for another period.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PeriodListAdapterTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
    )

    private fun stock(name: String, code: String) = StockInfo(stockName = name, stockCode = code, stockMarket = "sh")

    /** A row reused for a period with one stock and no begin time keeps nothing of the previous period's. */
    @Test
    fun reusedRowShowsOnlyTheNewPeriodsStockAndNoOldTime() {
        val adapter = PeriodListAdapter()
        adapter.setNewData(listOf(
            PeriodListInfoItem(periodName = "早盘解读", hit = 120, attribute = Attribute(reportBeginTime = 1765364400000),
                liveStockInfoList = listOf(stock("星河科技", "600001"), stock("东方电子", "600002"), stock("华夏银行", "600003"))),
            PeriodListInfoItem(periodName = "午间复盘", hit = 80, attribute = null,
                liveStockInfoList = listOf(stock("长江电力", "600900"))),
        ))
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        val row = ItemLivePreListBinding.bind(holder.itemView)
        assertEquals(View.VISIBLE, row.tvStock3.visibility)

        // the list recycles the row for the second period
        adapter.onBindViewHolder(holder, 1)
        assertEquals("长江电力 600900", row.tvStock1.text.toString())
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(row.tvStock1, row.tvStock2, row.tvStock3).map { it.visibility })
        assertEquals("", row.time.text.toString())
    }
}
