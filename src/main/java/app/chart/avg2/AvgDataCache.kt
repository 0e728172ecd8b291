/*
 * Process-wide in-memory store keyed by string, with one map for nullable chart entities and one
 * for floats. Absent keys read back as null or 0f, and nothing here removes an entry.
 */
package app.chart.avg2

import com.soltetec.meta.view.simple.data.SimpleAvgDataEntity

object AvgDataCache {
    /**
     * A stored null and a missing key both read back as null.
     */
    private val avgEntities = HashMap<String, SimpleAvgDataEntity?>()
    private val floatValues = HashMap<String, Float>()

    fun getAvgEntity(key: String): SimpleAvgDataEntity? {
        return if (!avgEntities.containsKey(key)) {
            null
        } else {
            avgEntities[key]
        }
    }

    fun getFloatValue(key: String): Float {
        return if (!floatValues.containsKey(key)) {
            0f
        } else {
            floatValues[key] ?: 0f
        }
    }

    fun putAvgEntity(key: String, entity: SimpleAvgDataEntity?) {
        avgEntities[key] = entity
    }

    fun putFloatValue(key: String, value: Float) {
        floatValues[key] = value
    }
}
