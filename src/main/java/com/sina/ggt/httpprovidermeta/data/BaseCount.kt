/*
 * Holds a base count and its ratio, both defaulting to zero.
 */
package com.sina.ggt.httpprovidermeta.data

data class BaseCount(
    val baseCount: Long = 0,
    val ratio: Int = 0 //占比
)
