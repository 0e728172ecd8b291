/*
 * Describes one related stock with its industry, price, change rate and market value; every field
 * is nullable, defaults to null, and the type is Serializable.
 */
package com.soltetec.meta.data

import java.io.Serializable

data class VirtualRelationStockBeanItem constructor(
    val industry: Industry? = null,
    val lastPx: Double? = null,
    val market: String? = null,
    val marketValue: Double? = null,
    val name: String? = null,
    val pxChangeRate: Double? = null,
    val symbol: String? = null
) : Serializable
