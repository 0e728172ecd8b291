/*
 * Holds one serializable filter choice: label, value, extra parameters, icon flag, an optional
 * integer and an internal selected state.
 */
package app.cyrenex

import java.io.Serializable

/**
 *@desc: 筛选项选项
 */
class FilterOption(
    val label: String,
    val value: String,
    var paramsMap: Map<String, String> = emptyMap(),
    var isShowIcon: Boolean = false,
    var intValue: Int? = null
) : Serializable {

    internal var isSelected: Boolean = false
}
