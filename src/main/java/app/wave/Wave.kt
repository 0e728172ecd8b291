/*
 * Holds one record's time, name, action and change, all as strings.
 */
package app.wave

data class Wave(
    val time: String,
    val name: String,
    val action: String,
    val change: String
)
