/*
 * Mutable holder of four nullable strings: exchangeID, exchangeName, instrumentID and
 * instrumentName.
 */
package com.sina.ggt.httpprovidermeta.data.search

/**
 * 题材信息
 */
class NewPlateBean {
    var exchangeID: String? = null
    var exchangeName: String? = null
    var instrumentID: String? = null
    var instrumentName: String? = null
}
