/*
 * Source-only annotation for fields, functions and parameters whose int value should be one of the
 * three companion constants.
 */
package com.sina.ggt.httpprovidermeta.data.multidimensional

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class HistoryStockPoolItemType {
    companion object {
        const val ITEM_TYPE_ITEM_HEAD = 0
        const val ITEM_TYPE_ITEM_LIST = 1
        const val ITEM_TYPE_FOOTER = 2
    }
}
