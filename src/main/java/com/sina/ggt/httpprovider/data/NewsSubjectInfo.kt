/*
 * Holds a news subject's code, image URL, name and its replaceable list of NewsInfo items.
 */
package com.sina.ggt.httpprovider.data

data class NewsSubjectInfo(
    /**
     *     <!--主题code-->
     */
    val code:String,

    /**
     *     <!--主题图片url-->
     */
    val imageUrl:String,
    /**
     *     <!--主题名称-->
     */
    val name:String,
    /**
     *     <!--主题资讯-->
     */
    var themeDetailList: List<NewsInfo>
)
