/*
 * For each SearchUsage, opens SearchActivity through createIntentWithEntrance and lets the main
 * looper run so the home fragment exists. It then calls onHotStockClick on the fragment's stock
 * adapter directly with a built Quotation and reads the intent Robolectric recorded as started.
 * The page class and the Stock extra it returns are compared per tool.
 */
package com.soltetec.newstar.module.search.home

import android.os.Looper
import com.lorneza.data.Stock
import com.nortevio.ngt.quotation.data.Quotation
import com.sina.ggt.httpprovider.CannedHttp2
import com.soltetec.jupiter.shadows.CannedHttp
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.newstar.module.chain.singlestock.SingleStockActivity
import com.soltetec.newstar.module.chip.ChipDistributeDetailActivity
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.module.search.SearchUsage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Special tools: the stock search opened by the industry-chain page (INDUSTRY_CHAIN) or by the chip page
 * (CHIP_DISTRIBUTE) hands a tapped hot stock to its tool: the stock's chain page or its chip distribution page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class HotStockAdapterTest {

    private fun tapHotStockIn(usage: SearchUsage): Pair<String, Stock?> {
        val intent = SearchActivity.createIntentWithEntrance(RuntimeEnvironment.getApplication(), usage, false)
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        // Runs the pending main-looper work, so SearchHomeFragment has been added before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<SearchHomeFragment>().single()

        home.stockAdapter.onHotStockClick(Quotation().apply { name = "Moutai"; code = "600519"; market = "sh"; exchange = "SHA" })

        val started = shadowOf(activity).nextStartedActivity
        // Reads the Stock under key_stock_data first and falls back to stock_key. The value is
        // null if neither is present.
        val stock = started.getParcelableExtra<Stock>("key_stock_data") ?: started.getParcelableExtra("stock_key")
        return started.component!!.className to stock
    }

    @Test
    fun chainAndChipSearchesOpenTheirToolForTheTappedStock() {
        CannedHttp.install()
        // Every canned answer here is the body {}.
        CannedHttp2.answer("{}")

        val (chainPage, chainStock) = tapHotStockIn(SearchUsage.INDUSTRY_CHAIN)
        assertEquals(SingleStockActivity::class.java.name, chainPage)
        // The stock's symbol is carried over from the quotation's code.
        assertEquals("600519", chainStock!!.symbol)

        val (chipPage, chipStock) = tapHotStockIn(SearchUsage.CHIP_DISTRIBUTE)
        assertEquals(ChipDistributeDetailActivity::class.java.name, chipPage)
        assertEquals("600519", chipStock!!.symbol)
    }
}
