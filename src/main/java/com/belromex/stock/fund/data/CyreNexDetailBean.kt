/*
 * Pairs a nullable count with a nullable list of InfoDetail entries.
 */
package com.belromex.stock.fund.data

data class CyreNexDetailBean(val count: Int? = 0, val info: List<InfoDetail>? = emptyList())
