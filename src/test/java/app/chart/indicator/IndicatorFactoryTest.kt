/*
 * Builds indicators from synthetic daily bars and compares their lines with values computed here.
 * bar() and closes() make deterministic input. referenceMacd recomputes MACD independently, and
 * assertMacd checks DIF, DEA and the histogram value by value for history, a ticked forming bar
 * and a newly opened bar. Other tests check the period of each RSI line, how MaSettingBean items
 * choose the MA lines and their colours, and how QuoteBarMerger adds tick volume. The static MA
 * config is cleared after each test.
 */
package app.chart.indicator

import android.app.Application
import android.graphics.Color
import app.chart.indicator2.MaIndicator
import app.ma.setting.applyMaSetting
import app.ma.setting.getMaDefaultData
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.nortevio.stock.chartmeta.util.QuoteBarMerger
import com.soltetec.newstar.module.ma.MaSettingBean
import com.soltetec.newstar.module.ma.MaSettingItemBean
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Charts: indicators built by IndicatorFactory from K-line bars, and the MA settings feeding the MA line. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IndicatorFactoryTest {

    /**
     * Day zero of the synthetic bars; bar i falls i days later.
     */
    private val start = DateTime(2024, 1, 2, 0, 0)

    /**
     * High and low sit one above and one below close, open equals close, and quotePrice marks the
     * bar that is still forming.
     */
    private fun bar(i: Int, close: Float, forming: Boolean = false) = QuoteData().apply {
        this.close = close; high = close + 1; low = close - 1; open = close
        tradeDate = start.plusDays(i); quotePrice = forming
    }

    /**
     * Non-monotone closes: a saw with a period of 7 bars and a step of 0.8, on top of a rise of
     * 0.1 per bar. For example, bar 0 is 10.0, bar 1 is 10.9 and bar 7 is 10.7.
     */
    private fun closes(n: Int) = List(n) { 10f + (it % 7) * 0.8f + it * 0.1f }

    /** Textbook MACD(12, 26, 9): EMAs seeded with the first value, histogram 2 * (DIF - DEA). */
    private fun referenceMacd(c: List<Float>): List<DoubleArray> {
        // The smoothing factor is 2/(n+1). For n = 12 that is 2/13 ≈ 0.154, so each step moves the
        // average about 15% toward the new value.
        fun ema(x: DoubleArray, n: Int) = DoubleArray(x.size).also { e ->
            for (i in x.indices) e[i] = if (i == 0) x[0] else e[i - 1] + 2.0 / (n + 1) * (x[i] - e[i - 1])
        }
        val x = DoubleArray(c.size) { c[it].toDouble() }
        val e12 = ema(x, 12); val e26 = ema(x, 26)
        val dif = DoubleArray(x.size) { e12[it] - e26[it] }
        val dea = ema(dif, 9)
        // Lines come in the order DIF, DEA, MACD, the order assertMacd expects by name.
        return listOf(dif, dea, DoubleArray(x.size) { 2 * (dif[it] - dea[it]) })
    }

    private fun assertMacd(source: IndicatorDataSource<QuoteData>, c: List<Float>) {
        val lines = source.getIndexLines("sh600000", LineType.k1d, FQType.QFQ)
        assertEquals(listOf("DIF", "DEA", "MACD"), lines.map { it.name })
        // Every line must span all bars, and each value must match the reference within 1e-3.
        referenceMacd(c).forEachIndexed { l, expected ->
            assertEquals(c.size, lines[l].data.size)
            expected.forEachIndexed { i, v -> assertEquals("line $l bar $i", v, lines[l].data[i].toDouble(), 1e-3) }
        }
    }

    @After
    fun restoreMa() {
        // MaIndicator's settings are global, so the MA setup of maSettingsChooseTheMaLines is
        // cleared here to keep it out of other tests.
        MaIndicator.setConfig(IntArray(0), IntArray(0), arrayOf(), false)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun macdFollowsHistoryTheFormingBarAndNewBars() {
        // Drops any MACD held under "sub", so the lookup below does not reuse an instance that was
        // already fed data.
        IndicatorFactory.removeIndicator("sub", "MACD")
        val macd = IndicatorFactory.getIndicator("sub", "MACD") as IndicatorDataSource<QuoteData>
        val c = closes(40).toMutableList()
        // history whose last bar is still forming (a placeholder)
        val bars = c.mapIndexed { i, v -> bar(i, v, forming = i == 39) }
        macd.saveData("sh600000", LineType.k1d, bars, FQType.QFQ)
        assertMacd(macd, c)

        // a tick moves the forming bar: same length, only its value changes
        c[39] = 13.7f
        // The same 40 bars, with only the forming last bar replaced.
        val ticked = bars.dropLast(1) + bar(39, c[39], forming = true)
        macd.saveData("sh600000", LineType.k1d, ticked, FQType.QFQ)
        assertMacd(macd, c)

        // the bar closes and a new one opens
        c += 12.9f
        // Bar 39 is now closed and bar 40 opens as the forming bar, giving 41 bars.
        val next = ticked.dropLast(1) + bar(39, c[39]) + bar(40, c[40], forming = true)
        macd.saveData("sh600000", LineType.k1d, next, FQType.QFQ)
        assertMacd(macd, c)
    }

    @Test
    fun rsiLinesFollowTheirLabelsPeriods() {
        @Suppress("UNCHECKED_CAST")
        val rsi = IndicatorFactory.createIndicator("RSI") as IndicatorDataSource<QuoteData>
        rsi.saveData("sh600000", LineType.k1d, closes(20).mapIndexed { i, v -> bar(i, v) }, FQType.QFQ)
        val lines = rsi.getIndexLines("sh600000", LineType.k1d, FQType.QFQ)
        // RSI1 is the 12-bar line and RSI2 the 6-bar one, so at bar 8 only RSI2 has a value
        assertEquals(listOf("RSI1", "RSI2"), lines.map { it.name })
        // Index 8 is still inside the 12-bar warm-up but past the 6-bar one.
        assertTrue(lines[0].data[8].isNaN())
        assertTrue(!lines[1].data[8].isNaN() && !lines[0].data[12].isNaN())
    }

    @Test
    fun maSettingsChooseTheMaLines() {
        // Item ids 1 to 5 with periods 20, 5, 60, 5 and 10. Status "1" enables an item, so the 60
        // is off and period 5 appears twice.
        val setting = MaSettingBean(
            listOf(
                MaSettingItemBean(1, "20", "1"), MaSettingItemBean(2, "5", "1"), MaSettingItemBean(3, "60", "0"),
                MaSettingItemBean(4, "5", "1"), MaSettingItemBean(5, "10", "1")
            )
        )
        var noMa: Boolean? = null
        // The callback is told whether no MA is enabled: false here, since four items are on.
        applyMaSetting(true, setting) { noMa = it }
        assertEquals(false, noMa)

        @Suppress("UNCHECKED_CAST")
        val ma = IndicatorFactory.createIndicator("MA") as IndicatorDataSource<QuoteData>
        val c = closes(25)
        ma.saveData("sz000001", LineType.k1d, c.mapIndexed { i, v -> bar(i, v) }, FQType.QFQ)
        val lines = ma.getIndexLines("sz000001", LineType.k1d, FQType.QFQ)
        // enabled periods, first one kept per day, sorted by number; colours follow the item ids
        assertEquals(listOf("MA5", "10", "20"), lines.map { it.name })
        assertEquals(
            listOf(Color.parseColor("#DCC000"), Color.parseColor("#01C781"), Color.parseColor("#D800FF")),
            lines.map { it.color }
        )
        // For period n, index n-2 is still in warm-up. The last value, at index 24, is the mean of
        // the last n closes; for n = 5 that is closes 20 to 24 divided by 5.
        listOf(5, 10, 20).forEachIndexed { l, n ->
            assertTrue(lines[l].data[n - 2].isNaN())
            assertEquals(c.subList(24 - n + 1, 25).sum() / n, lines[l].data[24], 1e-4f)
        }

        // nothing enabled: the chart is told there is no MA, and the MA indicator draws no line
        applyMaSetting(true, MaSettingBean(getMaDefaultData().data.map { it.copy(status = "0") })) { noMa = it }
        assertEquals(true, noMa)
        @Suppress("UNCHECKED_CAST")
        val none = IndicatorFactory.createIndicator("MA") as IndicatorDataSource<QuoteData>
        none.saveData("sz000001", LineType.k1d, c.mapIndexed { i, v -> bar(i, v) }, FQType.QFQ)
        // Comparing names as an array makes a failure list any line that was left.
        assertArrayEquals(arrayOf<String>(), none.getIndexLines("sz000001", LineType.k1d, FQType.QFQ).map { it.name }.toTypedArray())
    }

    @Test
    fun twoTicksInTheFormingMinuteAddEachIncrementOnce() {
        // The bar's minute; ticks dated seconds before it fall into this forming bar.
        val minute = DateTime(2024, 1, 2, 10, 31)
        // The bar holds 300 of volume at a running total of 10,000.
        val bar = QuoteData().apply { close = 10f; high = 10f; low = 10f; open = 10f; tradeDate = minute; volume = 300.0; totalVolume = 10_000.0 }
        fun tick(secondsBefore: Int, total: Double) = QuoteData().apply {
            close = 10f; high = 10f; low = 10f; tradeDate = minute.minusSeconds(secondsBefore); totalVolume = total
        }
        // The tick's total is 450 above the bar's, so volume goes from 300 to 750.
        val once = QuoteBarMerger.appendTickToBars(listOf(bar), tick(40, 10_450.0))
        assertEquals(750.0, once.last().volume, 1e-9)
        // Only the 50 above the previous total of 10,450 is added, giving 800 rather than 300 +
        // 500.
        val twice = QuoteBarMerger.appendTickToBars(once, tick(20, 10_500.0))
        assertEquals(800.0, twice.last().volume, 1e-9)
    }
}
