/*
 * Carries a numeric type and a search key, both reassignable after construction.
 */
package com.soltetec.jupiter.module.researchgold.data

class LatestResearchEvent(
    var type: Int = 0,
    var searchKey: String? = ""
)
