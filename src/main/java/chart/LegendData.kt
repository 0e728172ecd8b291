/*
 * Holds one chart legend entry: its name, a color int and an optional value.
 */
package chart

import androidx.annotation.ColorInt

/**
 * @Description 图例数据
 */
data class LegendData(var legendName: String?, @ColorInt var legendColor: Int, var value: Float?) {

    override fun toString(): String {
        return "LegendData(legendName=$legendName, legendColor=$legendColor, value=$value)"
    }

}
