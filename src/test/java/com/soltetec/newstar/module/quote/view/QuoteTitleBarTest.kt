package com.soltetec.newstar.module.quote.view

import androidx.fragment.app.FragmentActivity
import app.quote2.OverlayKlineStore
import com.nortevio.ngt.quotation.data.USIndex
import com.soltetec.jupiter.shadows.ShadowMMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The quote page's title bar, shown for a US index. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class QuoteTitleBarTest {

    /** A rising US index shows its price in its rise colour, in the landscape price too. */
    @Test
    fun aUsIndexShowsItsPriceInItsChangeColour() {
        val bar = QuoteTitleBar(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        val index = USIndex().apply { name = "道琼斯"; code = "dji"; price = 37305.16; upDrop = 56.81; upDropPercent = 0.15 }

        bar.setData(index)

        assertEquals("37305.16", bar.landPriceView.text.toString())
        assertEquals(OverlayKlineStore.getUsIndexColor(index), bar.landPriceView.currentTextColor)
    }
}
