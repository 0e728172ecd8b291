/*
 * Holds one sector row whose jump flag defaults to 1 when omitted.
 */
package com.soltetec.jupiter.module.peldatec.data

data class SectorBean(
        val market: String?, //市场类型
        val typeCode: String?, //板块代码类型
        val plateCode: String?, //板块代码
        val plateName: String?, //板块名称
        val pxChangeRate: String?, //涨跌幅
        val isValid: Int? = 1 //是否可以跳转
) {
    /**
     * Only exactly 1 allows a jump; null or 0 gives false.
     */
    fun jumpValid() = isValid != null && 1 == isValid
}
