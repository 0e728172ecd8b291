/*
 * Colours parsed once from hex strings. The Bg variants repeat the red and green hex with an alpha
 * prefix, and isAllowed accepts only values in a list holding just 0.
 */
package app.theme2

import android.graphics.Color

object ColorPalette {
    val red = Color.parseColor("#ED3437")
    private val redBg = Color.parseColor("#1AED3437")
    val green = Color.parseColor("#0B9452")
    private val greenBg = Color.parseColor("#1A0B9452")
    private val gray = Color.parseColor("#666666")
    val black = Color.parseColor("#000000")

    private val allowedValues: List<Int> = arrayListOf(0)

    fun isAllowed(color: Int): Boolean = allowedValues.contains(color)
}
