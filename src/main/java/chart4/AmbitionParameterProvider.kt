/*
 * Answers chart parameter queries by building the ambition parameter pair from stored settings,
 * and returns null for any other parameter type.
 */
package chart4

import app.cache2.KvStore
import app.chart3.IndexParameterType
import app.chart3.ParameterQuery
import com.nortevio.stock.chartmeta.ChartFragment
import com.nortevio.stock.chartmeta.model.TalsaNorParameterType

class AmbitionParameterProvider(chartFragment: ChartFragment) : ParameterQuery {

    override fun query(type: IndexParameterType): Any? {
        return when (type) {
            IndexParameterType.INDEX_AMBITION_PARAMETER_TYPE -> {
                buildAmbitionParameter()
            }
            else -> null
        }
    }

    /**
     * Reads both integers anew on each call from the same store group, passing 1 and 3 as the
     * fallback values.
     */
    fun buildAmbitionParameter(): TalsaNorParameterType {
        val parameterOne = KvStore.getInt3(
            "com.soltetec.gliese",
            "chart_index_key_ambition_parameter_one",
            1
        )
        val parameterTwo = KvStore.getInt3(
            "com.soltetec.gliese",
            "chart_index_key_ambition_parameter_two",
            3
        )
        return TalsaNorParameterType(parameterOne, parameterTwo)
    }
}
