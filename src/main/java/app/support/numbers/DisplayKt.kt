/*
 * Reads display metrics from the system Resources, which needs no Context, and parses color
 * strings through Color.parseColor.
 */
package app.support.numbers

import android.content.res.Resources
import android.graphics.Color
import android.util.DisplayMetrics

fun getDisplayMetrics3(): DisplayMetrics = getSystemResources().displayMetrics
fun getSystemResources(): Resources = Resources.getSystem()

fun String.parseColorString(): Int {
    return Color.parseColor(this)
}
