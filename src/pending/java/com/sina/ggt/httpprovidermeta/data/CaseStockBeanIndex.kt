/*
 * Pairs a disclaimer flag with a left index, and both fields default to null.
 */
package com.sina.ggt.httpprovidermeta.data

data class CaseStockBeanIndex
  (var haveDisclaimer: Boolean? = null,
   var leftIndex: Int? = null
)
