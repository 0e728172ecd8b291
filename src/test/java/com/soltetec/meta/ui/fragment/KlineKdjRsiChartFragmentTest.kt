package com.soltetec.meta.ui.fragment

import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.meta.data.ZalriTiaChat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The AI answer's KDJ/RSI chart card (quote_kline_kdj_rsi). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class KlineKdjRsiChartFragmentTest {

    /** newInstance keeps the answer's chat beside the category in the arguments a recreated card is built from. */
    @Test
    fun newInstanceKeepsTheChatAndTheCategoryInItsArguments() {
        val chat = ZalriTiaChat(intent = "quote_kline_kdj_rsi")
        val args = KlineKdjRsiChartFragment.newInstance(CategoryInfo().apply { setMarketCode("sh", "600123") }, chat)
            .requireArguments()
        assertEquals("quote_kline_kdj_rsi", args.getParcelable<ZalriTiaChat>("mZalriTiaChat")?.intent)
        assertEquals("600123", args.getParcelable<CategoryInfo>("category")?.code)
    }
}
