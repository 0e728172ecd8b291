/*
 * Data holder for a tip's title, label and content, each optional and defaulting to null.
 */
package app.dialog4

data class TipBean(
    val title: String? = null,
    val label: String? = null,
    val content: String? = null
)
