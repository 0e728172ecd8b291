/*
 * Data class of nullable search fields, where numbers default to 0 or null and strings to null.
 * currentKeyWord is the only var, so it is the only field that can change after construction.
 */
package com.sina.ggt.httpprovidermeta.data.search

data class DepartmentData(
        val type: Int? = null,
        val code: String? = null,
        val referenceCode: String? = null,
        val securitiesCode: Int? = 0,
        val securitiesName: String? = null,
        val name: String? = null,
        val property: Int? = 0,
        var currentKeyWord: String? = null)
