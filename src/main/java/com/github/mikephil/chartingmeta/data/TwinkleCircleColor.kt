/*
 * Pairs the inner and outer circle color arrays, with equality based on array contents so
 * instances holding equal colors compare and hash alike.
 */
package com.github.mikephil.chartingmeta.data

data class TwinkleCircleColor constructor(var innerCircleColors: IntArray? = null, var outerCircleColors: IntArray? = null) {

    // Compare array contents rather than references
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TwinkleCircleColor

        // Null on both sides counts as equal and null on one side as unequal; otherwise the
        // elements are compared in order.
        if (innerCircleColors != null) {
            if (other.innerCircleColors == null) return false
            if (!innerCircleColors.contentEquals(other.innerCircleColors)) return false
        } else if (other.innerCircleColors != null) return false
        if (outerCircleColors != null) {
            if (other.outerCircleColors == null) return false
            if (!outerCircleColors.contentEquals(other.outerCircleColors)) return false
        } else if (other.outerCircleColors != null) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array contributes 0, which matches equals so equal objects hash alike; for
        // example, both arrays null gives 0.
        var result = innerCircleColors?.contentHashCode() ?: 0
        result = 31 * result + (outerCircleColors?.contentHashCode() ?: 0)
        return result
    }
}
