/*
 * Only RankKind and Lmt are required; PlateType, Start and RankType default to zero.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data

data class MarketRequestBody(
    val RankKind: Int,
    val Lmt: Int,

    val PlateType: Int = 0,

    val Start: Int? = 0,

    val RankType: Int? = 0,
)
