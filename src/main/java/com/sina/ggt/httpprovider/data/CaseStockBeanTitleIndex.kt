/*
 * Holds a nullable case flag and right index, both null by default.
 */
package com.sina.ggt.httpprovider.data

data class CaseStockBeanTitleIndex(
        var haveCase: Boolean? = null,
        var rightIndex: Int? = null
)
