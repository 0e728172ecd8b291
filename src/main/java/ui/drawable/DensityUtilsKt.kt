/*
 * Multiplies dp by the system display density, and both functions return Float; for example, 4dp
 * at density 2.0 gives 8f.
 */
package ui.drawable

import android.content.res.Resources

fun dpToPx(dp: Float): Float = (Resources.getSystem().displayMetrics.density * dp)

fun dpToPxInt(dp: Int): Float = (Resources.getSystem().displayMetrics.density * dp)
