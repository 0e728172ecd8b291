package com.soltetec.base.data.course

/**
 * 课程简介列表bean
 * */
data class CourseIntroduceListBean(
        var courseTableCatalogList: MutableList<CourseTableCatalogBean>? = null,
        var labelList: MutableList<CatalogLabelSet>? = null
)
