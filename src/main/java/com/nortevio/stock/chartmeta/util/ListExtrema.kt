/*
 * Returns the smallest or largest element under a comparator, or null for an empty list; on ties,
 * the first such element wins.
 */
package com.nortevio.stock.chartmeta.util

class ListExtrema {

    companion object {
        @JvmStatic
        fun <T> findMinimum(srcList: List<T>, comparator: Comparator<in T>): T? {
            return srcList.minWithOrNull(comparator)
        }

        @JvmStatic
        fun <T> findMaximum(srcList: List<T>, comparator: Comparator<in T>): T? {
            return srcList.maxWithOrNull(comparator)
        }
    }
}
