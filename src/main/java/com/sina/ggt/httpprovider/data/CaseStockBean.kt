/*
 * Holds one stock case's label, stock and text fields and joins some of them into a single display
 * string.
 */
package com.sina.ggt.httpprovider.data

import android.text.TextUtils

data class CaseStockBean(
        var caseLabel: String? = null,
        var stockName: String? = null,
        var stockCode: String? = null,
        var stockMarket: String? = null,
        var content: String? = null,
        var mainText: String? = null,
        var researchText: String? = null,
        var riskText: String? = null,
        var teachText: String? = null,
        var disclaimer: String? = null
) {
    /**
     * Null becomes empty, so a missing part adds no text.
     */
    private fun getNoNullString(value: String?) = if (value == null || value.isEmpty()) "" else value

    fun getComposeString(): String {
        // Label "A", name "B", content "c", disclaimer "d" gives 【A-B】cd; without a label the name
        // is dropped; without a name the brackets hold only the label.
        return if (!TextUtils.isEmpty(caseLabel) && !TextUtils.isEmpty(stockName)) {
            "【${getNoNullString(caseLabel)}-${getNoNullString(stockName)}】${getNoNullString(content)}${getNoNullString(disclaimer)}"
        } else if (TextUtils.isEmpty(caseLabel)) {
            "${getNoNullString(content)}${getNoNullString(disclaimer)}"
        } else {
            "【${getNoNullString(caseLabel)}${getNoNullString(stockName)}】${getNoNullString(content)}${getNoNullString(disclaimer)}"
        }
    }
}
