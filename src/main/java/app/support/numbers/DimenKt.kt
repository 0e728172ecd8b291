/*
 * Converts between dp and pixels using the system display density. The pixel sizes of common dp
 * values are computed once when the file's top-level properties initialise, and the getDp
 * functions return those cached values.
 */
@file:JvmName("DimenKt")

package app.support.numbers

import android.content.Context
import android.util.DisplayMetrics

// Precomputed pixel values for common dp sizes
private val dp2 = 2.dpToPx()
private val dp4 = 4.dpToPx()
private val dp6 = 6.dpToPx()
private val dp8 = 8.dpToPx()
private val dp10 = 10.dpToPx()
private val dp15 = 15.dpToPx()
private val dp16 = 16.dpToPx()

fun Context.getDisplayMetrics2(): DisplayMetrics = resources.displayMetrics
fun getDp10() = dp10
fun getDp15() = dp15
fun getDp16() = dp16
fun getDp2() = dp2
fun getDp4() = dp4
fun getDp6() = dp6
fun getDp8() = dp8

/**
 * The result truncates toward zero: 3 dp at density 2.75 gives 8.25, which is returned as 8.
 */
fun Number.dpToPx(): Int {
    return (toFloat() * getDisplayMetrics3().density).toInt()
}

fun Number.pxToDp(): Int {
    return (this.toInt() / getDisplayMetrics3().density + 0.5).toInt()
}

fun Context.getScreenHeight(): Int = getDisplayMetrics2().heightPixels
fun Context.getScreenWidth(): Int = getDisplayMetrics2().widthPixels
