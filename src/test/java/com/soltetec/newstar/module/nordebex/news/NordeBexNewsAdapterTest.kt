/*
 * Binds one news row without a stock into a RecyclerView in a bare activity and sets a quote list.
 * It then lays the list out by hand and reads the row's content and price texts.
 */
package com.soltetec.newstar.module.nordebex.news

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorneza.data.Stock
import com.sina.ggt.httpprovidermeta.data.nordebex.NordeBexHomeResult
import com.soltetec.common.data.R
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The NordeBex news list (NordeBexNewsAdapter) shows each row's stock price once a quote list is set. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class NordeBexNewsAdapterTest {

    /** A news row without a stock is still shown, with no price, after the quote list arrives. */
    @Test
    fun aNewsRowWithoutAStockShowsNoPriceOnceQuotesArrive() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = NordeBexNewsAdapter(host)
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter }
        host.setContentView(list)
        adapter.setNewData(listOf(NordeBexHomeResult.Blacklist().apply { listTitle = "风险提示"; content = "市场消息" }))
        // The quote's symbol 600519 can match no row, since the only row has no stock.
        adapter.setStocks(listOf(Stock().apply { symbol = "600519"; name = "贵州茅台" }))

        // Measuring and laying out directly makes the RecyclerView create and bind its rows now.
        // Before layout, getChildAt(0) would be null.
        list.measure(1080, 2220)
        list.layout(0, 0, 1080, 2220)

        val row = list.getChildAt(0)
        assertEquals("市场消息", row.findViewById<TextView>(R.id.tv_content).text.toString())
        // An empty price text means the row got no price from the quote list.
        assertEquals("", row.findViewById<TextView>(R.id.tv_price).text.toString())
    }
}
