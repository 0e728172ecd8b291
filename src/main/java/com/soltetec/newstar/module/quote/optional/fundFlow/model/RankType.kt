/*
 * ASC carries 1, while DES and DEFAULT both carry 0, so compare constants, not rankType.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow.model

enum class RankType(var rankType: Int) {
    ASC(1),
    DES(0),
    DEFAULT(0)
}
