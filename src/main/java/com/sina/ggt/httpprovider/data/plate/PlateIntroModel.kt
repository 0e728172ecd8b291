/*
 * Groups four periods, each a separate data class with the same fields: advice and introduce texts
 * plus count and plateTotal integers. Every field is nullable and mutable, and the defaults fill
 * it, so a model built without arguments has no nulls.
 */
package com.sina.ggt.httpprovider.data.plate

/**
 * Each default builds a fresh period instance per construction, so models never share one unless
 * assigned.
 */
data class PlateIntroModel(
        var inoculationPeriod: InoculationPeriod? = InoculationPeriod(),
        var lowTidePeriod: LowTidePeriod? = LowTidePeriod(),
        var risingPeriod: RisingPeriod? = RisingPeriod(),
        var tuyerePeriod: TuyerePeriod? = TuyerePeriod()
) {
    data class InoculationPeriod(
            var advice: String? = "",
            var count: Int? = 0,
            var introduce: String? = "",
            var plateTotal: Int? = 0
    )

    data class LowTidePeriod(
            var advice: String? = "",
            var count: Int? = 0,
            var introduce: String? = "",
            var plateTotal: Int? = 0
    )

    data class RisingPeriod(
            var advice: String? = "",
            var count: Int? = 0,
            var introduce: String? = "",
            var plateTotal: Int? = 0
    )

    /**
     * The four period classes share no supertype, so shared handling must be repeated for each
     * type.
     */
    data class TuyerePeriod(
            var advice: String? = "",
            var count: Int? = 0,
            var introduce: String? = "",
            var plateTotal: Int? = 0
    )
}
