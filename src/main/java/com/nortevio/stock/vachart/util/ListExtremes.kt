/*
 * Returns the largest or smallest element of an ArrayList under a caller-supplied comparator, or
 * null when the list is empty.
 */
package com.nortevio.stock.vachart.util

/**
 * 描述:
 *  获取列表中最大值、最小值
 */

class ListExtremes {

    companion object {
        @JvmStatic
        fun <T> findMax(srcList: ArrayList<T>, comparator: Comparator<in T>): T? =
            srcList.maxWithOrNull(comparator)

        @JvmStatic
        fun <T> findMin(srcList: ArrayList<T>, comparator: Comparator<in T>): T? =
            srcList.minWithOrNull(comparator)
    }

}
