/*
 * Base row carrying an Int type and a mutable uuid.
 */
package com.sina.ggt.httpprovidermeta.data.multidimensional

open class HistoryStockPoolItem( val type :Int,
                            uuid: String) {

    var uuid: String = ""

    init {
        this.uuid = uuid
    }
}
