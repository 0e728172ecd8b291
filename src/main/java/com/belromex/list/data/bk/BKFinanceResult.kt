/*
 * Holds BKFinance lists for three groups: industry, concept and region plates.
 */
package com.belromex.list.data.bk

/**
 * 请求到的数据实体
 */
data class BKFinanceResult(
        val IndustryPlate: List<BKFinance>,
        val ConceptPlate: List<BKFinance>,
        val RegionPlate: List<BKFinance>
) {

    /**
     * Each read builds a new list in fixed order, so index 0 is IndustryPlate and 2 is
     * RegionPlate.
     */
    val list: ArrayList<List<BKFinance>>
        get() = arrayListOf(IndustryPlate, ConceptPlate, RegionPlate)
}
