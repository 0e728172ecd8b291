/*
 * Holds one industry ranking record with three levels of industry code and name, and joins the
 * names into one label.
 */
package com.sina.ggt.httpprovidermeta.data

/**
 * @Description: 行业数据排行
 */
data class IndustryEarningsRank(
    val reportDate: Long?, //排名日期
    val thirdIndustryCode: String?, //三级行业代码
    val thirdIndustryName: String?, //三级行业名称
    val secondIndustryCode: String?, //二级行业代码
    val secondIndustryName: String?, // 二级行业名称
    val firstIndustryCode: String?, //一级行业代码
    val firstIndustryName: String?, //一级行业名称
    val total: Int?, //行业涨跌家数
    val list: List<IndustryEarningsData>?,
) {

    /**
     * 完整显示行业分类名称：一级-二级-三级，缺少的级别显示为空
     */
    fun getFullIndustryContent(): String {
        // A null name becomes empty but both dashes stay, so a first name of "Energy" alone gives
        // "Energy--".
        return "${firstIndustryName ?: ""}-${secondIndustryName ?: ""}-${thirdIndustryName ?: ""}"
    }

}
