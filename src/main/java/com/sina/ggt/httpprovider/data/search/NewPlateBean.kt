/*
 * Mutable plate search hit carrying exchange and instrument IDs and names.
 */
package com.sina.ggt.httpprovider.data.search

class NewPlateBean {
    var exchangeID: String? = null

    var instrumentID: String? = null

    var exchangeName: String? = null

    var instrumentName: String? = null
}
