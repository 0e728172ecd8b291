/*
 * Declares the property keys attached to analytics events, such as list position, stock code,
 * news, publisher, album, live room and course ids. Callers use each key as the first element of a
 * key and value pair, so changing a value changes the property name that gets recorded.
 */
package com.sina.ggt.sensorsdata

/**
 * 全埋点添加属性的数据
 */
object SensorsDataAttrName {

    //查询词在列表的位置index
    const val POSITION = "position"

    //查询词在列表的第几页offset
    const val RANK = "rank"

    //该搜索结果的内容来源lable
    const val TAG = "tag"

    //查询词的名称
    const val TITLE = "title"

    //查询词的类型type
    const val TYPE = "type"

    //个股代码
    const val CODE = "code"

    //大盘名称，如：恒生指数
    const val MARKET = "market"

    //跳转地址（h5页面）
    const val URL = "url"

    //资讯列表来源source
    const val SOURCE = "source"

    /**
     * The subject keys have no comment of their own and are usually sent together as id and name.
     */
    const val SUBJECT_ID = "subject_id"

    const val SUBJECT_NAME = "subject_name"

    //资讯/视频/音频/直播ID
    const val NEWS_ID = "news_id"

    //是否登录，登录为-1，未登录为0
    const val STATUS = "status"

    //停留时长
    const val STAY_TIME = "staytime"

    /**
     * This key pairs with PUBLISHER_ID below, which identifies the publisher named here.
     */
    const val PUBLISHER_NAME = "publisher_name"

    //发布人id
    const val PUBLISHER_ID = "publisher_id"

    //专辑名称
    const val COLUMN_NAME = "column_name"

    //专辑ID
    const val COLUMN_ID = "column_id"

    //直播间名称
    const val ROOM_NAME = "room_name"

    //直播间id
    const val ROOM_ID = "room_id"

    //课程id
    const val COURSE_ID = "course_id"

    //课程名称
    const val COURSE_NAME = "course_name"
}
