/*
 * Gives each sort column an integer code, read through sortKey.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow.model

enum class OptionalFundFlowSortKey(var sortKey: Int) {
    NetMaxOrd(1000007),
    NetMainIn(1000008),
    MainIn(1000009),
    MainOut(1000010),
    PlateRate(1000011),
}
