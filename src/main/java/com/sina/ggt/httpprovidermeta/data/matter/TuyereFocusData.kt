/*
 * Mutable, all-nullable holder for one followed subject or column entry.
 */
package com.sina.ggt.httpprovidermeta.data.matter

data class TuyereFocusData(
    var image: String? = "",
    var subjectCode: String? = "",
    var subjectName: String? = "",
    var columnCode: String? = "",
    var columnName: String? = "",
    var userName: String? = "",
    var autoPush: Int? = -1,
    var status: Int? = -1,
)
