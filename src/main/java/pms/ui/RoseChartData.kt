/*
 * One keyed chart entry with an optional value and a color.
 */
package pms.ui

data class RoseChartData(
    val key: String,
    val value: Int?,
    val color: Int
) {

}
