/*
 * Wraps a nullable list of ETFMaxUp entries, defaulting to empty.
 */
package com.sina.ggt.httpprovider.data

data class ETFMaxUpList(val list: List<ETFMaxUp>? = emptyList())
