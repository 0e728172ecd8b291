/*
 * Penalty kinds with numeric codes; declaration order differs from code (TYPE4 precedes TYPE3).
 */
package com.soltetec.newstar.module.quote.detail.individual.pms

enum class PenaltyType(
    val title: String,
    val type: Int
) {
    TYPE1("财务造假", 1),
    TYPE2("公开谴责", 2),
    TYPE4("行政处罚", 4),
    TYPE3("刑事处罚", 3),
    TYPE5("立案调查", 5),
    TYPE6("诉讼仲裁", 6),
    ;
}
