/*
 * Data class wrapping one Int text size, so equality compares that value.
 */
package app.event

data class ChangedTextSizeEvent(val textSize: Int)
