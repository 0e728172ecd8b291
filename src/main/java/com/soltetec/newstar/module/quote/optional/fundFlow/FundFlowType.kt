package com.soltetec.newstar.module.quote.optional.fundFlow

enum class FundFlowType(var containOptionalGroupIndex: Int, var noContainOptionalGroupIndex: Int) {

    OPTIONAL_FUND_FLOW(0, 0),
    INDUSTRY_FUND_FLOW(1, 0),
    CONCEPT_FUND_FLOW(2, 1),
    AREA_FUND_FLOW(3, 2);

    companion object {
        /**
         * first() skips OPTIONAL_FUND_FLOW, which has no page in this layout; an unmatched index throws
         * NoSuchElementException.
         */
        fun findByNoContainOptionalGroupIndex(groupIndex: Int): FundFlowType = values().first { it != OPTIONAL_FUND_FLOW && it.noContainOptionalGroupIndex == groupIndex }
    }
}
