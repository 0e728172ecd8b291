/*
 * Maps a price change to a text color: above zero gives red, below zero gives green, and null or
 * exactly zero give the same gray.
 */
package app.live

import android.graphics.Color

/**
 * 涨跌字体颜色转换涨 红色，跌 绿色
 *return Int
 */
fun changeColor(change: Double?): Int{
    return when {
        change == null -> {
            Color.parseColor("#666666")
        }
        change > 0 -> {
            Color.parseColor("#ED3437")
        }
        change < 0 -> {
            Color.parseColor("#0B9452")
        }
        else -> {
            Color.parseColor("#666666")
        }
    }
}
