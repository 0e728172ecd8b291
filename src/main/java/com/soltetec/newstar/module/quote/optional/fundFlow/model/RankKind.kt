/*
 * Codes don't follow declaration order, since PlateRate is 1, so read rankKind, not ordinal.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow.model

enum class RankKind(var rankKind: Int) {
    NetMaxOrd(5),
    NetMainIn(2),
    MainIn(3),
    MainOut(4),
    PlateRate(1),
}
