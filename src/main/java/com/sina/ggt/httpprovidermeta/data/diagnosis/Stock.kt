/*
 * A plain value holder with four string fields; it is not Parcelable.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class Stock(
        val Exchange: String,
        val Market: String,
        val Name: String,
        val Symbol: String
)
