/*
 * One market, symbol and name triple; each field defaults to empty.
 */
package com.soltetec.user.data

data class HotTopicLink(
    val market:String?="",
    val symbol:String?="",
    val name:String?=""
)
