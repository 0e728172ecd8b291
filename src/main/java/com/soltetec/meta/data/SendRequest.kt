/*
 * Holds four required strings plus defaults: push mode 0, empty message, empty mutable item list.
 */
package com.soltetec.meta.data

data class SendRequest(
    val pushMode : Int = 0,
    val message: String = "",
    val authid: String,
    val question: String,
    val vcn: String,
    val anchorId: String,
    val messages: MutableList<VirtualStaccatoItem> = mutableListOf()
)
