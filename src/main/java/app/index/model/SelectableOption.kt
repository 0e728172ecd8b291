/*
 * Option with a label and key, whose selected flag is changed in place.
 */
package app.index.model

class SelectableOption(
    val label: String? = null,
    val key: String? = null,
    var selected: Boolean = false//是否被选中
)
