package com.sina.ggt.httpprovider.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//推荐信息
@Parcelize
data class RecommendVideoInfo(var hit: Int, var roomNo: String, var roomName: String, var thumb: String, var image: String, var periodNo: String, var periodName: String, var periodIntroduction: String, var periodCoverImage: String,
                              var shareImg: String, var startTime: Long, var teacherNo: String, var teacherName: String, var photoUrl: String, var roomType: String, var video: String) : Parcelable
