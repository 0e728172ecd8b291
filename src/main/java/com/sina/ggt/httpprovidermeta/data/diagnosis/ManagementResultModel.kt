/*
 * Groups three nullable DirectorModel lists, each defaulting to null when omitted.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class ManagementResultModel(
        val director: List<DirectorModel>? = null,
        val supervisors: List<DirectorModel>? = null,
        val business: List<DirectorModel>? = null
)
