/*
 * Carries one symbol's market, name and numeric figures, with every field nullable and defaulting
 * to null, so a row missing any value still builds.
 */
package com.sina.ggt.httpprovider.data.optional.fennero

data class TopListBean(
    val market: String? = null,
    val symbol: String? = null,
    val name: String? = null,
    val pxChangeRate: Double? = null,
    val turnoverRatio: Double? = null,
    val businessBalance: Double? = null,
    val mainNetIn: Double? = null,
    val northNetIn: Double? = null,
    val ttmPeRate: Double? = null,
    val dynPbRate: Double?  = null
)
