/*
 * Department search hit whose fields all default, so any of them may be missing; only
 * currentKeyWord can be reassigned after construction.
 */
package com.sina.ggt.httpprovider.data.search

data class DepartmentData (
        val type:Int?=null,
        val code:String?=null,
        val referenceCode:String?=null,
        val securitiesCode:Int? = 0,
        val securitiesName:String? = null,
        val name:String? = null,
        val property:Int?=0,
        var currentKeyWord:String? = null
)
