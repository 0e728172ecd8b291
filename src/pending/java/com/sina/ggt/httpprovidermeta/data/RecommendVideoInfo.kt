package com.sina.ggt.httpprovidermeta.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description: 相关推荐数据
 */
@Parcelize
data class RecommendVideoInfo(
    var hit: Int,//人气值
    var roomNo: String,//房间号
    var roomName: String,//房间名称
    var thumb: String,//房间头像
    var image: String,//直播间课程封面
    var periodNo: String,//课程id
    var periodName: String,//课程题目
    var periodIntroduction: String,//课程简介
    var periodCoverImage: String,//课程封面图
    var shareImg: String,//分享封面
    var startTime: Long,//开始时间
    var teacherNo: String,//老师编号
    var teacherName: String,//老师名字
    var photoUrl: String,//老师头像
    var roomType: String,//课程类型
    var video:String//是否录播
) : Parcelable
