/*
 * Pairs a case flag with a right index, and both fields default to null.
 */
package com.sina.ggt.httpprovidermeta.data

data class CaseStockBeanTitleIndex (var haveCase: Boolean? = null,
                                    var rightIndex:Int? = null
)
