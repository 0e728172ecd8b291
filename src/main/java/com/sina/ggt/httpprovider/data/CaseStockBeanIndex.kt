/*
 * Holds a nullable disclaimer flag and left index, both null by default.
 */
package com.sina.ggt.httpprovider.data

data class CaseStockBeanIndex(
    var haveDisclaimer: Boolean? = null,
    var leftIndex: Int? = null
)
