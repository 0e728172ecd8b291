/*
 * Holds one column's details, with its follow and push state and a linked news item, in a mutable
 * data class.
 */
package com.soltetec.jupiter.module.home.specialcolumn.data

/**
 * Every field is nullable but defaults to an empty string or zero, so an instance built with no
 * arguments holds no nulls.
 */
data class ColumnDetailsInfo (
        var advertiseImage: String? = "", // 广告图片
        var backImage: String? = "", // 背景图
        var category: String? = "", // 分类
        var code: String? = "", // 编码
        var columnType: Int? = 0,
        var concernCount: Long? = 0, //订阅数
        var count: Int? = 0,
        var coverImage: String? = "",
        var description: String? = "", // 专栏描述
        var image: String? = "", // 大图
        var introduction: String? = "", // 专栏介绍
        var isConcern: Int? = 0, // 已关注
        var isPushMessage: Int? = 0, // 已开启消息推送

        var name: String? = "", // 专栏名字
        var refType: String? = "", // 类型

        var summary: String? = "",     // 摘要

        var newsId: String? = "", // 资讯ID
        var newsTitle: String? = "" // 资讯标题

)
