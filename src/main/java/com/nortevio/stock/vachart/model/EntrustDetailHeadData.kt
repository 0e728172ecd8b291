/*
 * Holds a title and content text pair, both non-null and mutable.
 */
package com.nortevio.stock.vachart.model

data class EntrustDetailHeadData(var title: String, var content: String)
