/*
 * Plate categories, coded 1 to 3 in declaration order.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow.model

enum class PlateType(var plateType: Int) {
    INDUSTRY(1),
    CONCEPT(2),
    AREA(3)
}
