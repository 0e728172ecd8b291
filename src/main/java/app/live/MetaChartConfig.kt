/*
 * Holds process-wide chart settings as mutable singleton fields, plus option lists built once from
 * the Benchmark and DurationRange enums.
 */
package app.live

import com.soltetec.meta.data.MetaItemData
import com.soltetec.meta.util.Benchmark
import com.soltetec.meta.util.DurationRange

object MetaChartConfig {
    var dayEnabled: Boolean = true
    var weekEnabled: Boolean = true
    var monthEnabled: Boolean = true
    var volumeEnabled: Boolean = true
    var maEnabled: Boolean = true
    var macdEnabled: Boolean = true
    var benchmark: Benchmark = Benchmark.HS300
    /**
     * Filled from the value of benchmark when the object initializes; later assignments to
     * benchmark do not change this map.
     */
    var benchmarkByPeriod: Map<String, Benchmark> = mapOf(
        "day" to benchmark,
        "week" to benchmark,
        "month" to benchmark
    )
    var periodType: DurationRange = DurationRange.DAY20

    /**
     * Each call builds a new list, so the items and options lists hold equal content but are
     * separate instances.
     */
    val benchmarkItems: List<MetaItemData> = buildBenchmarkItems()
    val benchmarkOptions: List<MetaItemData> = buildBenchmarkItems()
    val periodItems: List<MetaItemData> = buildPeriodItems()
    val periodOptions: List<MetaItemData> = buildPeriodItems()
    /**
     * Reads the index of the current periodType, so it follows resetPeriod and any assignment to
     * periodType.
     */
    fun getPeriodIndex(): Int = periodType.index

    fun resetPeriod() {
        periodType = DurationRange.DAY20
    }

    private fun buildBenchmarkItems(): List<MetaItemData> {
        return Benchmark.values().map {
            MetaItemData(
                label = it.label,
                value = it.tag,
                paramsMap = mapOf("symbol" to it.symbol, "market" to it.market)
            )
        }
    }

    private fun buildPeriodItems(): List<MetaItemData> {
        return DurationRange.values().map {
            MetaItemData(label = it.label, value = it.value.toString(), intValue = it.value)
        }
    }
}
