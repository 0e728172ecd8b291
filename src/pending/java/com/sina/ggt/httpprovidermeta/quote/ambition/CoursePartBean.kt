/*
 * Represents one course lesson as a nullable title and video link.
 */
package com.sina.ggt.httpprovidermeta.quote.ambition

data class CoursePartBean(
        val title :String? = null,//标题
        val videoUrl:String? = null //链接
)
