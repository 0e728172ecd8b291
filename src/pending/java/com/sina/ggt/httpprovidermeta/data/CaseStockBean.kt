/*
 * Holds the text fields of one stock case and joins the label, stock name, content and disclaimer
 * into one display string through getComposeString.
 */
package com.sina.ggt.httpprovidermeta.data

import android.text.TextUtils

data class CaseStockBean
  (var caseLabel: String? = null,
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

  // Maps null or empty input to an empty string, and returns any other value unchanged.
  private fun getNoNullString(str: String?): String {
    if (str?.isEmpty() == true) {
      return ""
    }
    return str ?: ""
  }

  fun getComposeString(): String {
    if (!TextUtils.isEmpty(caseLabel) && !TextUtils.isEmpty(stockName)) {
      return "【${getNoNullString(caseLabel)}-${getNoNullString(stockName)}】${getNoNullString(content)}${getNoNullString(disclaimer)}"
    } else if (TextUtils.isEmpty(caseLabel)) {
      return "${getNoNullString(content)}${getNoNullString(disclaimer)}"
    } else {
      // This branch is reached only with a label and no stock name, so the name adds nothing:
      // label "A" gives "【A】" followed by content and disclaimer.
      return "【${getNoNullString(caseLabel)}${getNoNullString(stockName)}】${getNoNullString(content)}${getNoNullString(disclaimer)}"
    }
  }
}
