/*
 * Pairs a candle time in milliseconds with an optional tag bitmap.
 */
package chart.kline

import android.graphics.Bitmap

data class BitmapTag(val KLineTime: Long, val bitmap: Bitmap?)
