/*
 * Holds one stock-related record with nullable fields and derives display state from two of them:
 * an unread flag from read and a background colour from signal.
 */
package com.soltetec.user.data

import android.graphics.Color

data class UserRecord(var stockName: String? = null,
                      var price: Double? = null,
                      var range: Double? = null,
                      val market: String? = null,
                      val symbol: String? = null,
                      val content: String? = "",
                      val intentCode: String? = "",
                      val question: String? = "",
                      val desc: String? = "",
                      val createTime: String? = "",
                      val signal: String? = "",
                      var read: String? = "",
                      val type: String? = "",
                      val tradingDay: String? = "")
{

    /**
     * True only when read is exactly "0"; null, empty or any other value gives false.
     */
    fun showCountIcon() = "0" == read

    val color: Int
        get() {
            // Matching is exact and case-sensitive, so a null or unmatched signal falls through to
            // white.
            return when(signal) {
                "up" -> Color.parseColor("#FFF2EF")
                "down" -> Color.parseColor("#E8F7EB")
                "flat" -> Color.parseColor("#EFF8FF")
                else -> Color.parseColor("#FFFFFF")
            }
        }
}
