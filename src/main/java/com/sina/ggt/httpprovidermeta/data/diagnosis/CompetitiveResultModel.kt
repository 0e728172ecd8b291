/*
 * Holds six string fields, each with a default, so an instance can be built with no arguments.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class CompetitiveResultModel(
        val secuCode: String = "",
        val secuAbbr: String = "",
        val companyName: String = "",
        val infoPublDate: String = "",
        val competeName: String = "",
        val competeCompanyName: String = ""
)
