/*
 * Holds an item's attributes; only stockList and wenzhangpeitu accept null, and clsType defaults
 * to 0.
 */
package com.sina.ggt.httpprovider.data

data class Attr(
        val audioSource: String,
        val circleNewsId: String,
        val dataType: String,
        val imageUrl: String,
        val instrumentList: String,
        val stockList: String?,
        val clsType: Int = 0,
        val wenzhangpeitu: String?
)
