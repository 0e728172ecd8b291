/*
 * Serializable record of market, name, symbol and type code, all nullable.
 */
package com.soltetec.meta.data

import java.io.Serializable

data class Industry(
    val market: String? = null,
    val name: String? = null,
    val symbol: String? = null,
    val typeCode: String? = null
) : Serializable
