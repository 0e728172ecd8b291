/*
 * Groups up, down and trade lists of AbnormalType. On each read it derives a new list of
 * AbnormalCategory, built from each selected entry's category and typeCode, in up, down, trade
 * order.
 */
package com.sina.ggt.httpprovidermeta.data.quote

import com.sina.ggt.httpprovider.data.quote.AbnormalCategory
import com.sina.ggt.httpprovider.data.quote.AbnormalType

data class StockAbnormalType(
    val up: MutableList<AbnormalType>? = null,

    val down: MutableList<AbnormalType>? = null,

    val trade: MutableList<AbnormalType>? = null
) {

    /**
     * Recomputed on every access, so changes to the returned list are not kept.
     */
    val selectedCategoryList: MutableList<AbnormalCategory>
        get() {
            val resultList = mutableListOf<AbnormalCategory>()

            // A null group is skipped. For example, two selected entries in up and one in trade
            // give three categories.
            up?.let {
                resultList += it.filter { it.isSelected }.map { AbnormalCategory(it.category, it.typeCode) }
            }
            down?.let {
                resultList += it.filter { it.isSelected }.map { AbnormalCategory(it.category, it.typeCode) }
            }
            trade?.let {
                resultList += it.filter { it.isSelected }.map { AbnormalCategory(it.category, it.typeCode) }
            }
            return resultList
        }
}
