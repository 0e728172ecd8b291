/*
 * Holds six string fields, each defaulting, so it builds with no arguments; equality compares all
 * six.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class DirectorModel(
        val secuCode: String = "",
        val secuAbbr: String = "",
        val leaderName: String = "",
        val position: String = "",
        val positionName: String = "",
        val beginningDate: String = ""
)
