/*
 * Groups abnormal-movement types into rise, fall and trading lists, then derives one flat list of
 * the user-selected categories from them.
 */
package com.sina.ggt.httpprovider.data.quote

data class StockAbnormalType(
        val up: List<AbnormalType>? = null,//上涨异动
        val down: List<AbnormalType>? = null,//下跌异动
        val trade: List<AbnormalType>? = null//交易异常
) {
    /**
     * Rebuilt on every read by scanning up, then down, then trade and keeping selected items as
     * category/typeCode pairs in that order; null lists are skipped, so all-null input gives an
     * empty list.
     */
    val selectedCategoryList: List<AbnormalCategory>
        get() {
            val selectedCategoryList = arrayListOf<AbnormalCategory>()

            this.up?.forEach {
                if (it.isSelected)
                    selectedCategoryList.add(AbnormalCategory(it.category, it.typeCode))
            }

            this.down?.forEach {
                if (it.isSelected)
                    selectedCategoryList.add(AbnormalCategory(it.category, it.typeCode))
            }

            this.trade?.forEach {
                if (it.isSelected)
                    selectedCategoryList.add(AbnormalCategory(it.category, it.typeCode))
            }

            return selectedCategoryList
        }
}
