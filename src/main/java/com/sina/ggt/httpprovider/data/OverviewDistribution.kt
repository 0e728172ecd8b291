/*
 * Gson fills these fields from JSON keys named per bucket, and derived getters expose the buckets
 * as one ordered array plus the rise, fall and flat totals.
 */
package com.sina.ggt.httpprovider.data

import com.google.gson.annotations.SerializedName

data class OverviewDistribution(
        @SerializedName("upLimit") val numTop: Int,
        @SerializedName("upGt7") val nump4: Int,
        @SerializedName("up57") val nump3: Int,
        @SerializedName("up25") val nump2: Int,
        @SerializedName("up02") val nump1: Int,
        @SerializedName("flat") val num0: Int,
        @SerializedName("up") val up: Int,
        @SerializedName("down") val down: Int,
        @SerializedName("down20") val numm1: Int,
        @SerializedName("down52") val numm2: Int,
        @SerializedName("down75") val numm3: Int,
        @SerializedName("downLt7") val numm4: Int,
        @SerializedName("downLimit") val numDown: Int
) {
    /**
     * Builds a new eleven-entry array on each read, from upLimit down to downLimit; up and down
     * are left out, and flat sits at index 5.
     */
    val list: Array<Int>
        get() = arrayOf(numTop, nump4, nump3, nump2, nump1, num0, numm1, numm2, numm3, numm4, numDown)

    val riseCount: Int
        get() = this.up

    val fallCount: Int
        get() = this.down

    val flatCount: Int
        get() = this.num0
}
