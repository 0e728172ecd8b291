/*
 * Describes one business line by its name, income and share of income. It gives display text that
 * uses a placeholder when a value is missing.
 */
package com.sina.ggt.httpprovider.data.chain

/**
 *  @param mainOperIncome  主营收入
 *  @param projectName 项目名称/主营业务名称
 *  @param rate 收入占比
 */

data class SingleStockBusiness(
        val projectName: String? = null,
        val mainOperIncome: Number? = null,
        val rate: Number? = null
) {

    val projectNameNotNull: String
        get() {
            return projectName ?: "- -"
        }

    val rateStrNotNull: String
        get() {
            return rate.toPercentStrNotNull()
        }


}
