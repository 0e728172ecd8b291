/*
 * Factor entry with a recommend flag, questions, and a selection flag.
 */
package com.soltetec.meta.ui.activity.home.discover.model

data class SelectStockFactorBean(
    var factor: String? = "",
    var recommendFlag: Int? = null,
    var questions: MutableList<String>? = mutableListOf<String>()
){

    /**
     * A body property, so equals, hashCode and copy ignore it.
     */
    var isSelected: Boolean = false

    /**
     * 是否推荐
     */
    fun isRecommend(): Boolean{
        // Null counts as not recommended.
        return recommendFlag == 1
    }
}
