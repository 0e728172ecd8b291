/*
 * The three sort states that RankSortConfig cycles a ranking list through.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.model

enum class RankSortType {
    DEFAULT,
    ASC,
    DES
}
