package com.sina.ggt.httpprovidermeta.data.matter

/**
 * 风口专题栏目详情
 */

data class TuyereCurrentData(
    var image: String? = "",
    var coverImage: String? = "",
    var backImage: String? = "",
    var code: String? = "",
    var name: String? = "",
    var status: Int? = -1,
    var label: String? = "",
    var subject: String? = "",
    var subjectName: String? = ""
)
