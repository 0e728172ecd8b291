/*
 * Fills a TorteTiaAdapter with two beans, one with two tags and one with none, binds each row
 * through the adapter's own create and bind calls, and reads the trader name, net-sum title and
 * tag count from the bound views.
 */
package com.soltetec.jupiter.module.home.dragontiger

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.jupiter.R
import com.soltetec.jupiter.module.home.data.DragonTorteTiaItemBean
import com.soltetec.jupiter.module.home.data.Tag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Dragon-tiger list, hot money: each row names a trader with its tags; a server item may come without tags.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TorteTiaAdapterTest {

    /** One row as the list binds it: the adapter's own view holder, bound at [position]. */
    private fun row(adapter: TorteTiaAdapter, position: Int): View {
        // A themed AppCompat context, so that theme attributes in the row layout resolve when it
        // is inflated.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar
        )
        // The RecyclerView only serves as the parent for onCreateViewHolder; it is never measured
        // or laid out.
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        // Passing the position's view type makes the adapter create the holder it would use for
        // that item.
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        return holder.itemView
    }

    @Test
    fun rowsShowTheTraderAndItsTagsAndAnItemWithoutTagsShowsNone() {
        val adapter = TorteTiaAdapter(true)
        adapter.setNewData(listOf(
            DragonTorteTiaItemBean(name = "章盟主", netSum = 1.2e8, netType = 1, tags = listOf(Tag("一线游资"), Tag("趋势"))),
            DragonTorteTiaItemBean(name = "赵老哥", netSum = 3.5e7, netType = 2, tags = null),
        ))
        // Row 0 has two tags, so its nested tag list holds two items.
        val first = row(adapter, 0)
        assertEquals("章盟主", first.findViewById<TextView>(R.id.tv_bank).text.toString())
        assertEquals(2, first.findViewById<RecyclerView>(R.id.rv_tags).adapter!!.itemCount)

        val second = row(adapter, 1)
        assertEquals("赵老哥", second.findViewById<TextView>(R.id.tv_bank).text.toString())
        // The second item, with netType 2, shows 净卖额合计 as its net-sum title.
        assertEquals("净卖额合计", second.findViewById<TextView>(R.id.tv_net_sum_title).text.toString())
        // tags = null gives an empty tag list of zero items rather than an exception.
        assertEquals(0, second.findViewById<RecyclerView>(R.id.rv_tags).adapter!!.itemCount)
    }
}
