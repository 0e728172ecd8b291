/*
 * Serializable option with a label, a value, extra string parameters and a mutable selection flag.
 */
package app.dialog4

import java.io.Serializable

class SelectItem(
    val label: String,
    val value: String,
    var paramsMap: Map<String, String> = mapOf(),
    var isShowIcon: Boolean = false,
    var intValue: Int? = null
) : Serializable {

    var isSelected = false

}
