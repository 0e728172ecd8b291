/*
 * Groups the industry, concept and region plate lists of one fund response.
 */
package com.sina.ggt.httpprovider.data

/**
 * 板块资金
 */

data class BKFinanceResult(  // 具体板块
        val IndustryPlate: List<BKFinance>,//行业
        val ConceptPlate: List<BKFinance>,//概念
        val RegionPlate: List<BKFinance>//地区
) {
    /**
     * The order is fixed: index 0 is industry, 1 is concept and 2 is region.
     */
    fun getList(): ArrayList<List<BKFinance>> {
        return arrayListOf(IndustryPlate, ConceptPlate, RegionPlate)
    }
}
