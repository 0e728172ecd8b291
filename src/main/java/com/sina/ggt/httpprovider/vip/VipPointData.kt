/*
 * Groups course details, an article list and a strategy note, each nullable.
 */
package com.sina.ggt.httpprovider.vip

data class VipPointData(
        val courseInfo:CourseInfoo? = null,// 课程信息
        val newsInfos:List<VipPointArticleData>? = null,// 文章列表
        val courseStrategy:CourseStrategy? = null// 一句话攻略
)
