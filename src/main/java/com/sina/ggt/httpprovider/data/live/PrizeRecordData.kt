/*
 * Holds an optional count and an optional list of PrizeRecord entries, both defaulting to null.
 */
package com.sina.ggt.httpprovider.data.live

data class PrizeRecordData(
        val total: Int? = null,
        val data: List<PrizeRecord>? = null)
