/*
 * Immutable value with optional market, symbol and name, all null by default.
 */
package com.soltetec.jupiter.module.minolia.model

data class Industry(val market: String? = null, val symbol: String? = null, val name: String? = null)
