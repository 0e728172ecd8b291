/*
 * Describes a course by number, name, two introductions and two cover images.
 */
package com.sina.ggt.httpprovider.vip

/**
 * A plain class rather than a data class, so instances compare by identity and lack copy().
 */
class StockInvestBean(
    val type: Int? = null,
    val courseNo: String? = null, //课程编号
    val courseName: String? = null, //课程名称
    val shortIntroduction: String? = null, //短简介
    val longIntroduction: String? = null,  //长简介
    val shortImage: String? = null, //短封面
    val image: String? = null, //长封面
)
