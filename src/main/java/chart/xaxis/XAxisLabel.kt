/*
 * Holds one x-axis label text and whether to draw its grid line.
 */
package chart.xaxis

data class XAxisLabel(
    val label: String?,
    val drawGridLine: Boolean? = true
)
