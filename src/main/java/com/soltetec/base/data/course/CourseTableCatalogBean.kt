/*
 * Mutable holder for one catalog: name, tag id, label groups and sections.
 */
package com.soltetec.base.data.course

data class CourseTableCatalogBean(
    var catalogName: String? = null, //目录名字
    var tagId: String? = null, //目录tagId
    var labelList: List<CatalogLabelSet>? = null, //大章节列表
    var tableDetails: List<SectionBean>? = null
)
